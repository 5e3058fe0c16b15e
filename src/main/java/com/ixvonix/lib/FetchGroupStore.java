/*
 * Serves several unrelated jobs through the same four untyped fields, each job casting them to its
 * own types, so a method works only on an instance built by the constructor that set those types.
 * The namespace constructor makes a group-info cache: the second field is a lock guarding a map
 * from group id to weakly held info, which is rebuilt from the repository after collection. The
 * host constructor forwards child events: each callback remaps index and period through the host,
 * rebuilds stale dispatchers, remaps task times, then dispatches. destroy empties three holders,
 * and isRepeated remembers strings it has seen.
 */
package com.ixvonix.lib;


import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tonyodev.fetch2.Download;
import com.tonyodev.fetch2.model.FetchGroupInfo;

import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The roles that shared the name DownloadStore besides the iab_info DAO: Fetch2's group info
 * store, an ExoPlayer child-source event dispatcher, Moloco's ad renderer holder (destroy) and a
 * repeat checker. Their callers are renamed copies of those libraries and stay pending.
 */
public final class FetchGroupStore implements InvocationTarget, SessionEventListener, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j {
    public final Object owner;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Stores the four values as given; destroy expects owner to be an Integer id or null and the
     * other three fields to be Ref.ObjectRef holders.
     */
    public FetchGroupStore(final Object owner, final Serializable primary, final Serializable secondary, final Object tertiary) {
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
    
    /**
     * Both dispatchers start at index 0 with no period id; prepareDispatchers replaces them as
     * soon as a callback brings a different index or period.
     */
    public FetchGroupStore(final ChildSourceHost host, final Object childId) {
        this.tertiary = host;
        this.primary = new InvocationArgs(host.eventDispatcher.listeners, 0, null);
        this.secondary = new SessionEventDispatcher(host.sessionDispatcher.listeners, 0, null);
        this.owner = childId;
    }
    
    public FetchGroupStore(final String namespace, final FetchDownloadRepository fetchDownloadRepository) {
        Intrinsics.t(namespace, "namespace");
        this.owner = namespace;
        this.primary = fetchDownloadRepository;
        // Serves only as the monitor for the synchronized blocks that read or change the group
        // map, so those blocks exclude each other across threads.
        this.secondary = new Object();
        // Values are weak references, so cached group info can be garbage collected when nothing
        // else refers to it; entries are then either rebuilt on lookup or removed by pruneGroups.
        this.tertiary = new LinkedHashMap<Integer, WeakReference<FetchGroupInfo>>();
    }

    /**
     * Leaves the other three fields null, which isRepeated treats as no value seen yet.
     */
    public FetchGroupStore(final Object owner) {
        this.owner = owner;
    }
    
    public final TaskOptions adjustOptions(final TaskOptions taskOptions) {
        // Both ends are mapped through the host for this child; a new TaskOptions is built only
        // when either end changes, so unchanged options are returned as the same object.
        final long start = ((ChildSourceHost)this.tertiary).resolveTime(this.owner, taskOptions.startTime);
        final long end = ((ChildSourceHost)this.tertiary).resolveTime(this.owner, taskOptions.endTime);
        if (start != taskOptions.startTime || end != taskOptions.endTime) {
            return new TaskOptions(taskOptions.type, taskOptions.trackType, taskOptions.format, taskOptions.reason, taskOptions.data, start, end);
        }
        return taskOptions;
    }
    
    // Maps the child's index and period id to the parent's and refreshes both dispatchers when they differ.
    public final boolean prepareDispatchers(final int index, final PeriodId periodId) {
        PeriodId resolved;
        if (periodId != null) {
            resolved = ((ChildSourceHost)this.tertiary).resolvePeriodId(this.owner, periodId);
            // A period id the host cannot map returns false, and every callback below then drops
            // the event without dispatching; a null period id skips mapping and stays null.
            if (resolved == null) {
                return false;
            }
        }
        else {
            resolved = null;
        }
        final int resolvedIndex = ((ChildSourceHost)this.tertiary).resolveIndex(this.owner, index);
        final InvocationArgs invocationArgs = (InvocationArgs)this.primary;
        // Each dispatcher is rebuilt only when its cached index or period differs; for example, a
        // cached pair (0, null) and a resolved pair (2, p) produce new dispatchers for (2, p) on
        // the host's current listener lists.
        if (invocationArgs.index != resolvedIndex || !Util2.areEqual(invocationArgs.periodId, resolved)) {
            this.primary = new InvocationArgs(((ChildSourceHost)this.tertiary).eventDispatcher.listeners, resolvedIndex, resolved);
        }
        final SessionEventDispatcher sessionDispatcher = (SessionEventDispatcher)this.secondary;
        if (sessionDispatcher.index != resolvedIndex || !Util2.areEqual(sessionDispatcher.periodId, resolved)) {
            final ChildSourceHost host = (ChildSourceHost)this.tertiary;
            this.secondary = new SessionEventDispatcher(host.sessionDispatcher.listeners, resolvedIndex, resolved);
        }
        return true;
    }
    
    public final void updateGroup(final int groupId, final Download download, final GroupUpdateReason reason) {
        Intrinsics.t(download, "download");
        synchronized (this.secondary) {
            // The lock is taken again inside getGroupInfo, which works because Java monitors are
            // re-entrant; the result of replaceDownloadInGroup is passed to update together with
            // the download and the reason.
            this.getGroupInfo(groupId, reason).update(((FetchDownloadRepository)this.primary).replaceDownloadInGroup(groupId, download), download, reason);
        }
    }
    
    // Drops groups whose info has already been garbage collected.
    public final void pruneGroups() {
        synchronized (this.secondary) {
            // An explicit iterator lets entries be removed during the walk without a
            // ConcurrentModificationException.
            final Iterator iterator = ((Map)this.tertiary).entrySet().iterator();
            while (iterator.hasNext()) {
                if (((WeakReference)((Map.Entry)iterator.next()).getValue()).get() == null) {
                    iterator.remove();
                }
            }
        }
    }
    
    public final FetchGroupInfo getGroupInfo(final int groupId, final GroupUpdateReason reason) {
        synchronized (this.secondary) {
            final Reference<FetchGroupInfo> reference = ((Map<Integer, WeakReference<FetchGroupInfo>>)this.tertiary).get(groupId);
            FetchGroupInfo fetchGroupInfo;
            if (reference != null) {
                fetchGroupInfo = reference.get();
            }
            else {
                fetchGroupInfo = null;
            }
            if (fetchGroupInfo == null) {
                // A missing or collected entry is rebuilt from the result of getByGroup, with no
                // single download passed, and then cached again under a fresh weak reference.
                fetchGroupInfo = new FetchGroupInfo(groupId, (String)this.owner);
                fetchGroupInfo.update(((FetchDownloadRepository)this.primary).getWrapper().getByGroup(groupId), (Download)null, reason);
                ((Map<Integer, WeakReference<FetchGroupInfo>>)this.tertiary).put(groupId, new WeakReference<FetchGroupInfo>(fetchGroupInfo));
            }
            // The strong reference returned here keeps the entry alive for as long as the caller
            // holds it.
            return fetchGroupInfo;
        }
    }
    
    public final void updateIfPresent(final int groupId, final Download download, final GroupUpdateReason reason) {
        Intrinsics.t(download, "download");
        synchronized (this.secondary) {
            final Reference<FetchGroupInfo> reference = ((Map<Integer, WeakReference<FetchGroupInfo>>)this.tertiary).get(groupId);
            FetchGroupInfo fetchGroupInfo;
            if (reference != null) {
                fetchGroupInfo = reference.get();
            }
            else {
                fetchGroupInfo = null;
            }
            // Unlike updateGroup, an absent or collected entry is left alone rather than created,
            // so no repository read happens for unknown groups.
            if (fetchGroupInfo != null) {
                fetchGroupInfo.update(((FetchDownloadRepository)this.primary).replaceDownloadInGroup(groupId, download), download, reason);
            }
        }
    }
    
    @Override
    public final void destroy() {
        // A null owner skips the remove call; each holder below is then emptied whether or not it
        // held a value, so a second destroy finds nothing left to release.
        final Integer id = (Integer)this.owner;
        if (id != null) {
            final int intValue = id.intValue();
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.d1.a.remove(Integer.valueOf(intValue));
        }
        // Each object is destroyed or cancelled before its holder is cleared, and empty holders
        // are skipped.
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.s controller = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.a0)((kotlin.jvm.internal.Ref.ObjectRef)this.primary).element;
        if (controller != null) {
            controller.destroy();
        }
        ((kotlin.jvm.internal.Ref.ObjectRef)this.primary).element = null;
        final com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0 view = (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.i0)((kotlin.jvm.internal.Ref.ObjectRef)this.secondary).element;
        if (view != null) {
            view.destroy();
        }
        ((kotlin.jvm.internal.Ref.ObjectRef)this.secondary).element = null;
        final kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope)((kotlin.jvm.internal.Ref.ObjectRef)this.tertiary).element;
        if (scope != null) {
            // The scope is cancelled with no cause.
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
        ((kotlin.jvm.internal.Ref.ObjectRef)this.tertiary).element = null;
    }
    
    // Returns true when the value was already seen; the first two values are kept in fields before a set is used.
    public final boolean isRepeated(final String value) {
        // For example, calls with "a", "b", "a", "c" return false, false, true, false: the third
        // matches the first field, and the fourth creates the set seeded with "a" and "b" and then
        // adds "c".
        if ((String)this.primary == null) {
            this.primary = value;
            return false;
        }
        // value must not be null once a first value is stored, because equals is called on it.
        if (value.equals((String)this.primary)) {
            return true;
        }
        if ((String)this.secondary == null) {
            this.secondary = value;
            return false;
        }
        if (value.equals((String)this.secondary)) {
            return true;
        }
        // The set is created only for the first value beyond the two fields and is seeded with
        // both, so later lookups cover every value seen.
        if ((HashSet)this.tertiary == null) {
            final HashSet<String> seen = new HashSet<String>(16);
            this.tertiary = seen;
            seen.add((String)this.primary);
            ((HashSet)this.tertiary).add((String)this.secondary);
        }
        // HashSet.add returns false when the value is already present, so flipping that result
        // gives true for a repeat.
        return true ^ ((HashSet)this.tertiary).add(value);
    }
    
    @Override
    public final void onAdded(final int index, final PeriodId periodId, final TaskOptions taskOptions) {
        // Task-style events pass their options through adjustOptions and go to the primary
        // dispatcher; the session-style events below go to the secondary dispatcher without
        // options.
        if (this.prepareDispatchers(index, periodId)) {
            ((InvocationArgs)this.primary).dispatchAdded(this.adjustOptions(taskOptions));
        }
    }
    
    @Override
    public final void onCancelled(final int index, final PeriodId periodId, final TaskState taskState, final TaskOptions taskOptions) {
        if (this.prepareDispatchers(index, periodId)) {
            ((InvocationArgs)this.primary).dispatchCancelled(taskState, this.adjustOptions(taskOptions));
        }
    }
    
    @Override
    public final void onCompleted(final int index, final PeriodId periodId) {
        if (this.prepareDispatchers(index, periodId)) {
            ((SessionEventDispatcher)this.secondary).dispatchCompleted();
        }
    }
    
    @Override
    public final void onErrorDetail(final int index, final PeriodId periodId, final TaskState taskState, final TaskOptions taskOptions, final IOException ex, final boolean wasCancelled) {
        // The exception and the cancellation flag are forwarded unchanged; only the options' start
        // and end times are remapped.
        if (this.prepareDispatchers(index, periodId)) {
            ((InvocationArgs)this.primary).dispatchError(taskState, this.adjustOptions(taskOptions), ex, wasCancelled);
        }
    }
    
    @Override
    public final void onFailure(final int index, final PeriodId periodId, final Exception ex) {
        if (this.prepareDispatchers(index, periodId)) {
            ((SessionEventDispatcher)this.secondary).dispatchFailure(ex);
        }
    }
    
    @Override
    public final void onPaused(final int index, final PeriodId periodId) {
        if (this.prepareDispatchers(index, periodId)) {
            ((SessionEventDispatcher)this.secondary).dispatchPaused();
        }
    }
    
    @Override
    public final void onProgress(final int index, final PeriodId periodId, final int progress) {
        if (this.prepareDispatchers(index, periodId)) {
            ((SessionEventDispatcher)this.secondary).dispatchProgress(progress);
        }
    }
    
    @Override
    public final void onQueued(final int index, final PeriodId periodId, final TaskState taskState, final TaskOptions taskOptions) {
        if (this.prepareDispatchers(index, periodId)) {
            ((InvocationArgs)this.primary).dispatchQueued(taskState, this.adjustOptions(taskOptions));
        }
    }
    
    @Override
    public final void onRemoved(final int index, final PeriodId periodId, final TaskState taskState, final TaskOptions taskOptions) {
        if (this.prepareDispatchers(index, periodId)) {
            ((InvocationArgs)this.primary).dispatchRemoved(taskState, this.adjustOptions(taskOptions));
        }
    }
    
    @Override
    public final void onResumed(final int index, final PeriodId periodId) {
        if (this.prepareDispatchers(index, periodId)) {
            ((SessionEventDispatcher)this.secondary).dispatchResumed();
        }
    }
    
    @Override
    public final void onStateChanged0(final int index, final PeriodId periodId) {
        if (this.prepareDispatchers(index, periodId)) {
            ((SessionEventDispatcher)this.secondary).dispatchStateChanged();
        }
    }
}
