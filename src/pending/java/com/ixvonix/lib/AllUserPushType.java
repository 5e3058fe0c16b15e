package com.ixvonix.lib;

/**
 * Push type for all users, gated by the remote config flag; id 12 with no delay.
 */
public final class AllUserPushType extends PushType {
    public static final AllUserPushType INSTANCE = new AllUserPushType();

    @Override
    public final boolean isEnabled(long timeMillis) {
        return AppHelper.getConfig().isLocalPushAllUserEnabled();
    }

    @Override
    public final String getTypeName() {
        return "PushTypeAllUser";
    }

    @Override
    public final int getTypeId() {
        return 12;
    }

    @Override
    public final int getDelay() {
        return 0;
    }
}
