package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public final class InactiveThreeDaysPushType extends ResultUtils {

    public static final InactiveThreeDaysPushType INSTANCE;

    /**
     * Due only when the remote config enables it and at least three days, 259,200,000 ms, have
     * passed since the given time.
     */
    @Override
    public final boolean isDue(final long n) {
        return AppHelper.getConfig().isLocalPushInactive3DaysEnabled() && System.currentTimeMillis() - n >= TimeUnit.DAYS.toMillis(3L);
    }

    @Override
    public final int getDaysThreshold() {
        return 3;
    }

    @Override
    public final String getTypeName() {
        return "PushTypeInactive3Days";
    }

    @Override
    public final int getTypeId() {
        return 21;
    }

    static {
        INSTANCE = new InactiveThreeDaysPushType();
    }
}
