package com.ixvonix.lib;

/**
 * Push type for all users, gated by the remote config flag; shown at 12:00 with no wait.
 */
public final class AllUserPushType extends PushType {
    public static final AllUserPushType INSTANCE = new AllUserPushType();

    @Override
    public final boolean isEnabled() {
        return isSwitchOn("local_push_all_user", "on");
    }

    @Override
    public final String getTypeName() {
        return "PushTypeAllUser";
    }

    @Override
    public final int getHour() {
        return 12;
    }

    @Override
    public final int getDays() {
        return 0;
    }
}
