/*
 * Decides whether an installation entry's token must be refreshed. A lazily created shared
 * instance holds the shared ClockProvider, and the first call to getInstance also seeds that
 * provider.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class ExpiryChecker {
    public static final Pattern AUTH_TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static final long HOUR_IN_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    public static ExpiryChecker instance;
    public final ClockProvider store;

    public ExpiryChecker(ClockProvider clockProvider) {
        this.store = clockProvider;
    }

    /**
     * On first call this creates ClockProvider.instance if absent, then builds this singleton
     * around it; later calls return the same object.
     */
    public static ExpiryChecker getInstance() {
        if (ClockProvider.instance == null) {
            ClockProvider.instance = new ClockProvider(22);
        }
        ClockProvider clockProvider = ClockProvider.instance;
        if (instance == null) {
            instance = new ExpiryChecker(clockProvider);
        }
        return instance;
    }

    public final boolean needsRefresh(InstallationEntry entry) {
        if (TextUtils.isEmpty(entry.token)) {
            return true;
        }
        long expiresIn = entry.expirationTimestamp;
        long createdAt = entry.creationTimestamp;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        this.store.getClass();
        // The sum of the two timestamps is compared, in seconds, against now plus 3600 s. For
        // example, created 1000, expires 3600, now 2000 gives 4600 < 5600, so a refresh is needed.
        return expiresIn + createdAt < timeUnit.toSeconds(System.currentTimeMillis()) + HOUR_IN_SECONDS;
    }
}
