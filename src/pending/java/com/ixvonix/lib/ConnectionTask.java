/*
 * Task that releases a service connection when run. In mode 0 it drops one call from a
 * ServiceBinder's count and unbinds once none remain; in any other mode it unlinks the death
 * recipient from the service's binder and clears the service and bound flag, which needs the
 * service still set.
 */
package com.ixvonix.lib;

public final class ConnectionTask extends TaskRunnable2 {
    public final int mode;
    public final Object owner;

    // mode 0: owner is a ServiceBinder, otherwise a ServiceListener
    public ConnectionTask(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void execute() {
        switch (mode) {

            case 0: {
                synchronized (((ServiceBinder) owner).lock) {
                    // The count is decremented only while positive: from 2 it drops to 1 and the
                    // connection stays; from 1 it drops to 0, and at 0 it is left as is, both
                    // going on to unbind.
                    if (((ServiceBinder) owner).activeCalls.get() > 0 && ((ServiceBinder) owner).activeCalls.decrementAndGet() > 0) {
                        ((ServiceBinder) owner).logger.log("Leaving the connection open for other ongoing calls.");
                    } else {
                        // Unbinding and clearing need a live service, but completeUnbind runs
                        // whenever no calls remain.
                        if (((ServiceBinder) owner).service != null) {
                            ((ServiceBinder) owner).logger.log("Unbind from service.");
                            ((ServiceBinder) owner).context.unbindService(((ServiceBinder) owner).connection);
                            ((ServiceBinder) owner).isBound = false;
                            ((ServiceBinder) owner).service = null;
                            ((ServiceBinder) owner).connection = null;
                        }
                        ((ServiceBinder) owner).completeUnbind();
                    }
                }
                return;
            }
        }

        ((ServiceBinder) ((ServiceListener) owner).binder).logger.log("unlinkToDeath");
        ((ServiceBinder) ((ServiceListener) owner).binder).service.asBinder().unlinkToDeath(((ServiceBinder) ((ServiceListener) owner).binder).deathRecipient, 0);
        ((ServiceBinder) ((ServiceListener) owner).binder).service = null;
        ((ServiceBinder) ((ServiceListener) owner).binder).isBound = false;
    }
}
