/*
 * Client-side binder proxy that turns each custom tabs service call into one synchronous
 * transaction on the remote binder. Every transacting method follows the same sequence: obtain a
 * request and a reply parcel, write the interface token and then the arguments in a fixed order,
 * transact with a method-specific code, rethrow any service-side exception, read one int, and
 * recycle both parcels. The only state shared between calls is the remote binder, which every
 * transacting method dereferences, so it must be assigned before the first call. The argument
 * order and transaction codes must match what the receiving side reads.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Binder client for the custom tabs service; each call writes DESCRIPTOR, transacts with a fixed
 * code and reads the result.
 */
public final class RemoteServiceProxy implements CustomTabsServiceStub {
    /**
     * Every transaction goes through this binder, and asBinder hands out the same object; with no
     * initializer it stays null until assigned.
     */
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    @Override
    public final boolean warmup(long flags) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            // The interface token goes first so the receiving side can check that the request
            // targets this interface before it reads any arguments.
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeLong(flags);
            // Flags 0 makes the call synchronous, so the reply is filled before readException
            // runs.
            remote.transact(2, data, reply, 0);
            // Rethrows any exception the service wrote into the reply before the result is read.
            reply.readException();
            // The service replies with an int; any nonzero value means true.
            result = 0 != reply.readInt();
        } finally {
            // Both parcels go back to the pool on every path, including when transact throws.
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean newSession(CustomTabsCallback callback) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            // writeStrongInterface writes the callback's binder, or a null binder when the
            // callback is null, which gives the service an object it can call back into this
            // process through.
            data.writeStrongInterface(callback);
            remote.transact(3, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean validateRelationship(CustomTabsCallback callback, Uri originAsBundle) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // writeTypedObject writes a 0 marker for a null value, or a 1 followed by the object's
            // contents otherwise, so a null origin still keeps the parcel layout readable; flags 0
            // asks for no special write-return handling.
            data.writeTypedObject(originAsBundle, 0);
            remote.transact(7, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean sendUri(int code, Uri uri, Bundle extras, CustomTabsCallback callback) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // The int code sits between the callback and the uri, so the service must read these
            // values in exactly this order; swapping any two writes would shift every later field.
            data.writeInt(code);
            data.writeTypedObject(uri, 0);
            data.writeTypedObject(extras, 0);
            remote.transact(9, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean launchUrlWithRelated(CustomTabsCallback callback, Uri url,
        Bundle headers, ArrayList prediction) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeTypedObject(url, 0);
            data.writeTypedObject(headers, 0);
            // A null list is written as a length of -1
            if (prediction == null) {
                data.writeInt(-1);
            } else {
                // For a non-null list, the count is written before the elements, and each element
                // is written as a typed object so that null entries get their own marker; a list
                // of three writes 3 followed by three typed objects. An element that is not
                // Parcelable throws ClassCastException at the cast, and the finally block still
                // recycles both parcels.
                int size = prediction.size();
                data.writeInt(size);
                for (int index = 0; index < size; index++) {
                    data.writeTypedObject((Parcelable) prediction.get(index), 0);
                }
            }
            // Transaction codes do not follow the order in which the methods are declared; this
            // one is 4 even though launchUrlWithRelated is the fifth transacting method, and each
            // code must equal the one the service dispatches on.
            remote.transact(4, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean postMessageChannel(CustomTabsCallback callback, IBinder channel,
        Bundle extras) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // The channel is written as a bare binder rather than through an interface, so no
            // interface conversion happens on this side.
            data.writeStrongBinder(channel);
            data.writeTypedObject(extras, 0);
            remote.transact(14, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean updateSessionExtras(CustomTabsCallback callback, Bundle extras) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeTypedObject(extras, 0);
            // The extras are written as a typed object, so a null Bundle is sent as a marker and
            // is not rejected here.
            remote.transact(10, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean receiveFile(CustomTabsCallback callback, Uri uri, Bundle params) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeTypedObject(uri, 0);
            data.writeTypedObject(params, 0);
            // The uri and params follow the callback in the same order as validateRelationship's
            // arguments, but code 11 sends the request to a different handler.
            remote.transact(11, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final int sendCommand(CustomTabsCallback callback, String commandName, Bundle args) throws RemoteException {
        int result = 0;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            // writeString accepts null, so a missing command name is sent as a null string rather
            // than failing on this side.
            data.writeString(commandName);
            data.writeTypedObject(args, 0);
            remote.transact(8, data, reply, 0);
            reply.readException();
            // This is the only method that returns the reply int unchanged instead of testing it
            // against zero, so the caller receives whatever value the service wrote.
            result = reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }

    @Override
    public final boolean sendExtraCallback(CustomTabsCallback callback, Bundle extras) throws RemoteException {
        boolean result = false;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(CustomTabsServiceStub.DESCRIPTOR);
            data.writeStrongInterface(callback);
            data.writeTypedObject(extras, 0);
            // Code 13 is the last call in the class but not the highest code, since
            // postMessageChannel uses 14.
            remote.transact(13, data, reply, 0);
            reply.readException();
            result = 0 != reply.readInt();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return result;
    }
}
