/*
 * Handles observed updates for a painting task list fragment, and the constructor's kind picks
 * which of three handlers onChanged runs. Kinds 0 and 1 receive a Resource whose status drives the
 * screen. LOADING only shows the list state. SUCCESS may install a grid adapter chosen through
 * Constants.adapterModes and then requests badges for the loaded briefs. Any other outcome ends in
 * updateListVisibility with the resource's error flag. The remaining kind receives the final brief
 * list, stores it on the fragment, pushes it into the fragment's adapter and opens any brief the
 * fragment had selected earlier.
 */
package com.ixvonix.lib;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.List;
import kotlin.Lazy;

public final class PaintingTaskObserver2 implements Observer {
    /**
     * Chooses the handler in onChanged: 0 expects a Resource holding a PagedList, 1 a Resource
     * holding a PaintingTaskBriefList, and any other value a plain List.
     */
    public final int kind;
    public final FragmentActivity activity;
    /**
     * The fragment that every branch reads from and writes to: its adapter, recycler view,
     * listeners, flags and selected brief.
     */
    public final PaintingTaskListFragment owner;

    public PaintingTaskObserver2(int i, FragmentActivity fragmentActivity, PaintingTaskListFragment paintingTaskListFragment) {
        this.kind = i;
        this.owner = paintingTaskListFragment;
        this.activity = fragmentActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Kept for identity comparison with resource.status below, so a match needs these exact
        // enum constants.
        Status status = Status.SUCCESS;
        Status status2 = Status.LOADING;
        // Fallback lookup key for the adapter-mode table, used by both Resource branches when
        // getTaskListKey returns null.
        String str = "";
        int i = this.kind;
        FragmentActivity fragmentActivity = this.activity;
        PaintingTaskListFragment paintingTaskListFragment = this.owner;
        // kind 0: paged task list, kind 1: brief list, otherwise: final item list for the adapter
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                List list = PaintingTaskListFragment.UNLOCK_KEYS;
                NullChecks.checkParameter(paintingTaskListFragment, "this$0");
                NullChecks.checkParameter(fragmentActivity, "$parentActivity");
                // The log summary is built null-safely, so a null resource logs null fields, and a
                // PagedList is logged by its size rather than its items.
                Status status3 = resource != null ? resource.status : null;
                String str2 = resource != null ? resource.message : null;
                PagedList pagedList3 = resource != null ? (PagedList) resource.data : null;
                com.facebook.appevents.i.c("ve3", "onChange, status: " + status3 + ", message: " + str2 + ", data: " + (pagedList3 != null ? Integer.valueOf(pagedList3.size()) : null));
                // A null resource or a null status leaves the screen and the fragment's flags
                // untouched.
                if (resource != null) {
                    Status status4 = resource.status;
                    if (status4 != null) {
                        // While loading, only showListState runs; isPendingRefresh and list
                        // visibility keep their previous values.
                        if (status4 == status2) {
                            paintingTaskListFragment.showListState();
                        } else {
                            // Becomes true once badges are requested, which keeps the generic
                            // visibility update at the end from also running.
                            boolean handled = false;
                            if (status4 == status) {
                                ConfigHolder configHolder = Constants.configHolder;
                                String taskListKey = paintingTaskListFragment.getTaskListKey();
                                if (taskListKey != null) {
                                    str = taskListKey;
                                }
                                // Only a mode of exactly 1 enables the custom grid adapter; for
                                // example a mapping to 2, or no entry for the key, leaves
                                // useCustomAdapter false.
                                Integer num = (Integer) Constants.adapterModes.get(str);
                                boolean z = false;
                                if (num != null && num.intValue() == 1) {
                                    z = true;
                                }
                                paintingTaskListFragment.useCustomAdapter = z;
                                // Clearing isRefreshable here means later SUCCESS updates do not
                                // build another grid adapter while the flag stays false.
                                if (z && paintingTaskListFragment.isRefreshable) {
                                    paintingTaskListFragment.isRefreshable = false;
                                    Context applicationContext = fragmentActivity.getApplicationContext();
                                    NullChecks.checkExpression(applicationContext, "parentActivity.applicationContext");
                                    Boolean enableCollect = FeatureFlags.enableCollect;
                                    NullChecks.checkExpression(enableCollect, "enableCollect");
                                    // Built with mode 0 and the collect feature flag; kind 1 below
                                    // builds its adapter with mode 2 and always passes true.
                                    PaintingTaskAdapter createGridAdapter = TaskDetailDialogFactory.createGridAdapter(applicationContext, 0, paintingTaskListFragment, enableCollect);
                                    paintingTaskListFragment.adapter = createGridAdapter;
                                    RecyclerView recyclerView = paintingTaskListFragment.recyclerView;
                                    // The new adapter is stored on the fragment even without a
                                    // RecyclerView, but lifecycle binding, both listeners and
                                    // attachment happen only when the view exists.
                                    if (recyclerView != null) {
                                        createGridAdapter.bindLifecycle(paintingTaskListFragment);
                                        createGridAdapter.listener = paintingTaskListFragment.adapterListener;
                                        AdapterListener adapterListener = paintingTaskListFragment.itemClickListener;
                                        // itemClickListener must be non-null; it becomes
                                        // adapterListener, separate from the listener field copied
                                        // from adapterListener just above.
                                        NullChecks.checkParameter(adapterListener, "listener");
                                        createGridAdapter.adapterListener = adapterListener;
                                        recyclerView.setAdapter(createGridAdapter);
                                    }
                                }
                                PagedList pagedList4 = (PagedList) resource.data;
                                // A null or empty page hides the content via
                                // updateListVisibility(false). handled stays false, so
                                // updateListVisibility runs again further down with the error
                                // flag.
                                if (pagedList4 == null || pagedList4.isEmpty()) {
                                    paintingTaskListFragment.updateListVisibility(false);
                                } else {
                                    // Deep-link handling runs only while the static
                                    // shouldRefreshOnStart flag is set. Each loaded brief whose id
                                    // equals uploadSource opens the gift dialog, clears the flag
                                    // and sends the type_gift upload.
                                    if (PaintingTaskListFragment.shouldRefreshOnStart) {
                                        paintingTaskListFragment.getTaskListKey();
                                        // The generic cast is unchecked, so an element that is not
                                        // a PaintingTaskBrief throws ClassCastException when it is
                                        // read in this loop.
                                        for (PaintingTaskBrief paintingTaskBrief : (PagedList<PaintingTaskBrief>) pagedList4) {
                                            if (NullChecks.areEqual(paintingTaskBrief.getId(), PaintingTaskListFragment.uploadSource)) {
                                                boolean activityFlag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                                                String id = paintingTaskBrief.getId();
                                                String painting = paintingTaskBrief.getPreview(false, true);
                                                NullChecks.checkParameter(id, "id");
                                                NullChecks.checkParameter(painting, "preview");
                                                // The matched brief's id and preview become the
                                                // dialog's cardName and imageUrl, and the dialog is
                                                // shown under the tag gift.
                                                OpenGiftDialog openGiftDialog = new OpenGiftDialog();
                                                openGiftDialog.cardName = id;
                                                openGiftDialog.imageUrl = painting;
                                                openGiftDialog.setCancelable(false);
                                                FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                                                NullChecks.checkExpression(supportFragmentManager, "activity.supportFragmentManager");
                                                openGiftDialog.show(supportFragmentManager, "gift");
                                                // Clearing the flag marks the deep link as matched;
                                                // it suppresses the mismatch report below and skips
                                                // this whole block on later updates.
                                                PaintingTaskListFragment.shouldRefreshOnStart = false;
                                                Lazy dispatcher = Analytics.syncStateHolder;
                                                Analytics.uploadWithDeviceCheck(fragmentActivity, "type_gift");
                                            }
                                        }
                                        // Still set after the loop means no loaded brief matched
                                        // uploadSource. The mismatch is reported and logged, and
                                        // the flag stays set, so the next SUCCESS update tries to
                                        // match again.
                                        if (PaintingTaskListFragment.shouldRefreshOnStart) {
                                            ErrorReporter.report(new Exception(TextUtil.concat("DeepLink not match : ", PaintingTaskListFragment.uploadSource)));
                                            com.facebook.appevents.i.e("DeepLink", "DeepLink not match : " + PaintingTaskListFragment.uploadSource);
                                        }
                                    }
                                    PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
                                    // Badges for a non-empty page are requested with the
                                    // fragment's gallery mode. PaintingTaskCallback receives the
                                    // page and the fragment for whatever follows once badges
                                    // arrive.
                                    PaintingRepository.requestBadges(paintingTaskListFragment.isGalleryMode(), new PaintingTaskCallback(pagedList4, paintingTaskListFragment));
                                    handled = true;
                                }
                            }
                            // Runs for every non-loading status, SUCCESS included.
                            // isPendingRefresh mirrors resource.isError(), and the same value
                            // feeds the visibility update when no badge request was made.
                            boolean isError = paintingTaskListFragment.isPendingRefresh = resource.isError();
                            if (!handled) {
                                paintingTaskListFragment.updateListVisibility(isError);
                            }
                        }
                    }
                }
                return;
            // Same status flow as kind 0 but for a PaintingTaskBriefList, with no deep-link check
            // and no isRefreshable guard.
            case 1:
                Resource resource2 = (Resource) obj;
                List list2 = PaintingTaskListFragment.UNLOCK_KEYS;
                NullChecks.checkParameter(paintingTaskListFragment, "this$0");
                NullChecks.checkParameter(fragmentActivity, "$parentActivity");
                Status status5 = resource2 != null ? resource2.status : null;
                String str3 = resource2 != null ? resource2.message : null;
                PaintingTaskBriefList paintingTaskBriefList = resource2 != null ? (PaintingTaskBriefList) resource2.data : null;
                // Logs the display list itself rather than a count, and logs null when there is no
                // data.
                com.facebook.appevents.i.c("ve3", "onChange, status: " + status5 + ", message: " + str3 + ", data: " + (paintingTaskBriefList != null ? paintingTaskBriefList.getDisplayList() : null));
                if (resource2 != null) {
                    Status status6 = resource2.status;
                    if (status6 != null) {
                        if (status6 == status2) {
                            paintingTaskListFragment.showListState();
                        } else {
                            boolean handled2 = false;
                            if (status6 == status) {
                                ConfigHolder configHolder2 = Constants.configHolder;
                                String taskListKey2 = paintingTaskListFragment.getTaskListKey();
                                if (taskListKey2 != null) {
                                    str = taskListKey2;
                                }
                                Integer num2 = (Integer) Constants.adapterModes.get(str);
                                boolean z3 = false;
                                if (num2 != null && num2.intValue() == 1) {
                                    z3 = true;
                                }
                                paintingTaskListFragment.useCustomAdapter = z3;
                                // With no isRefreshable guard, every SUCCESS whose key maps to
                                // mode 1 creates a fresh grid adapter and attaches it if the view
                                // exists.
                                if (z3) {
                                    Context applicationContext2 = fragmentActivity.getApplicationContext();
                                    NullChecks.checkExpression(applicationContext2, "parentActivity.applicationContext");
                                    PaintingTaskAdapter createGridAdapter2 = TaskDetailDialogFactory.createGridAdapter(applicationContext2, 2, paintingTaskListFragment, true);
                                    paintingTaskListFragment.adapter = createGridAdapter2;
                                    RecyclerView recyclerView2 = paintingTaskListFragment.recyclerView;
                                    if (recyclerView2 != null) {
                                        createGridAdapter2.bindLifecycle(paintingTaskListFragment);
                                        createGridAdapter2.listener = paintingTaskListFragment.adapterListener;
                                        AdapterListener adapterListener2 = paintingTaskListFragment.itemClickListener;
                                        NullChecks.checkParameter(adapterListener2, "listener");
                                        createGridAdapter2.adapterListener = adapterListener2;
                                        recyclerView2.setAdapter(createGridAdapter2);
                                    }
                                }
                                PaintingTaskBriefList paintingTaskBriefList2 = (PaintingTaskBriefList) resource2.data;
                                // Badges are requested when both the brief list and its display
                                // list are non-null. Even an empty display list counts as handled
                                // here, so an empty result skips the visibility update, unlike the
                                // empty-page case of kind 0.
                                if (paintingTaskBriefList2 != null) {
                                    List<PaintingTaskBrief> displayList = paintingTaskBriefList2.getDisplayList();
                                    if (displayList != null) {
                                        PaintingRepository paintingRepository2 = PaintingRepository.INSTANCE;
                                        // The gallery flag is fixed to false here, whereas kind 0
                                        // passes isGalleryMode().
                                        PaintingRepository.requestBadges(false, new PaintingTaskCallback3(displayList, paintingTaskListFragment, 1));
                                        handled2 = true;
                                    }
                                }
                            }
                            // isPendingRefresh is updated for every non-loading status, just as in
                            // kind 0.
                            boolean isError2 = paintingTaskListFragment.isPendingRefresh = resource2.isError();
                            if (!handled2) {
                                paintingTaskListFragment.updateListVisibility(isError2);
                            }
                        }
                    }
                }
                return;
            default:
                // This branch expects a List, and checkExpression rejects a null value before it
                // is stored.
                List list3 = (List) obj;
                List list4 = PaintingTaskListFragment.UNLOCK_KEYS;
                NullChecks.checkParameter(paintingTaskListFragment, "this$0");
                NullChecks.checkParameter(fragmentActivity, "$parentActivity");
                NullChecks.checkExpression(list3, "it");
                // The fragment keeps the list before the adapter is checked, so the field is
                // updated even when the method ends in the uninitialized-adapter error below.
                paintingTaskListFragment.paintingTasks = list3;
                PaintingTaskAdapter paintingTaskAdapter = paintingTaskListFragment.adapter;
                if (paintingTaskAdapter != null) {
                    paintingTaskAdapter.setItems(list3);
                    // A brief selected before the items arrived is opened now and then cleared, so
                    // it opens only once.
                    PaintingTaskBrief paintingTaskBrief2 = paintingTaskListFragment.selectedBrief;
                    if (paintingTaskBrief2 != null) {
                        // Jigsaw briefs go to JigsawLauncher; all others go to openTask with a
                        // null second argument.
                        if (paintingTaskBrief2.isJigsaw()) {
                            FragmentManager supportFragmentManager2 = fragmentActivity.getSupportFragmentManager();
                            NullChecks.checkExpression(supportFragmentManager2, "parentActivity.supportFragmentManager");
                            JigsawLauncher.launch(paintingTaskBrief2);
                            paintingTaskListFragment.selectedBrief = null;
                            return;
                        }
                        paintingTaskListFragment.openTask(paintingTaskBrief2, null);
                        paintingTaskListFragment.selectedBrief = null;
                        return;
                    }
                    return;
                }
                // Reached only when the fragment's adapter was never assigned; throw null ends the
                // method in case throwUninitialized returns normally.
                NullChecks.throwUninitialized("mPaintingTaskAdapter");
                throw null;
        }
    }
}
