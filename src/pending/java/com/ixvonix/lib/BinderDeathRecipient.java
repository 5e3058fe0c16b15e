/*
 * Handles the death of the remote binder behind a ServiceConnector. It logs the death, fails each
 * pending task with a RemoteException naming the connector's tag, clears the pending list, and
 * then resets the connection while holding the connector's lock.
 */
package com.ixvonix.lib;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {

    public final ServiceConnector holder;

    public BinderDeathRecipient(ServiceConnector holder) {
        this.holder = holder;
    }

    @Override
    public final void binderDied() {
        Object[] args = new Object[1];
        ServiceConnector holder = this.holder;
        holder.logger.debug("reportBinderDeath", new Object[0]);
        StringFormatter.throwIfNotNull(holder.binderListener.get());
        ServiceLogger logger = holder.logger;
        args[0] = holder.tag;
        logger.debug("%s : Binder has died.", args);
        for (TaskRunnable2 taskRunnable2 : (ArrayList<TaskRunnable2>) holder.pendingTasks) {
            // Each task gets its own exception; a tag of "Svc" gives the message "Svc : Binder has
            // died.".
            taskRunnable2.failWith(new RemoteException(String.valueOf(holder.tag).concat(" : Binder has died.")));
        }
        // Clearing after the loop drops the tasks that were just failed, so they are not failed
        // again.
        holder.pendingTasks.clear();
        synchronized (holder.lock) {
            holder.resetConnection();
        }
    }
}
