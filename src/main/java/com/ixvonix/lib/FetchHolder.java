/*
 * Value holder that bundles eight fetch collaborators into one object with value equality. The
 * constructor checks only uiHandler and networkInfoProvider against null through RuntimeChecks and
 * stores every argument as given. equals compares the eight fields one at a time in declared order
 * and stops at the first mismatch; hashCode folds their hashes together with the multiplier 31;
 * toString lists every field by name.
 */
package com.ixvonix.lib;

import android.os.Handler;

public final class FetchHolder {
    public final HandlerWrapper handlerWrapper;
    public final FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper;
    public final FetchDownloadRepository downloadProvider;
    public final DownloadStore groupInfoProvider;
    public final Handler uiHandler;
    public final DownloadManagerCoordinator downloadManagerCoordinator;
    public final ListenerCoordinator listenerCoordinator;
    public final NetworkInfoSource networkInfoProvider;

    public FetchHolder(
            HandlerWrapper handlerWrapper,
            FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper,
            FetchDownloadRepository downloadProvider,
            DownloadStore groupInfoProvider,
            Handler uiHandler,
            DownloadManagerCoordinator downloadManagerCoordinator,
            ListenerCoordinator listenerCoordinator,
            NetworkInfoSource networkInfoProvider) {
        // Only these two arguments are checked; the other six may arrive null and are stored as
        // they are.
        RuntimeChecks.requireNotNullParam(uiHandler, "uiHandler");
        RuntimeChecks.requireNotNullParam(networkInfoProvider, "networkInfoProvider");
        this.handlerWrapper = handlerWrapper;
        this.fetchDatabaseManagerWrapper = fetchDatabaseManagerWrapper;
        this.downloadProvider = downloadProvider;
        this.groupInfoProvider = groupInfoProvider;
        this.uiHandler = uiHandler;
        this.downloadManagerCoordinator = downloadManagerCoordinator;
        this.listenerCoordinator = listenerCoordinator;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FetchHolder)) {
            return false;
        } else {
            FetchHolder otherHolder = (FetchHolder)other;
            // RuntimeChecks.isEqual is used for each pair, so the order of the checks decides only
            // which mismatch ends the comparison, not the result.
            if (!RuntimeChecks.isEqual(this.handlerWrapper, otherHolder.handlerWrapper)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.fetchDatabaseManagerWrapper, otherHolder.fetchDatabaseManagerWrapper)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.downloadProvider, otherHolder.downloadProvider)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.groupInfoProvider, otherHolder.groupInfoProvider)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.uiHandler, otherHolder.uiHandler)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.downloadManagerCoordinator, otherHolder.downloadManagerCoordinator)) {
                return false;
            } else if (!RuntimeChecks.isEqual(this.listenerCoordinator, otherHolder.listenerCoordinator)) {
                return false;
            } else {
                // The last field's comparison is the result, so two holders are equal only when
                // all eight pairs match.
                return RuntimeChecks.isEqual(this.networkInfoProvider, otherHolder.networkInfoProvider);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Polynomial hash with multiplier 31, where int overflow wraps silently. Example for the
        // first two steps: a key hash of 2 and a database-wrapper hash of 3 give 2 * 31 + 3 = 65,
        // and that total is multiplied by 31 again before the next field's hash is added. The
        // first term uses handlerWrapper.key rather than handlerWrapper, and every field is
        // dereferenced, so a null field throws NullPointerException here.
        return ((((((this.handlerWrapper.key.hashCode() * 31 + this.fetchDatabaseManagerWrapper.hashCode()) * 31 + this.downloadProvider.hashCode()) * 31 + this.groupInfoProvider.hashCode()) * 31 + this.uiHandler.hashCode()) * 31 + this.downloadManagerCoordinator.hashCode()) * 31 + this.listenerCoordinator.hashCode()) * 31 + this.networkInfoProvider.hashCode();
    }

    @Override
    public final String toString() {
        // The output starts with "Holder(" and prints each field through its own toString, or as
        // null.
        return "Holder(handlerWrapper=" + this.handlerWrapper + ", fetchDatabaseManagerWrapper=" + this.fetchDatabaseManagerWrapper + ", downloadProvider=" + this.downloadProvider + ", groupInfoProvider=" + this.groupInfoProvider + ", uiHandler=" + this.uiHandler + ", downloadManagerCoordinator=" + this.downloadManagerCoordinator + ", listenerCoordinator=" + this.listenerCoordinator + ", networkInfoProvider=" + this.networkInfoProvider + ')';
    }
}
