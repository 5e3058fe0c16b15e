package com.ixvonix.lib;

public final class StatusConsumer implements Mapper {

    public final int mode;

    /**
     * Only the mode is kept, and the other constructor arguments are ignored.
     */
    public StatusConsumer(Session session, String str, long j, long j2, int i) {
        this.mode = i;
    }

    // Both modes only require the argument to be a non-null Receiver.
    @Override
    public final void invoke(Object w) {
        switch (mode) {
            case 0:
                ((Receiver) w).getClass();
                return;
            default:
                ((Receiver) w).getClass();
                return;
        }
    }
}
