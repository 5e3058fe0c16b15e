package com.ixvonix.lib;

public final class InactiveFiveDaysPushType extends PushType {
    public static final InactiveFiveDaysPushType INSTANCE = new InactiveFiveDaysPushType();

    @Override
    public final String getTypeName() {
        return "PushTypeInactive5Days";
    }

    /**
     * Active only when the remote flag is on; PushType.isEligible adds that at least five days
     * (432,000,000 ms) have passed since the last launch. A last launch in the future gives a
     * negative gap, so the type stays inactive.
     */
    @Override
    public final boolean isEnabled() {
        return isSwitchOn("local_push_inactive_5_days", "on");
    }

    @Override
    public final int getHour() {
        return 9;
    }

    @Override
    public final int getDays() {
        return 5;
    }
}
