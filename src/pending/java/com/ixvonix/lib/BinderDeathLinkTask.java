/*
 * Completes a remote service bind. It turns the binder into the manager's service interface,
 * registers the death recipient, and then runs the work that was queued while binding.
 */
package com.ixvonix.lib;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathLinkTask extends TaskRunnable2 {

    public final ServiceListener owner;
    public final IBinder binder;

    public BinderDeathLinkTask(ServiceListener owner, IBinder binder) {
        super();

        this.owner = owner;
        this.binder = binder;
    }

    @Override
    public final void execute() {
        ServiceListener owner = this.owner;
        RemoteServiceManager manager = (RemoteServiceManager) owner.target;
        manager.service = (IInterface) manager.binderConverter.asInterface(this.binder);

        Object target = owner.target;
        RemoteServiceManager manager2 = (RemoteServiceManager) target;
        manager2.logger.debug("linkToDeath");

        // A failed linkToDeath is only logged, and the queued tasks still run.
        try {
            manager2.service.asBinder().linkToDeath(manager2.deathRecipient, 0);
        } catch (RemoteException e) {
            manager2.logger.error(e, "linkToDeath failed", new Object[0]);
        }

        // binding is cleared before the queue drains. Tasks run in insertion order and the list is
        // emptied afterwards, so if one throws, later ones don't run and the list is kept.
        RemoteServiceManager manager3 = (RemoteServiceManager) target;
        manager3.binding = false;
        for (Runnable runnable : (ArrayList<Runnable>) manager3.pendingTasks) {
            runnable.run();
        }
        ((RemoteServiceManager) target).pendingTasks.clear();
    }

}
