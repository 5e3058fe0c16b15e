/*
 * Runs installation registration work on a background thread. With $r8$classId 0 it hands the
 * force flag to registerOrRefresh. With any other id it carries out one register-or-refresh pass.
 * That pass reads the stored entry under InstallationRegistrar.LOCK and a MultiTypeHolder for the
 * app context, does the network step with both released, and writes the result back under the same
 * two locks. It then reports the outcome through onStateReached or onError.
 */
package com.ixvonix.lib;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Iterator;

public final class InstallationRunnable implements Runnable {
    public final int $r8$classId;
    public final InstallationRegistrar registrar;
    /**
     * When true, a valid token is refreshed even if shouldRefresh would skip it.
     */
    public final boolean forceRegistration;

    public InstallationRunnable(InstallationRegistrar installationRegistrar, boolean force, int classId) {
        this.$r8$classId = classId;
        this.registrar = installationRegistrar;
        this.forceRegistration = force;
    }

    @Override
    public final void run() {
        PersistedInstallationEntry persistedInstallationEntry;
        PersistedInstallationEntry updatedEntry;
        switch (this.$r8$classId) {
            case 0:
                this.registrar.registerOrRefresh(this.forceRegistration);
                return;
            default:
                InstallationRegistrar installationRegistrar = this.registrar;
                boolean force = this.forceRegistration;
                synchronized (InstallationRegistrar.LOCK) {
                    AppHolder appHolder = installationRegistrar.app;
                    appHolder.checkNotDeleted();
                    // The holder may be null; the finally block releases it only when it was
                    // acquired.
                    MultiTypeHolder lock = MultiTypeHolder.acquire(appHolder.context);
                    try {
                        persistedInstallationEntry = installationRegistrar.storage.readEntry();
                    } finally {
                        if (lock != null) {
                            lock.release();
                        }
                    }
                }
                try {
                    RegistrationStatus registrationStatus = RegistrationStatus.REGISTER_ERROR;
                    RegistrationStatus registrationStatus2 = persistedInstallationEntry.status;
                    // Entries with an error or unregistered status are registered again from
                    // scratch. Any other status goes down the refresh path.
                    if (registrationStatus2 != registrationStatus && registrationStatus2 != RegistrationStatus.UNREGISTERED) {
                        if (force || installationRegistrar.tokenUtils.shouldRefresh(persistedInstallationEntry)) {
                            updatedEntry = installationRegistrar.refreshToken(persistedInstallationEntry);
                        } else {
                            // No refresh is due, so the pass ends without writing storage or
                            // reporting.
                            return;
                        }
                    } else {
                        updatedEntry = installationRegistrar.register(persistedInstallationEntry);
                    }
                } catch (ConfigException e) {
                    // A configuration failure is reported and nothing is written.
                    installationRegistrar.onError(e);
                    return;
                }
                synchronized (InstallationRegistrar.LOCK) {
                    AppHolder appHolder2 = installationRegistrar.app;
                    appHolder2.checkNotDeleted();
                    MultiTypeHolder lock2 = MultiTypeHolder.acquire(appHolder2.context);
                    try {
                        installationRegistrar.storage.writeEntry(updatedEntry);
                    } finally {
                        if (lock2 != null) {
                            lock2.release();
                        }
                    }
                }
                synchronized (installationRegistrar) {
                    if (installationRegistrar.listeners.size() != 0 && !TextUtils.equals(persistedInstallationEntry.fid, updatedEntry.fid)) {
                        Iterator it = installationRegistrar.listeners.iterator();
                        if (it.hasNext()) {
                            StringFormatter.fail(it.next());
                            throw null;
                        }
                    }
                }
                // Only a registered entry updates the cached fid, which is set under the
                // registrar's monitor.
                if (updatedEntry.status == RegistrationStatus.REGISTERED) {
                    String fid = updatedEntry.fid;
                    synchronized (installationRegistrar) {
                        installationRegistrar.fid = fid;
                    }
                }
                RegistrationStatus registrationStatus3 = updatedEntry.status;
                // A stored error becomes a ConfigException, and NOT_GENERATED or ATTEMPT_MIGRATION
                // becomes an IOException. Every other status is reported as reached.
                if (registrationStatus3 == RegistrationStatus.REGISTER_ERROR) {
                    installationRegistrar.onError(new ConfigException());
                } else if (registrationStatus3 != RegistrationStatus.NOT_GENERATED && registrationStatus3 != RegistrationStatus.ATTEMPT_MIGRATION) {
                    installationRegistrar.onStateReached(updatedEntry);
                } else {
                    installationRegistrar.onError(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
        }
    }
}
