/*
 * Tracks the current native crash session and reports whether crash dump data exists for a
 * session, using files from the session file provider. openSession records the session id and
 * builds a task from the session details. That task runs at once only when initializeImmediately
 * is set.
 */
package com.ixvonix.lib;

import com.google.firebase.crashlytics.internal.model.StaticSessionData;

import java.io.File;

public final class NativeCrashComponent implements NativeComponent {

    public final SessionFileProvider fileProvider;

    // When set, the session is prepared right away instead of later.
    public final boolean initializeImmediately;

    /**
     * Null until openSession runs, and while it is null hasCrashDataForCurrentSession returns
     * false.
     */
    public String currentSessionId;

    public NativeCrashComponent(SessionFileProvider sessionFileProvider, boolean z) {
        this.fileProvider = sessionFileProvider;
        this.initializeImmediately = z;
    }

    @Override // com.ixvonix.lib.NativeComponent
    public final synchronized void openSession(String str, String str2, long j, StaticSessionData staticSessionData) {
        this.currentSessionId = str;
        // The task is built on every call, but it runs here only when initializeImmediately is
        // true. The method is synchronized, so concurrent opens cannot interleave the id update.
        com.google.firebase.crashlytics.ndk.a task = new com.google.firebase.crashlytics.ndk.a(this, str, str2, j, staticSessionData);
        if (this.initializeImmediately) {
            task.a();
        }
    }

    @Override // com.ixvonix.lib.NativeComponent
    public final NativeSessionFiles getSessionFileProvider(String str) {
        return new SessionFilesAdapter(this.fileProvider.filesFor(str));
    }

    @Override // com.ixvonix.lib.NativeComponent
    public final boolean hasCrashDataForCurrentSession() {
        String str = this.currentSessionId;
        return str != null && hasCrashDataForSession(str);
    }

    @Override // com.ixvonix.lib.NativeComponent
    public final boolean hasCrashDataForSession(String str) {
        CrashDumpFiles files = this.fileProvider.filesFor(str).dumpFiles;
        // True only when dump files are present and either the dump file exists on disk or
        // in-memory dump data is set.
        return (files == null || ((files.dumpFile == null || !files.dumpFile.exists()) && files.dumpData == null)) ? false : true;
    }
}
