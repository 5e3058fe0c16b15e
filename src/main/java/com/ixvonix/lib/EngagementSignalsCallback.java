/*
 * Binder interface for engagement signals: vertical scroll events, increases of the greatest
 * scroll percentage and session end, each with a Bundle of extras; DESCRIPTOR swaps dollar signs
 * for dots.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface EngagementSignalsCallback extends IInterface {
    static final String DESCRIPTOR = "android$support$customtabs$IEngagementSignalsCallback".replace('$', '.');

    void onGreatestScrollPercentageIncreased(int i, Bundle bundle) throws RemoteException;

    void onSessionEnded(boolean z, Bundle bundle) throws RemoteException;

    void onVerticalScrollEvent(boolean z, Bundle bundle) throws RemoteException;
}
