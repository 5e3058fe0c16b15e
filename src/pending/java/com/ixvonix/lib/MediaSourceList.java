/*
 * Keeps an ordered playlist of media source holders and the bookkeeping around them. Each holder's
 * loadCount is the sum of getCount() over the holders before it, holdersById finds holders by uid,
 * periodHolders maps period objects to their holder by identity, and pendingReleases keeps what is
 * needed to disable or release a prepared source. addMediaSources and removeRange edit the list
 * and shift offsets, and prepareHolder registers listeners and starts a source. removePeriod,
 * releaseUnusedHolders and maybeReleaseHolder undo that work as holders lose their periods.
 */
package com.ixvonix.lib;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public final class MediaSourceList
{
    public final SessionIdHolder allocator;
    public final HandlerListenerList drmListeners;
    public boolean isPrepared;
    public final InvocationArgs mediaSourceListeners;
    public TransferListener mediaTransferListener;
    public final HashMap holdersById;
    public final HashSet pendingRemovals;
    public final IdentityHashMap periodHolders;
    /**
     * Replaced only by a non-empty addMediaSources call, and passed to each ConcatenatedTimeline
     * that getTimeline builds.
     */
    public IndexPermutation shuffleOrder;
    public final HashMap pendingReleases;
    public final SourceListListener owner;
    public final ArrayList holders;

    public MediaSourceList(SourceListListener owner, PlaybackEventCallback callback, Handler handler, SessionIdHolder allocator)
    {
        this.allocator = allocator;
        this.owner = owner;
        this.shuffleOrder = new IndexPermutation();
        this.periodHolders = new IdentityHashMap<>();
        this.holdersById = new HashMap<>();
        this.holders = new ArrayList<>();
        this.mediaSourceListeners = new InvocationArgs();
        this.drmListeners = new HandlerListenerList();
        this.pendingReleases = new HashMap<>();
        this.pendingRemovals = new HashSet<>();
        // getClass() throws NullPointerException on a null callback before anything is registered.
        // The callback is then added, with the given handler, to both mediaSourceListeners and
        // drmListeners.
        callback.getClass();
        HandlerHolder2 holder = new HandlerHolder2();
        holder.handler = handler;
        holder.callback = callback;
        this.mediaSourceListeners.listeners.add(holder);
        ScheduleHolder scheduleHolder = new ScheduleHolder();
        scheduleHolder.handler = handler;
        scheduleHolder.listener = callback;
        this.drmListeners.listeners.add(scheduleHolder);
    }

    public final Timeline3 addMediaSources(int i, List mediaSources, IndexPermutation shuffleOrder)
    {
        // An empty list returns the current timeline and keeps the old shuffle order.
        if (!mediaSources.isEmpty())
        {
            this.shuffleOrder = shuffleOrder;
            for (int i1 = i; i1 < mediaSources.size() + i; i1++)
            {
                MediaSourceHolder holder = (MediaSourceHolder) mediaSources.get(i1 - i);
                ArrayList holders = this.holders;
                // A new holder's offset is the previous holder's offset plus its count, read after
                // earlier insertions in this call. For counts 2 and 3 (offsets 0 and 2), inserting
                // a holder with count 4 at index 1 gives it 0 + 2 = 2, and the loop below moves
                // the old second holder from 2 to 6.
                if (i1 > 0)
                {
                    MediaSourceHolder previousHolder = (MediaSourceHolder) holders.get(i1 - 1);
                    ForwardingTimeline timeline = previousHolder.delegate.timeline;
                    int previousLoadCount = previousHolder.loadCount;
                    holder.loadCount = timeline.wrapped.getCount() + previousLoadCount;
                    holder.isPrepared = false;
                    holder.children.clear();
                }
                else
                {
                    holder.loadCount = 0;
                    holder.isPrepared = false;
                    holder.children.clear();
                }
                int p = holder.delegate.timeline.wrapped.getCount();
                // Holders from i1 on will sit after the new one, so each is shifted by the new
                // holder's count before the insert.
                for (int i2 = i1; i2 < holders.size(); i2++)
                {
                    ((MediaSourceHolder) holders.get(i2)).loadCount += p;
                }
                holders.add(i1, holder);
                this.holdersById.put(holder.uid, holder);
                // The new holder is prepared only once the list itself is prepared. With no
                // periods yet it goes into pendingRemovals; otherwise its source is disabled right
                // away.
                if (this.isPrepared)
                {
                    prepareHolder(holder);
                    if (this.periodHolders.isEmpty())
                        this.pendingRemovals.add(holder);
                    else
                    {
                        PendingRelease pendingRelease = (PendingRelease) this.pendingReleases.get(holder);
                        if (pendingRelease != null)
                            pendingRelease.source.disable(pendingRelease.caller);
                    }
                }
            }
        }
        return getTimeline();
    }

    public final Timeline3 getTimeline()
    {
        ArrayList arrayList = this.holders;
        // Offsets are rebuilt from zero on every call, so counts 2, 3 and 4 give offsets 0, 2 and
        // 5.
        if (arrayList.isEmpty())
            return Timeline3.EMPTY;
        int i = 0;
        for (int i1 = 0; i1 < arrayList.size(); i1++)
        {
            MediaSourceHolder holder = (MediaSourceHolder) arrayList.get(i1);
            holder.loadCount = i;
            i += holder.delegate.timeline.wrapped.getCount();
        }
        return new ConcatenatedTimeline(arrayList, this.shuffleOrder);
    }

    public final void maybeReleaseHolder(MediaSourceHolder holder)
    {
        // Releases a holder only when removeRange has set its isPrepared flag and it has no
        // periods left.
        if (holder.isPrepared && holder.children.isEmpty())
        {
            PendingRelease pendingRelease = (PendingRelease) this.pendingReleases.remove(holder);
            // Throws NullPointerException if prepareHolder never recorded an entry for this
            // holder. Otherwise the source is released and the same listener object is removed
            // from both lists it was added to.
            pendingRelease.getClass();
            StorageHandle source = pendingRelease.source;
            source.release(pendingRelease.caller);
            ExecuteStateDao executeStateDao = pendingRelease.eventListener;
            source.removeEventListener(executeStateDao);
            source.removeDrmEventListener(executeStateDao);
            this.pendingRemovals.remove(holder);
        }
    }

    public final void prepareHolder(MediaSourceHolder holder)
    {
        TimelineSource delegate = holder.delegate;
        PlaylistUpdateCaller refreshListener = new PlaylistUpdateCaller(this);
        ExecuteStateDao stateDao = new ExecuteStateDao(this, holder);
        // The pending release is recorded before any listener is added or prepareSource is called,
        // so every prepared holder has an entry for maybeReleaseHolder and releaseUnusedHolders.
        this.pendingReleases.put(holder, new PendingRelease(delegate, refreshListener, stateDao));
        int i = Util2.sdkVersion;
        // Callbacks go to the calling thread's looper, or to the main looper when that thread has
        // none; the source and DRM lists each get their own handler.
        Handler handler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), null);
        InvocationArgs listeners = delegate.sourceListeners;
        listeners.getClass();
        HandlerHolder2 holderOne = new HandlerHolder2();
        holderOne.handler = handler;
        holderOne.callback = stateDao;
        listeners.listeners.add(holderOne);
        Handler drmHandler = new Handler(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), null);
        HandlerListenerList drmListeners = delegate.drmListeners;
        drmListeners.getClass();
        ScheduleHolder scheduleHolder = new ScheduleHolder();
        scheduleHolder.handler = drmHandler;
        scheduleHolder.listener = stateDao;
        drmListeners.listeners.add(scheduleHolder);
        delegate.prepareSource(refreshListener, this.mediaTransferListener, this.allocator);
    }

    public final void removePeriod(MediaPeriod mediaPeriod)
    {
        IdentityHashMap identityHashMap = this.periodHolders;
        MediaSourceHolder holder = (MediaSourceHolder) identityHashMap.remove(mediaPeriod);
        // Throws NullPointerException if the period is not in periodHolders.
        holder.getClass();
        holder.delegate.releasePeriod(mediaPeriod);
        holder.children.remove(((PeriodWrapper) mediaPeriod).periodId);
        // Unused pending holders are swept only while other periods remain, but the period's own
        // holder is checked for release in every case.
        if (!identityHashMap.isEmpty())
            releaseUnusedHolders();
        maybeReleaseHolder(holder);
    }

    public final void releaseUnusedHolders()
    {
        Iterator iterator = this.pendingRemovals.iterator();
        while (iterator.hasNext())
        {
            MediaSourceHolder holder = (MediaSourceHolder) iterator.next();
            // Holders that still own periods stay in the set for a later sweep.
            if (holder.children.isEmpty())
            {
                PendingRelease pendingRelease = (PendingRelease) this.pendingReleases.get(holder);
                if (pendingRelease != null)
                    pendingRelease.source.disable(pendingRelease.caller);
                iterator.remove();
            }
        }
    }

    public final void removeRange(int i, int i2)
    {
        // Removes the half-open range [i, i2) from the end backwards, so indices not yet visited
        // keep their positions; removeRange(1, 3) removes index 2, then index 1.
        for (int i1 = i2 - 1; i1 >= i; i1--)
        {
            ArrayList arrayList = this.holders;
            MediaSourceHolder holder = (MediaSourceHolder) arrayList.remove(i1);
            this.holdersById.remove(holder.uid);
            // Holders after the removed one move down by its count, which keeps each offset equal
            // to the sum of the counts before it.
            int i3 = -holder.delegate.timeline.wrapped.getCount();
            for (int i4 = i1; i4 < arrayList.size(); i4++)
            {
                ((MediaSourceHolder) arrayList.get(i4)).loadCount += i3;
            }
            // Setting isPrepared lets maybeReleaseHolder release this holder once it has no
            // periods; that check runs here only when the list is prepared.
            holder.isPrepared = true;
            if (this.isPrepared)
                maybeReleaseHolder(holder);
        }
    }

}
