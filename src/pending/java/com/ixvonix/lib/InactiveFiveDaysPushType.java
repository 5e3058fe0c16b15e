package com.ixvonix.lib;

import java.util.concurrent.TimeUnit;

public final class InactiveFiveDaysPushType extends ResultUtils {
    public static final InactiveFiveDaysPushType INSTANCE = new InactiveFiveDaysPushType();

    @Override
    public final String getTypeName() {
        return "PushTypeInactive5Days";
    }

    @Override
    public final boolean isActive(final long nextTriggerTime) {
        // Active only when the remote flag is on and at least five days (432,000,000 ms) have
        // passed since nextTriggerTime. A nextTriggerTime in the future gives a negative gap, so
        // the type stays inactive.
        return AppHelper.getConfig().isLocalPushInactive5DaysEnabled()
                && System.currentTimeMillis() - nextTriggerTime >= TimeUnit.DAYS.toMillis(5);
    }

    @Override
    public final int getIndex() {
        return 9;
    }

    @Override
    public final int getLimit() {
        return 5;
    }
}
