/*
 * Builds a screen around a ViewPager2 of local task list pages, with a custom tab strip, an
 * account and sync panel, an achievement badge row, a scroll-to-top button and a floating
 * ad-ticket counter. onCreateView inflates the layout. onViewCreated then looks up the views,
 * wires the pager adapter and click listeners, and observes the sync, task list, badge and
 * ad-ticket view models with the view lifecycle owner. selectTab keeps the tab containers and
 * labels in step with the chosen page. onSetup and updateScrollToTopButton reach into the current
 * page's fragment to reset or read its RecyclerView scroll position, and lifecycleCallback is
 * registered with AdState for as long as the view exists.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.view.GradientTextView;

public final class LocalTaskListContainerFragment extends BaseFragment {

    /**
     * Used as the log tag when onActivityResult records the request and result codes.
     */
    public static final String TAG = LocalTaskListContainerFragment.class.getSimpleName();

    /**
     * The login-panel views below are only looked up when Analytics.isLogInEnabled() is true;
     * otherwise they stay null, which is why showSyncingState, showSyncedTime and
     * loadAccountAvatar null-check each one.
     */
    public AppCompatTextView tvSyncingDescription;
    public AppCompatTextView tvClickToSync;
    public ConstraintLayout clLogInSynced;
    public AppCompatTextView tvSyncedAccountName;
    public AppCompatTextView tvSyncedFinishedPicturesValue;
    public AppCompatTextView tvSyncedBadgeCount;
    public AppCompatTextView tvSyncedBadgeCountValue;
    public AppCompatTextView tvSyncedLastSyncTimeValue;
    public LinearLayout llLogInLoggingOut;
    public AppCompatTextView tvLoggingOutAccountName;
    public ConstraintLayout clAchievementBadgeList;
    /**
     * Shows badges in a single horizontal row through a one-span GridLayoutManager set up in
     * onViewCreated, with achievementHolder as its adapter.
     */
    public RecyclerView rvAchievementBadge;
    public AchievementHolder achievementHolder;
    /**
     * Scoped to this fragment's ViewModelStore; its mode field decides which task LiveData
     * onViewCreated observes.
     */
    public TaskListModel model;
    /**
     * Obtained from a ViewModelProvider on the activity, not the fragment, so the same instance is
     * returned to any other caller asking that activity for AdTicketViewModel; only set when
     * FeatureFlags.enableAdTicket is on.
     */
    public AdTicketViewModel adTicketViewModel;
    public SyncViewModel syncViewModel;
    public boolean syncInProgress;
    public UnaryFunction unaryCallback;
    /**
     * Created in onViewCreated and read by onSetup, updateScrollToTopButton and onDestroyView, so
     * those must not run before the view is set up.
     */
    public ViewPager2 pager;
    public LocalTaskPagerAdapter pagerAdapter;
    public ConstraintLayout clTabInProgress;
    public AppCompatTextView tvTabInProgressLabel;
    public ConstraintLayout clTabDone;
    public AppCompatTextView tvTabDoneLabel;
    /**
     * Initialised to "0" in onViewCreated, and made visible again by showSyncingState.
     */
    public AppCompatTextView tvTabDoneCount;
    public View notHighlightArea;
    public View notHighlightAreaTab;
    public ConstraintLayout clTabCollection;
    public AppCompatTextView tvTabCollectionLabel;
    public ConstraintLayout clTabUpload;
    public AppCompatTextView tvTabUploadLabel;
    public View vTopView;
    public View vTopSpace;
    /**
     * onSetup hides it after scrolling; updateScrollToTopButton shows or hides it from the current
     * list's scroll offset.
     */
    public AppCompatImageView ivScrollToTop;
    public AppCompatTextView tvFloatingAdTicketCount;
    /**
     * Holds the parent of tvFloatingAdTicketCount when that parent is a CardView, and null
     * otherwise.
     */
    public CardView cvFloatingAd;
    /**
     * updateScrollToTopButton always gives this the opposite visibility to the scroll-to-top
     * button: gone while that button shows, visible while it is hidden.
     */
    public AppCompatImageView ivNew;
    public ViewGroup clContainer;
    public AppCompatImageView ivAccountImage;
    public LinearLayout llNotLogIn;
    public LinearLayout llLogInSyncing;
    public AppCompatTextView tvSyncingAccountName;
    /**
     * Final so that the same instance added to AdState in onViewCreated is the one removed in
     * onDestroyView.
     */
    public final LifecycleCallback lifecycleCallback = new LifecycleCallback(this, 1);

    /**
     * Does nothing once the fragment is detached and getActivity() returns null; otherwise starts
     * a full data sync, passing along whether the user asked for it manually.
     */
    public static final void syncAccount(LocalTaskListContainerFragment fragment, boolean manually) {
        FragmentActivity parentActivity = fragment.getActivity();
        if (parentActivity != null) {
            Analytics.syncAllData(parentActivity, new ErrorCallbackHolder(0, parentActivity, fragment), manually);
        }
    }

    /**
     * Signs out through Analytics with a callback that holds both the activity and this fragment;
     * skipped when there is no activity.
     */
    public static final void logOutAccount(LocalTaskListContainerFragment fragment) {
        FragmentActivity parentActivity = fragment.getActivity();
        if (parentActivity != null) {
            Analytics.signOut(parentActivity, new AccountActionCallback(1, parentActivity, fragment));
        }
    }

    /**
     * Picks the style from the view's selected flag, so callers must update setSelected before
     * calling this.
     */
    public static void toggleGradientText(GradientTextView view) {
        if (view.isSelected()) {
            view.showActivatedStyle();
        } else {
            view.showNormalStyle();
        }
    }

    /**
     * Scrolls the list of the current pager page back to position 0 and hides the scroll-to-top
     * button. It needs both the adapter and the button to exist, so it is a no-op before
     * onViewCreated.
     */
    @Override
    public final void onSetup() {
        LocalTaskPagerAdapter adapter = pagerAdapter;
        if (adapter != null && ivScrollToTop != null) {
            try {
                // The current page may host a TaskListFragment or a PaintingTaskListFragment; each
                // type is checked separately and only the matching list is scrolled.
                Fragment fragment = adapter.findFragmentAt(this.pager.getCurrentItem());
                TaskListFragment taskFragment = fragment instanceof TaskListFragment ? (TaskListFragment) fragment : null;
                if (taskFragment != null) {
                    RecyclerView mRvPaintingTaskList = taskFragment.mRvPaintingTaskList;
                    if (mRvPaintingTaskList != null) {
                        mRvPaintingTaskList.scrollToPosition(0);
                    }
                }

                Fragment invFragment = this.pagerAdapter.findFragmentAt(this.pager.getCurrentItem());
                PaintingTaskListFragment paintingFragment = invFragment instanceof PaintingTaskListFragment ? (PaintingTaskListFragment) invFragment : null;
                if (paintingFragment != null) {
                    RecyclerView rvPaintingTaskList = paintingFragment.recyclerView;
                    if (rvPaintingTaskList != null) {
                        rvPaintingTaskList.scrollToPosition(0);
                    }
                }
            } catch (Exception e) {
            }
            // Runs even if the lookup above threw, because the exception is caught and ignored.
            this.ivScrollToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Marks exactly one tab as selected by comparing page with the adapter's POS_ constants. A
     * page matching none of them leaves every tab unselected.
     */
    public final void selectTab(int page) {
        this.clTabInProgress.setSelected(page == LocalTaskPagerAdapter.POS_IN_PROGRESS);
        this.clTabDone.setSelected(page == LocalTaskPagerAdapter.POS_ACHIEVED);
        this.clTabCollection.setSelected(page == LocalTaskPagerAdapter.POS_COLLECTION);
        this.clTabUpload.setSelected(page == LocalTaskPagerAdapter.POS_UGC);
        this.tvTabInProgressLabel.setSelected(page == LocalTaskPagerAdapter.POS_IN_PROGRESS);
        this.tvTabDoneLabel.setSelected(page == LocalTaskPagerAdapter.POS_ACHIEVED);
        this.tvTabCollectionLabel.setSelected(page == LocalTaskPagerAdapter.POS_COLLECTION);
        this.tvTabUploadLabel.setSelected(page == LocalTaskPagerAdapter.POS_UGC);

        // The gradient pass comes after the setSelected calls because toggleGradientText reads
        // isSelected. tvTabDoneCount is not given a selected state here, so it keeps whatever
        // state it already has.
        TextView textView = tvTabInProgressLabel;
        GradientTextView gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
        if (gradientTextView != null) {
            toggleGradientText(gradientTextView);
        }

        textView = tvTabDoneLabel;
        gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
        if (gradientTextView != null) {
            toggleGradientText(gradientTextView);
        }

        textView = tvTabDoneCount;
        gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
        if (gradientTextView != null) {
            toggleGradientText(gradientTextView);
        }

        textView = tvTabCollectionLabel;
        gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
        if (gradientTextView != null) {
            toggleGradientText(gradientTextView);
        }

        textView = tvTabUploadLabel;
        gradientTextView = textView instanceof GradientTextView ? (GradientTextView) textView : null;
        if (gradientTextView != null) {
            toggleGradientText(gradientTextView);
        }

        // Typeface is applied last, per tab, from the same page comparison.
        setTabLabelStyle(tvTabInProgressLabel, page == LocalTaskPagerAdapter.POS_IN_PROGRESS);
        setTabLabelStyle(tvTabDoneLabel, page == LocalTaskPagerAdapter.POS_ACHIEVED);
        setTabLabelStyle(tvTabCollectionLabel, page == LocalTaskPagerAdapter.POS_COLLECTION);
        setTabLabelStyle(tvTabUploadLabel, page == LocalTaskPagerAdapter.POS_UGC);
    }

    /**
     * A selected label becomes bold. An unselected one takes fontFamily and textStyle from the
     * MineTabDefaultStyle text appearance. When there is no context the typeface is left
     * unchanged.
     */
    public final void setTabLabelStyle(AppCompatTextView tabLabelView, boolean tabSelected) {
        if (tabSelected) {
            tabLabelView.setTypeface(Typeface.DEFAULT_BOLD);
            return;
        }

        Context context = this.getContext();

        TypedArray a;

        a = context != null ? context.obtainStyledAttributes(StyleResources.MineTabDefaultStyle, R.styleable.TextAppearance) : null;

        if (a != null) {
            // A missing textStyle falls back to Typeface.NORMAL, and a null font family makes
            // Typeface.create use the default family with that style.
            Typeface t = Typeface.create(a.getString(R.styleable.TextAppearance_android_fontFamily), a.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL));
            tabLabelView.setTypeface(t);
        }

        // The TypedArray is recycled after use, as Android requires for obtained styled
        // attributes.
        if (a != null) {
            a.recycle();
        }
    }

    /**
     * Resets the account panel: it clears both account names, shows llNotLogIn and hides the
     * syncing, synced and logging-out layouts.
     */
    public final void showSyncingState() {
        final View llNotLoggedIn = llNotLogIn;
        // Returns early when llNotLogIn is already visible, so repeated calls do not reload the
        // avatar or log the event again.
        if (llNotLoggedIn != null && llNotLoggedIn.getVisibility() == View.VISIBLE) {
            return;
        }
        loadAccountAvatar();

        if (tvSyncingAccountName != null) {
            tvSyncingAccountName.setText("");
        }

        if (tvSyncedAccountName != null) {
            tvSyncedAccountName.setText("");
        }

        if (tvSyncingDescription != null) {
            // The syncing text is formatted with the count 0.
            tvSyncingDescription.setText(getString(StringResources.log_in_syncing, 0));
        }

        if (llNotLogIn != null) {
            llNotLogIn.setVisibility(View.VISIBLE);
        }

        final View llSyncing = llLogInSyncing;
        if (llSyncing != null) {
            llSyncing.setVisibility(View.INVISIBLE);
        }

        final View clSynced = clLogInSynced;
        if (clSynced != null) {
            clSynced.setVisibility(View.INVISIBLE);
        }

        final View llLoggingOut = llLogInLoggingOut;
        if (llLoggingOut != null) {
            llLoggingOut.setVisibility(View.INVISIBLE);
        }

        final View tvClickToSync = LocalTaskListContainerFragment.this.tvClickToSync;
        if (tvClickToSync != null) {
            tvClickToSync.setVisibility(View.GONE);
        }

        // The done-count label is made visible each time this path runs past the early return.
        tvTabDoneCount.setVisibility(View.VISIBLE);
        if (Analytics.isLogInEnabled()) {
            AnalyticsLogger.logEvent("Login_MyWorkButton_onCreate");
        }
    }

    /**
     * Updates the last-sync text, then switches the account panel to the synced layout with the
     * signed-in display name and avatar. Returns without any change when the fragment has no
     * activity.
     */
    public final void showSyncedTime(String lastSyncTime) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Set before the visibility check, so every call refreshes the time even when the synced
        // panel is already showing.
        if (tvSyncedLastSyncTimeValue != null) {
            tvSyncedLastSyncTimeValue.setText(lastSyncTime);
        }

        // Once the synced panel is visible, the avatar, name and layout switch are skipped.
        if (clLogInSynced != null && clLogInSynced.getVisibility() == View.VISIBLE) {
            return;
        }

        loadAccountAvatar();

        String accountName = GoogleSignInHelper.getDisplayName(activity);
        if (tvSyncedAccountName != null) {
            tvSyncedAccountName.setText(accountName);
        }

        if (llNotLogIn != null) {
            llNotLogIn.setVisibility(View.INVISIBLE);
        }

        if (llLogInSyncing != null) {
            llLogInSyncing.setVisibility(View.INVISIBLE);
        }

        if (clLogInSynced != null) {
            clLogInSynced.setVisibility(View.VISIBLE);
        }

        if (llLogInLoggingOut != null) {
            llLogInLoggingOut.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Loads the signed-in user's photo into ivAccountImage as a circle. Returns early when there
     * is no activity, no image view, or the g.y check on the activity is false.
     */
    public final void loadAccountAvatar() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // The skin refresh happens before any of the image-view checks, so it runs even when no
        // avatar is loaded.
        if (FeatureFlags.enableSkin) {
            SkinManager.instance.refresh();
        }

        int id = DrawableIds3.img_account;
        AppCompatImageView avatar = ivAccountImage;
        if (avatar == null || !com.facebook.appevents.g.y(activity)) {
            return;
        }
        RequestManager with = Glide.with(activity);
        FirebaseUser user = FirebaseAuth.getInstance().f;
        // With no signed-in user the model is null, and Glide then shows the img_account fallback
        // drawable instead of requesting anything.
        with.load(user != null ? user.getPhotoUrl() : null).circleCrop().fallback(id).into(avatar);
    }

    // Shows the scroll-to-top button once the list of the current page has been scrolled down.
    public final void updateScrollToTopButton(boolean forceShow) {
        // Becomes true only when the current page's list is visible and scrolled away from the
        // top. For example, an offset of 0 keeps the button hidden, while 1 or more shows it. If
        // the lookup throws, it stays false.
        boolean pagerListVisible = false;

        try {
            Fragment fragment = this.pagerAdapter.findFragmentAt(this.pager.getCurrentItem());

            TaskListFragment taskFragment = fragment instanceof TaskListFragment ? (TaskListFragment) fragment : null;
            if (taskFragment != null) {
                View mRvPaintingTaskList = taskFragment.mRvPaintingTaskList;
                if (mRvPaintingTaskList != null && mRvPaintingTaskList.getVisibility() == View.VISIBLE) {
                    RecyclerView taskList = taskFragment.mRvPaintingTaskList;
                    pagerListVisible = taskList.computeVerticalScrollOffset() > 0;
                }
            } else {
                fragment = this.pagerAdapter.findFragmentAt(this.pager.getCurrentItem());

                PaintingTaskListFragment paintingFragment = fragment instanceof PaintingTaskListFragment ? (PaintingTaskListFragment) fragment : null;

                if (paintingFragment != null) {
                    RecyclerView recyclerView = paintingFragment.recyclerView;
                    if (recyclerView != null && recyclerView.getVisibility() == View.VISIBLE) {
                        pagerListVisible = recyclerView.computeVerticalScrollOffset() > 0;
                    }
                }
            }
        } catch (Exception e) {
        }

        if (pagerListVisible) {
            final View ivNewView = ivNew;
            if (ivNewView != null) {
                ivNewView.setVisibility(View.GONE);
            }

            ivScrollToTop.setVisibility(View.VISIBLE);
            // The button was made visible on the line above, so this check returns unless
            // forceShow is true. As a result, the show event below is only logged on forced calls.
            if (!forceShow && ivScrollToTop.getVisibility() == View.VISIBLE) {
                return;
            }

            // The current page is mapped to a label for the event. A page matching none of the
            // three constants, such as POS_UGC, is logged with an empty string.
            int currentItem = pager.getCurrentItem();
            String page = "";
            if (currentItem == LocalTaskPagerAdapter.POS_IN_PROGRESS) {
                page = "in progress";
            } else if (currentItem == LocalTaskPagerAdapter.POS_ACHIEVED) {
                page = "achieve";
            } else if (currentItem == LocalTaskPagerAdapter.POS_COLLECTION) {
                page = "collect";
            }
            Analytics2.logParamEvent("page", page, "ScrollToTop_Button_show");
        } else {
            final View ivNewView = ivNew;
            if (ivNewView != null) {
                ivNewView.setVisibility(View.VISIBLE);
            }

            ivScrollToTop.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        com.facebook.appevents.i.c(TAG, "requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + (data != null ? data.toString() : null));
        final FragmentActivity parentActivity = getActivity();
        if (parentActivity == null) {
            return;
        }
        // With request code 9000 and RESULT_OK, the stored sync state is set to "SYNCING" before
        // connecting, and only when login is enabled.
        if (requestCode == 9000 && resultCode == Activity.RESULT_OK) {
            if (Analytics.isLogInEnabled()) {
                Analytics.setLastSyncState(parentActivity, "SYNCING");
                Analytics.connect(parentActivity, new CallbackAdapter3(0, this, parentActivity));
            }
        } else if (requestCode == 9002 && (resultCode == Activity.RESULT_OK || DeveloperActivity.created)) {
            GoogleSignInHelper.handleSignInResult(parentActivity, data, new SignInResultCallback(0, this, parentActivity));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Opens a trace section that the last line of onViewCreated closes.
        TraceUtils.beginSection("LocalTaskListContainerFragment_onCreate");
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_local_task_list_container, container, false);
    }

    @Override
    public final void onDestroyView() {
        final ViewPager2 pagerView = pager;
        // The runnable is posted to the pager's message queue, so it runs after this method and
        // the rest of view teardown have returned.
        pagerView.post(new ScrollPostRunnable(this, 0));
        super.onDestroyView();
        LifecycleCallback callback = lifecycleCallback;
        if (callback != null) {
            // Removes the listener that onViewCreated added, so AdState no longer calls back into
            // this fragment after its view is gone.
            AdState.removeListener(callback);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        TaskTracker.refresh();
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (FeatureFlags.enableAchievement) {
            AnalyticsLogger.logEvent("MyWorks_Honor_show");
        }
    }

    /**
     * Wires the whole screen in a fixed order: the pager and tabs first, then the optional login
     * panel, achievements, scroll and new buttons, the view-model observers, and finally the
     * requested start page and insets.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentActivity activity = getActivity();
        // Without an activity nothing is wired and every view field stays null.
        if (activity == null) {
            return;
        }
        AdState.addListener(lifecycleCallback);
        clContainer = (ViewGroup) view.findViewById(ResourceIds.cl_container);
        pager = (ViewPager2) view.findViewById(ResourceIds.pager);
        LocalTaskPagerAdapter adapterObj = new LocalTaskPagerAdapter(this);
        pagerAdapter = adapterObj;
        // The page callback and host are set on the adapter before it is attached to the pager.
        adapterObj.pageCallback = new ListCallback(this, 0);
        adapterObj.pageHost = new ConfigHolder2(this);
        pager.setAdapter(adapterObj);
        pager.registerOnPageChangeCallback(new PageChangeCallback(this));
        clTabInProgress = (ConstraintLayout) view.findViewById(ResourceIds.tab_in_progress);
        notHighlightArea = view.findViewById(ResourceIds.not_highlight_area);
        // This view is looked up by resource name rather than by generated id.
        notHighlightAreaTab = ResourceLookup.findViewByName(activity, getResources(), "not_highlight_area_tab", "id", view);
        clTabDone = (ConstraintLayout) view.findViewById(ResourceIds.tab_done);
        clTabCollection = (ConstraintLayout) view.findViewById(ResourceIds.tab_collection);
        clTabUpload = (ConstraintLayout) view.findViewById(ResourceIds.tab_upload);

        // Each TabClickListener gets its own integer code (0 to 5 across this method), which
        // selects the action it performs for this fragment.
        clTabInProgress.setOnClickListener(new TabClickListener(this, 0));
        clTabDone.setOnClickListener(new TabClickListener(this, 3));

        // With the collection feature off, both the collection tab and its label are hidden. The
        // click listener is still attached but cannot be reached while the tab is gone.
        if (!FeatureFlags.enableCollection) {
            clTabCollection.setVisibility(View.GONE);
        }

        clTabCollection.setOnClickListener(new TabClickListener(this, 4));
        clTabUpload.setOnClickListener(new TabClickListener(this, 5));

        tvTabInProgressLabel = (AppCompatTextView) view.findViewById(ResourceIds.tab_in_progress_label);
        tvTabDoneLabel = (AppCompatTextView) view.findViewById(ResourceIds.tab_done_label);
        tvTabDoneCount = (AppCompatTextView) view.findViewById(ResourceIds.tab_done_count);
        tvTabCollectionLabel = (AppCompatTextView) view.findViewById(ResourceIds.tab_collection_label);
        tvTabUploadLabel = (AppCompatTextView) view.findViewById(ResourceIds.tab_upload_label);
        tvTabCollectionLabel.setVisibility(FeatureFlags.enableCollection ? View.VISIBLE : View.GONE);

        tvTabDoneCount.setText("0");

        // Starts on page 0 and applies the tab styles directly, so the strip is correct before any
        // page change callback fires.
        pager.setCurrentItem(0, false);
        selectTab(0);

        ((AppCompatImageView) view.findViewById(ResourceIds.iv_settings)).setOnClickListener(new ActivityClickListener(activity, 4));

        vTopView = view.findViewById(ResourceIds.top_view);
        vTopSpace = view.findViewById(ResourceIds.top_space);
        vTopSpace.setVisibility(View.GONE);
        vTopView.setVisibility(View.INVISIBLE);

        // The whole account panel is only looked up and observed when login is enabled.
        if (Analytics.isLogInEnabled()) {
            ivAccountImage = (AppCompatImageView) view.findViewById(ResourceIds.iv_account_image);
            if (ivAccountImage != null) {
                ivAccountImage.setOnClickListener(new ActivityClickListener(activity, 5, this));
            }

            tvClickToSync = (AppCompatTextView) view.findViewById(ResourceIds.tv_click_to_sync);

            llNotLogIn = (LinearLayout) view.findViewById(ResourceIds.ll_not_log_in);

            View tvLogInButton = (AppCompatTextView) view.findViewById(ResourceIds.tv_log_in_button);

            if (tvLogInButton != null) {
                tvLogInButton.setOnClickListener(new LoginClickListener(this, activity, 2));
            }

            AppCompatTextView tvNotLogInDescription = (AppCompatTextView) view.findViewById(ResourceIds.tv_not_log_in_description);

            llLogInSyncing = (LinearLayout) view.findViewById(ResourceIds.ll_log_in_syncing);

            tvSyncingAccountName = (AppCompatTextView) view.findViewById(ResourceIds.tv_syncing_account_name);

            tvSyncingDescription = (AppCompatTextView) view.findViewById(ResourceIds.tv_syncing_description);
            // Gives the syncing text its count-0 form from the start.
            if (this.tvSyncingDescription != null) {
                this.tvSyncingDescription.setText(this.getString(StringResources.log_in_syncing, 0));
            }

            clLogInSynced = (ConstraintLayout) view.findViewById(ResourceIds.cl_log_in_synced);

            tvSyncedAccountName = (AppCompatTextView) view.findViewById(ResourceIds.tv_synced_account_name);

            AppCompatTextView tvSyncedFinishedPictures = (AppCompatTextView) ResourceLookup.findViewByName(activity, getResources(), "tv_synced_finished_pictures", "id", view);

            tvSyncedFinishedPicturesValue = (AppCompatTextView) ResourceLookup.findViewByName(activity, getResources(), "tv_synced_finished_pictures_value", "id", view);

            tvSyncedBadgeCount = (AppCompatTextView) ResourceLookup.findViewByName(activity, getResources(), "tv_synced_badge_count", "id", view);

            tvSyncedBadgeCountValue = (AppCompatTextView) ResourceLookup.findViewByName(activity, getResources(), "tv_synced_badge_count_value", "id", view);

            // With achievements disabled, the badge count label and its value are hidden from the
            // synced panel.
            if (!FeatureFlags.enableAchievement) {
                if (tvSyncedBadgeCount != null) {
                    tvSyncedBadgeCount.setVisibility(View.GONE);
                }
                if (tvSyncedBadgeCountValue != null) {
                    tvSyncedBadgeCountValue.setVisibility(View.GONE);
                }
            }

            AppCompatTextView tvSyncedLastSyncTime = (AppCompatTextView) view.findViewById(ResourceIds.tv_synced_last_sync_time);

            tvSyncedLastSyncTimeValue = (AppCompatTextView) view.findViewById(ResourceIds.tv_synced_last_sync_time_value);

            llLogInLoggingOut = (LinearLayout) view.findViewById(ResourceIds.ll_log_in_logging_out);

            tvLoggingOutAccountName = (AppCompatTextView) view.findViewById(ResourceIds.tv_logging_out_account_name);

            Application baseApp = activity.getApplication();

            SyncViewModelFactory factory = new SyncViewModelFactory(baseApp);

            ViewModelStore store = getViewModelStore();
            // Scoped to this fragment, so the fragment gets its own SyncViewModel instance rather
            // than one shared with the activity.
            syncViewModel = (SyncViewModel) new ViewModelProvider(store, factory).get(SyncViewModel.class);
            // syncResult holds a LiveData as its value, and that inner LiveData is what gets
            // observed. When it is still null, no observer is attached.
            LiveData syncLiveData = (MutableLiveData) syncViewModel.syncResult.getValue();
            if (syncLiveData != null) {
                // Using the view lifecycle owner removes the observer when the view is destroyed,
                // so events never reach views that no longer exist.
                syncLiveData.observe(getViewLifecycleOwner(), new SwitchedLiveDataObserver(6, activity, this));
            }

            SyncViewModel localSyncViewModel = this.syncViewModel;
            if (localSyncViewModel != null) {
                LiveData statusLiveData = (MutableLiveData) localSyncViewModel.syncStatus.getValue();
                if (statusLiveData != null) {
                    statusLiveData.observe(getViewLifecycleOwner(), new AccountPanelObserver(this, 1));
                }
            }
            if (FeatureFlags.enableSkin) {
                SkinManager.instance.refresh();
            }
        }

        clAchievementBadgeList = (ConstraintLayout) view.findViewById(ResourceIds.cl_achievement_badge_list);
        // With achievements disabled, the badge list is hidden, though its click listener is still
        // set below.
        if (!FeatureFlags.enableAchievement && clAchievementBadgeList != null) {
            clAchievementBadgeList.setVisibility(View.GONE);
        }
        if (clAchievementBadgeList != null) {
            clAchievementBadgeList.setOnClickListener(new ActivityClickListener(activity, 3));
        }

        achievementHolder = new AchievementHolder(activity);
        achievementHolder.setListener(new HonorClickHandler(activity));
        rvAchievementBadge = (RecyclerView) view.findViewById(ResourceIds.rv_achievement_badge);
        if (rvAchievementBadge != null) {
            rvAchievementBadge.setAdapter(achievementHolder);
        }
        RecyclerView mAchievementBadge = this.rvAchievementBadge;
        if (mAchievementBadge != null) {
            // A GridLayoutManager with span count 1 and orientation 0 (horizontal) lays the badges
            // out in a single horizontal row.
            LinearLayoutManager manager = new GridLayoutManager(getActivity(), 1);
            manager.setOrientation(0);
            mAchievementBadge.setLayoutManager(manager);
        }

        AppCompatTextView tvAchievementTitle = (AppCompatTextView) view.findViewById(ResourceIds.tv_achievement_title);
        View more = (AppCompatImageView) view.findViewById(ResourceIds.iv_achievement_more);
        if (more != null) {
            more.setOnClickListener(new TabClickListener(this, 1));
        }

        ivScrollToTop = (AppCompatImageView) view.findViewById(ResourceIds.iv_scroll_to_top);
        ivScrollToTop.setOnClickListener(new TabClickListener(this, 2));

        // The ad-ticket count is looked up by name, and its parent is kept as cvFloatingAd only
        // when that parent is a CardView.
        tvFloatingAdTicketCount = (AppCompatTextView) ResourceLookup.findViewByName(activity, getResources(), "tv_floating_ad_ticket_count", "id", view);
        ViewParent floatingParent = tvFloatingAdTicketCount != null ? tvFloatingAdTicketCount.getParent() : null;
        cvFloatingAd = floatingParent instanceof CardView ? (CardView) floatingParent : null;

        ivNew = (AppCompatImageView) view.findViewById(ResourceIds.iv_new);
        if (ivNew != null) {
            ivNew.setOnClickListener(new LoginClickListener(this, activity, 0));
        }

        Application taskListApp = activity.getApplication();

        TaskListViewModelFactory taskListFactory = new TaskListViewModelFactory(taskListApp, 1);

        ViewModelStore taskListStore = getViewModelStore();
        model = (TaskListModel) new ViewModelProvider(taskListStore, taskListFactory).get(TaskListModel.class);
        TaskListModel taskListModel = this.model;
        int mode = taskListModel.mode;
        // Mode 1 observes secondaryTasks. Mode 0 and every other value observe tasks.
        MutableLiveData localLiveData = mode != 0 ? (mode != 1 ? (MutableLiveData) taskListModel.tasks.getValue() : (MutableLiveData) taskListModel.secondaryTasks.getValue()) : (MutableLiveData) taskListModel.tasks.getValue();
        localLiveData.observe(getViewLifecycleOwner(), new AccountPanelObserver(this, 0));

        // Badge observation only happens when FeatureFlags3.enableBadgeViewModel is set; the
        // observer receives both this fragment and the root view.
        if (FeatureFlags3.enableBadgeViewModel) {
            Application localApp = activity.getApplication();

            BadgeViewModelFactory badgeFactory = new BadgeViewModelFactory(localApp);

            ViewModelStore localStore = getViewModelStore();
            BadgeViewModel badgeViewModel = (BadgeViewModel) new ViewModelProvider(localStore, badgeFactory).get(BadgeViewModel.class);
            LiveData badgeLiveData = (LiveData) badgeViewModel.badges.getValue();
            if (badgeLiveData != null) {
                badgeLiveData.observe(getViewLifecycleOwner(), new SwitchedLiveDataObserver(5, this, view));
            }
        }

        // Both the ticket count and the unlimited-ticket state are observed from the
        // activity-scoped view model, each through its own ListCallback code.
        if (FeatureFlags.enableAdTicket) {
            Application appForAdTicket = activity.getApplication();
            AdTicketViewModelFactory adTicketFactory = new AdTicketViewModelFactory(appForAdTicket);
            AdTicketViewModel adTicketVm = (AdTicketViewModel) new ViewModelProvider(activity, adTicketFactory).get(AdTicketViewModel.class);
            adTicketViewModel = adTicketVm;
            LifecycleOwner ticketOwner = getViewLifecycleOwner();
            ObserverWrapper observerWrapper1 = new ObserverWrapper(13, new ListCallback(this, 1));
            adTicketVm.adTicketCount.observe(ticketOwner, observerWrapper1);
            AdTicketViewModel adTicketViewModel2 = this.adTicketViewModel;
            LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
            ObserverWrapper observerWrapper2 = new ObserverWrapper(13, new ListCallback(this, 2));
            adTicketViewModel2.unlimitedTickets.observe(lifecycleOwner, observerWrapper2);
        } else {
            if (tvFloatingAdTicketCount != null) {
                tvFloatingAdTicketCount.setVisibility(View.GONE);
            }
            if (cvFloatingAd != null) {
                cvFloatingAd.setVisibility(View.GONE);
            }
        }

        Bundle args = getArguments();
        if (args != null) {
            // A missing key means page 0. For example, an argument of 2 jumps straight to page 2
            // without a scroll animation.
            int subPage = !args.containsKey("key_move_to_subpage_int") ? 0 : args.getInt("key_move_to_subpage_int");
            pager.setCurrentItem(subPage, false);
        }
        // Insets are applied to the top container after all other wiring.
        setupInsets(view.findViewById(ResourceIds.cl_top_container));
        if (FeatureFlags.enableSkin) {
            SkinManager.instance.refresh();
        }
        // Closes the trace section opened in onCreateView. This line is only reached when the
        // early return above was not taken.
        TraceUtils.endSection("LocalTaskListContainerFragment_onCreate");
    }
}
