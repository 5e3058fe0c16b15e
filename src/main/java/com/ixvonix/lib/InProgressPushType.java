package com.ixvonix.lib;

/**
 * Push about pictures in progress, at 21:30, gated by the remote config switch
 * "local_push_in_progress" (off by default).
 */
public final class InProgressPushType extends PushType {
    public static final InProgressPushType INSTANCE = new InProgressPushType();

    @Override
    public boolean isEnabled() {
        return isSwitchOn("local_push_in_progress", "off");
    }

    @Override
    public String getTypeName() {
        return "PushTypeInProgress";
    }

    @Override
    public int getHour() {
        return 21;
    }

    @Override
    public int getMinute() {
        return 30;
    }

    @Override
    public int getDays() {
        return 0;
    }
}
