package com.ixvonix.lib;

/**
 * The periodical hint grant: whether it is on, how many hints each fill gives, and when the last
 * fill happened. Read from preferences, and read again by refresh() after they change.
 */
public final class PeriodicHintConfig {
    public static Config config = load();

    public static void refresh() {
        config = load();
    }

    private static Config load() {
        return new Config(AnalyticsLogger.getPrefs().getBoolean("prefPeriodicalHintEnable", false),
                AnalyticsLogger.getPrefs().getInt("prefPeriodicalHintCount", 0),
                AnalyticsLogger.getPrefs().getLong("prefPeriodicalHintFillTimestamp", 0L));
    }

    public static final class Config {
        private final boolean enable;
        private final int countPerTime;
        private long lastFillTime;

        public Config(boolean enable, int countPerTime, long lastFillTime) {
            this.enable = enable;
            this.countPerTime = countPerTime;
            this.lastFillTime = lastFillTime;
        }

        public boolean getEnable() {
            return enable;
        }

        public int getCountPerTime() {
            return countPerTime;
        }

        public long getLastFillTime() {
            return lastFillTime;
        }

        public void setLastFillTime(long lastFillTime) {
            this.lastFillTime = lastFillTime;
        }
    }
}
