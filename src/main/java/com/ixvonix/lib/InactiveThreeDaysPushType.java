package com.ixvonix.lib;

public final class InactiveThreeDaysPushType extends PushType {

    public static final InactiveThreeDaysPushType INSTANCE;

    /**
     * Due only when the remote config enables it; PushType.isEligible adds that at least three
     * days, 259,200,000 ms, have passed since the given time.
     */
    @Override
    public final boolean isEnabled() {
        return isSwitchOn("local_push_inactive_3_days", "on");
    }

    @Override
    public final int getDays() {
        return 3;
    }

    @Override
    public final String getTypeName() {
        return "PushTypeInactive3Days";
    }

    @Override
    public final int getHour() {
        return 21;
    }

    static {
        INSTANCE = new InactiveThreeDaysPushType();
    }
}
