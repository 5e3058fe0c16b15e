/*
 * Binder interface for a custom tabs service, with sessions keyed by a TabsSessionCallback; its
 * methods cover warmup, session setup, URL prefetch and launch, visual and extras updates, message
 * channels, relationship checks and receiving files.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;

public interface CustomTabsServiceStub extends IInterface {

    /**
     * Each '$' is replaced by '.' when the field is initialised, giving the dotted name this
     * interface uses as its Binder descriptor.
     */
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');

    int sendCommand(TabsSessionCallback callback, String str, Bundle bundle) throws RemoteException;

    boolean launchUrlWithRelated(TabsSessionCallback callback, Uri url, Bundle bundle, ArrayList arrayList) throws RemoteException;

    boolean requestPostMessageChannel(int flag, Uri url, Bundle bundle, TabsSessionCallback callback) throws RemoteException;

    /**
     * Unlike the rest, executeCommand, mayLaunchUrl and updateVisuals declare no RemoteException.
     */
    Bundle executeCommand(String str, Bundle bundle);

    boolean mayLaunchUrl(int flag, Uri url, Bundle bundle, TabsSessionCallback callback);


    boolean updateVisuals(TabsSessionCallback callback, Bundle bundle);

    boolean newSession(TabsSessionCallback callback) throws RemoteException;

    boolean validateRelationship(TabsSessionCallback callback, Uri url) throws RemoteException;

    boolean warmup(long flag) throws RemoteException;


    boolean postMessageChannel(TabsSessionCallback callback, IBinder iBinder, Bundle bundle) throws RemoteException;


    boolean updateSessionExtras(TabsSessionCallback callback, Bundle bundle) throws RemoteException;

    boolean sendExtraCallback(TabsSessionCallback callback, Bundle bundle) throws RemoteException;

    boolean receiveFile(TabsSessionCallback callback, Uri url, Bundle bundle) throws RemoteException;

}
