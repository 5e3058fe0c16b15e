/*
 * Client-side Binder proxy that writes media session calls by hand under the interface token
 * android.support.v4.media.session.IMediaSession and sends them with transact. remote has no
 * constructor to set it, so it starts null and must be assigned before any call. Flag 0 makes each
 * transact wait for the reply. Both parcels are recycled in finally on every exit path.
 */
package com.ixvonix.lib;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.view.KeyEvent;

public final class MediaSessionProxy implements MediaSessionInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final boolean sendMediaButton(KeyEvent keyEvent) throws RemoteException {
        boolean z = false;
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            // A leading 1 or 0 tells the receiver whether a KeyEvent follows, so a null event is
            // sent as a bare 0.
            if (keyEvent != null) {
                obtain.writeInt(1);
                keyEvent.writeToParcel(obtain, 0);
            } else {
                obtain.writeInt(0);
            }
            this.remote.transact(
                    2,
                    obtain,
                    obtain2,
                    0);
            // readException rethrows any exception the remote side wrote into the reply, before
            // the result is read.
            obtain2.readException();
            // A nonzero reply int means true. The early return still runs the finally block.
            if (obtain2.readInt() == 0)
                return false;
            z = true;
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
        return z;
    }

    @Override
    public final void registerCallbackListener(RemoteServiceInterface remoteServiceInterface) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        Parcel obtain2 = Parcel.obtain();
        try {
            obtain.writeInterfaceToken("android.support.v4.media.session.IMediaSession");
            // A null listener is sent as a null binder instead of failing on asBinder.
            obtain.writeStrongBinder(remoteServiceInterface != null ? remoteServiceInterface.asBinder() : null);
            this.remote.transact(3, obtain, obtain2, 0);
            obtain2.readException();
        } finally {
            obtain2.recycle();
            obtain.recycle();
        }
    }
}
