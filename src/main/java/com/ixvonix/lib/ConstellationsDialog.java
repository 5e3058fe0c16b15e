/*
 * Shows a dialog with twelve constellation slots and matching task cards, a star counter, a date
 * range, and share, download, gift and get-more-stars controls. Arguments set by newInstance
 * supply the start and end dates and the opening source. onViewCreated binds every view, fills the
 * date label, wires the click listeners and subscribes to one fragment-scoped and two
 * activity-scoped view models. A tap on a task goes through onTaskClicked: a finished task opens a
 * detail dialog, and any other task starts the task screen, first loading an ad when ads are on,
 * the task is not in unlockTasks and the ad_special_card setting allows it. playRewardAnimation
 * plays a chained scale and fade sequence on the reward overlay, and the lifecycle callbacks keep
 * the ad manager, the star hint and the share buttons in step with the resumed flag.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import kotlin.Lazy;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Constellation;
import com.norsalix.art.model.ConstellationInfo;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ConstellationView;
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;
import com.norsalix.art.view.ConstellationsStarView;
import com.norsalix.art.view.ConstellationsTaskView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Views are held in public fields bound in onViewCreated. A getter or update method that needs a
 * field before it is bound calls NullChecks.throwUninitialized with that field's name.
 */
public final class ConstellationsDialog extends BaseDialogFragment {
    public static final Lazy SHARED_INSTANCE = LazyFactory.create(AnimationFactory.TYPE_0);
    
    /**
     * Shows the month and day range built in onViewCreated from the extra_start_date and
     * extra_end_date arguments.
     */
    public AppCompatTextView tvDate;
    
    /**
     * Twelve slot views. getConstellationView maps index 0 to constellationView1 through index 11
     * to constellationView12, and any other index to null.
     */
    public ConstellationView constellationView1;
    public ConstellationView constellationView2;
    public ConstellationView constellationView3;
    public ConstellationView constellationView4;
    public ConstellationView constellationView5;
    public ConstellationView constellationView6;
    public ConstellationView constellationView7;
    public ConstellationView constellationView8;
    public ConstellationView constellationView9;
    public ConstellationView constellationView10;
    public ConstellationView constellationView11;
    public ConstellationView constellationView12;
    /**
     * Star counter view. onResume refreshes its state, playRewardAnimation enables it, and its
     * null check guards both onResume and the listener setup in onViewCreated.
     */
    public ConstellationsStarView constellationStarView;
    /**
     * Task cards in the same 0..11 order as the slots. playRewardAnimation picks one by
     * Constellation ordinal, so ordinal 3 selects constellationTaskView4.
     */
    public ConstellationsTaskView constellationTaskView1;
    public ConstellationsTaskView constellationTaskView2;
    public ConstellationsTaskView constellationTaskView3;
    public ConstellationsTaskView constellationTaskView4;
    public ConstellationsTaskView constellationTaskView5;
    public ConstellationsTaskView constellationTaskView6;
    public ConstellationsTaskView constellationTaskView7;
    public ConstellationsTaskView constellationTaskView8;
    public ConstellationsTaskView constellationTaskView9;
    public ConstellationsTaskView constellationTaskView10;
    public ConstellationsTaskView constellationTaskView11;
    public ConstellationsTaskView constellationTaskView12;
    public AppCompatImageView ivClose;
    /**
     * Share and download are enabled only while ConstellationInfo reports all finished;
     * updateShareButtons sets both together.
     */
    public AppCompatTextView tvShare;
    public AppCompatTextView tvDownload;
    /**
     * Switches between the banner and gift drawables under the same isAllFinished condition that
     * enables share and download.
     */
    public AppCompatImageView ivGiftImage;
    /**
     * Overlay made visible by playRewardAnimation and set to GONE by startTaskActivity once the
     * task screen has been requested.
     */
    public ConstellationsRewardTaskAnimationView rewardTaskAnimationView;
    /**
     * Bound from the iv_get_more_stars id but cast to a text view. updateStarHint shows it and
     * bounces it, or cancels the bounce and hides it.
     */
    public AppCompatTextView tvGetMoreStars;
    /**
     * Made visible by onTaskClicked right before an ad load starts for a locked task.
     */
    public View loadingView;
    
    /**
     * Scoped to the activity, so other users of ViewModelProvider on the same activity get this
     * instance. onViewCreated assigns it and observes its unlock tasks.
     */
    public EventViewModel rewardViewModel;
    
    /**
     * Task ids that startTaskActivity and onTaskClicked refuse to open; a tap on a listed id only
     * logs that the task is in processing. LinkedHashSet keeps insertion order, and adding a
     * duplicate id leaves the set unchanged.
     */
    public final LinkedHashSet processingTaskIds = new LinkedHashSet();
    
    /**
     * Obtained once per dialog instance at construction. onCreate starts a load, and onResume,
     * onPause and onDestroyView forward their lifecycle step to it.
     */
    public final AdManager adManager = TrackerHelper.getAdManager();
    
    /**
     * The last bouncing animator started by updateStarHint, kept so that the hide path can cancel
     * it. It is null until the hint is first shown.
     */
    public ObjectAnimator starHintAnimator;
    
    /**
     * Holds UnlockTaskInfo entries. onTaskClicked counts an unfinished task as unlocked when any
     * entry's taskId equals the task id. The list starts empty, so until it is replaced every
     * unfinished task goes on to the ad_special_card check when ads are on.
     */
    public List unlockTasks = new ArrayList();
    
    /**
     * True between onResume and onPause; updateStarHint hides the hint whenever it is false.
     */
    public boolean resumed;
    
    /**
     * Built with argument 0; ivClose gets a separate instance built with argument 1.
     */
    public final ConstellationClickListener clickListener = new ConstellationClickListener(this, 0);
    
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE. The style takes effect only if it is set
        // before the dialog is created, which is why it is set in onCreate.
        setStyle(1, StyleResources.TransparentTheme);
        initDialog();
        
        // Starts the ad load in onCreate, before any task tap can reach adManager.loadAd. The load
        // is skipped while the fragment has no activity.
        FragmentActivity it = getActivity();
        if (it != null) {
            adManager.load(it, null);
        }
        
        // The show event is logged only when a from value is present. newInstance always puts the
        // key, but a null from still comes back null from getString and is skipped.
        Bundle arguments = getArguments();
        if (arguments != null) {
            Bundle it2 = arguments;
            String from = it2.getString("extra_from");
            if (from != null) {
                AnalyticsLogger.logEvent("from", from, "GachaEvent_show");
            }
        }
    }
    
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to viewGroup; the fragment framework adds the returned root
        // itself.
        NullChecks.checkParameterNotNull(layoutInflater, "inflater");
        View root = layoutInflater.inflate(LayoutRes.fragment_constellations, viewGroup, false);
        return root;
    }
    
    @Override
    public final void onDestroyView() {
        // Notifies the ad manager after the views are destroyed. The view fields are not cleared,
        // so they keep pointing at the old views until onViewCreated binds new ones.
        super.onDestroyView();
        adManager.notifyDestroyed();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // resumed must be cleared before updateStarHint runs, so that it takes the hide path,
        // cancels the bounce and sets the hint to GONE.
        resumed = false;
        updateStarHint();
        adManager.notifyPaused();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        // Set before updateStarHint so that the hint can be shown if its other conditions allow.
        resumed = true;
        
        ConstellationsStarView constellationsStarView = constellationStarView;
        if (constellationsStarView != null) {
            // Refreshes the counter every time the dialog comes back to the front, for example
            // after a task screen started from here has closed.
            constellationsStarView.refreshStarState();
            updateStarHint();
            updateShareButtons();
            // The ad manager gets the resume only when an activity is attached; the method ends
            // either way.
            FragmentActivity it = getActivity();
            if (it != null) {
                adManager.notifyResumed(it);
                return;
            }
            return;
        }
        // Reached only when onViewCreated has not bound the star view. The helper is expected to
        // throw, and if it returns, throw null raises a NullPointerException.
        NullChecks.throwUninitialized("constellationsStarView");
        throw null;
    }
    
    @Override
    public final void onViewCreated(final View view, Bundle bundle) {
        NullChecks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        
        // Without an activity nothing is bound, wired or observed, and every view field keeps its
        // earlier value.
        FragmentActivity parentActivity = getActivity();
        if (parentActivity == null) {
            return;
        }
        
        // Each lookup is cast to its field's type. A missing id fails the null check, and a view
        // of another type throws ClassCastException.
        View findViewById = view.findViewById(R.id.tv_date);
        NullChecks.checkExpressionNotNull(findViewById, "view.findViewById(R.id.tv_date)");
        tvDate = (AppCompatTextView) findViewById;
        
        View findViewById2 = view.findViewById(R.id.constellation_view_1);
        NullChecks.checkExpressionNotNull(findViewById2, "view.findViewById(R.id.constellation_view_1)");
        constellationView1 = (ConstellationView) findViewById2;
        
        View findViewById3 = view.findViewById(R.id.constellation_view_2);
        NullChecks.checkExpressionNotNull(findViewById3, "view.findViewById(R.id.constellation_view_2)");
        constellationView2 = (ConstellationView) findViewById3;
        
        View findViewById4 = view.findViewById(R.id.constellation_view_3);
        NullChecks.checkExpressionNotNull(findViewById4, "view.findViewById(R.id.constellation_view_3)");
        constellationView3 = (ConstellationView) findViewById4;
        
        View findViewById5 = view.findViewById(R.id.constellation_view_4);
        NullChecks.checkExpressionNotNull(findViewById5, "view.findViewById(R.id.constellation_view_4)");
        constellationView4 = (ConstellationView) findViewById5;
        
        View findViewById6 = view.findViewById(R.id.constellation_view_5);
        NullChecks.checkExpressionNotNull(findViewById6, "view.findViewById(R.id.constellation_view_5)");
        constellationView5 = (ConstellationView) findViewById6;
        
        View findViewById7 = view.findViewById(R.id.constellation_view_6);
        NullChecks.checkExpressionNotNull(findViewById7, "view.findViewById(R.id.constellation_view_6)");
        constellationView6 = (ConstellationView) findViewById7;
        
        View findViewById8 = view.findViewById(R.id.constellation_view_7);
        NullChecks.checkExpressionNotNull(findViewById8, "view.findViewById(R.id.constellation_view_7)");
        constellationView7 = (ConstellationView) findViewById8;
        
        View findViewById9 = view.findViewById(R.id.constellation_view_8);
        NullChecks.checkExpressionNotNull(findViewById9, "view.findViewById(R.id.constellation_view_8)");
        constellationView8 = (ConstellationView) findViewById9;
        
        View findViewById10 = view.findViewById(R.id.constellation_view_9);
        NullChecks.checkExpressionNotNull(findViewById10, "view.findViewById(R.id.constellation_view_9)");
        constellationView9 = (ConstellationView) findViewById10;
        
        View findViewById11 = view.findViewById(R.id.constellation_view_10);
        NullChecks.checkExpressionNotNull(findViewById11, "view.findViewById(R.id.constellation_view_10)");
        constellationView10 = (ConstellationView) findViewById11;
        
        View findViewById12 = view.findViewById(R.id.constellation_view_11);
        NullChecks.checkExpressionNotNull(findViewById12, "view.findViewById(R.id.constellation_view_11)");
        constellationView11 = (ConstellationView) findViewById12;
        
        View findViewById13 = view.findViewById(R.id.constellation_view_12);
        NullChecks.checkExpressionNotNull(findViewById13, "view.findViewById(R.id.constellation_view_12)");
        constellationView12 = (ConstellationView) findViewById13;
        
        View findViewById14 = view.findViewById(R.id.constellation_star);
        NullChecks.checkExpressionNotNull(findViewById14, "view.findViewById(R.id.constellation_star)");
        constellationStarView = (ConstellationsStarView) findViewById14;
        
        // Task cards are bound in the same 1..12 order as the slots, so the same index in
        // getConstellationView and getConstellationTaskView refers to the same position.
        View findViewById15 = view.findViewById(R.id.constellation_task_1);
        NullChecks.checkExpressionNotNull(findViewById15, "view.findViewById(R.id.constellation_task_1)");
        constellationTaskView1 = (ConstellationsTaskView) findViewById15;
        
        View findViewById16 = view.findViewById(R.id.constellation_task_2);
        NullChecks.checkExpressionNotNull(findViewById16, "view.findViewById(R.id.constellation_task_2)");
        constellationTaskView2 = (ConstellationsTaskView) findViewById16;
        
        View findViewById17 = view.findViewById(R.id.constellation_task_3);
        NullChecks.checkExpressionNotNull(findViewById17, "view.findViewById(R.id.constellation_task_3)");
        constellationTaskView3 = (ConstellationsTaskView) findViewById17;
        
        View findViewById18 = view.findViewById(R.id.constellation_task_4);
        NullChecks.checkExpressionNotNull(findViewById18, "view.findViewById(R.id.constellation_task_4)");
        constellationTaskView4 = (ConstellationsTaskView) findViewById18;
        
        View findViewById19 = view.findViewById(R.id.constellation_task_5);
        NullChecks.checkExpressionNotNull(findViewById19, "view.findViewById(R.id.constellation_task_5)");
        constellationTaskView5 = (ConstellationsTaskView) findViewById19;
        
        View findViewById20 = view.findViewById(R.id.constellation_task_6);
        NullChecks.checkExpressionNotNull(findViewById20, "view.findViewById(R.id.constellation_task_6)");
        constellationTaskView6 = (ConstellationsTaskView) findViewById20;
        
        View findViewById21 = view.findViewById(R.id.constellation_task_7);
        NullChecks.checkExpressionNotNull(findViewById21, "view.findViewById(R.id.constellation_task_7)");
        constellationTaskView7 = (ConstellationsTaskView) findViewById21;
        
        View findViewById22 = view.findViewById(R.id.constellation_task_8);
        NullChecks.checkExpressionNotNull(findViewById22, "view.findViewById(R.id.constellation_task_8)");
        constellationTaskView8 = (ConstellationsTaskView) findViewById22;
        
        View findViewById23 = view.findViewById(R.id.constellation_task_9);
        NullChecks.checkExpressionNotNull(findViewById23, "view.findViewById(R.id.constellation_task_9)");
        constellationTaskView9 = (ConstellationsTaskView) findViewById23;
        
        View findViewById24 = view.findViewById(R.id.constellation_task_10);
        NullChecks.checkExpressionNotNull(findViewById24, "view.findViewById(R.id.constellation_task_10)");
        constellationTaskView10 = (ConstellationsTaskView) findViewById24;
        
        View findViewById25 = view.findViewById(R.id.constellation_task_11);
        NullChecks.checkExpressionNotNull(findViewById25, "view.findViewById(R.id.constellation_task_11)");
        constellationTaskView11 = (ConstellationsTaskView) findViewById25;
        
        View findViewById26 = view.findViewById(R.id.constellation_task_12);
        NullChecks.checkExpressionNotNull(findViewById26, "view.findViewById(R.id.constellation_task_12)");
        constellationTaskView12 = (ConstellationsTaskView) findViewById26;
        
        View findViewById27 = view.findViewById(R.id.iv_gift);
        NullChecks.checkExpressionNotNull(findViewById27, "view.findViewById(R.id.iv_gift)");
        ivGiftImage = (AppCompatImageView) findViewById27;
        
        View findViewById28 = view.findViewById(R.id.tv_share);
        NullChecks.checkExpressionNotNull(findViewById28, "view.findViewById(R.id.tv_share)");
        tvShare = (AppCompatTextView) findViewById28;
        
        View findViewById29 = view.findViewById(R.id.tv_download);
        NullChecks.checkExpressionNotNull(findViewById29, "view.findViewById(R.id.tv_download)");
        tvDownload = (AppCompatTextView) findViewById29;
        
        View findViewById30 = view.findViewById(R.id.iv_close);
        NullChecks.checkExpressionNotNull(findViewById30, "view.findViewById(R.id.iv_close)");
        ivClose = (AppCompatImageView) findViewById30;
        
        // The iv_get_more_stars id is cast to AppCompatTextView, so the layout must hold a text
        // view or a subclass there.
        View findViewById31 = view.findViewById(R.id.iv_get_more_stars);
        NullChecks.checkExpressionNotNull(findViewById31, "view.findViewById(R.id.iv_get_more_stars)");
        tvGetMoreStars = (AppCompatTextView) findViewById31;
        
        View findViewById32 = view.findViewById(R.id.reward_animation_view);
        NullChecks.checkExpressionNotNull(findViewById32, "view.findViewById(R.id.reward_animation_view)");
        rewardTaskAnimationView = (ConstellationsRewardTaskAnimationView) findViewById32;
        
        View findViewById33 = view.findViewById(R.id.loading);
        NullChecks.checkExpressionNotNull(findViewById33, "view.findViewById(R.id.loading)");
        loadingView = findViewById33;
        
        Bundle it;
        // Used when there are no arguments or when extra_start_date is missing or null.
        String start = "2023/4/28";
        Bundle arguments = getArguments();
        if (arguments != null && (it = arguments) != null) {
            String string = it.getString("extra_start_date");
            if (string != null) {
                start = string;
            }
        }
        
        Bundle it2;
        // Same fallback rule for the end of the range.
        String end = "2023/5/5";
        Bundle arguments2 = getArguments();
        if (arguments2 != null && (it2 = arguments2) != null) {
            String string2 = it2.getString("extra_end_date");
            if (string2 != null) {
                end = string2;
            }
        }
        
        // The separator passed to the split helper for both date strings.
        String[] strArray = new String[] { "/" };
        Iterable $this$map$iv;
        ArrayList destination$iv$iv;
        Iterator it4;
        
        int startMonth;
        int startDay;
        int endMonth;
        int endDay;
        TextView textView;
        
        // Dates are given as year/month/day; only month and day are shown
        $this$map$iv = (Iterable) StringUtils.split(start, strArray, 0, 6);
        // sizeOrDefault sets only the list's starting capacity; the loop still adds every part.
        destination$iv$iv = new ArrayList(CollectionUtils.sizeOrDefault($this$map$iv, 10));
        it4 = $this$map$iv.iterator();
        while (it4.hasNext()) {
            String it5 = (String) it4.next();
            // Integer.parseInt throws NumberFormatException on any part that is not a plain
            // integer, which aborts onViewCreated before the listeners are set.
            destination$iv$iv.add(Integer.parseInt(it5));
        }
        // The part at index 0 is parsed but not used. Parts 1, 2, 3 give startMonth 2 and startDay
        // 3, and fewer than three parts makes get(2) throw IndexOutOfBoundsException.
        startMonth = ((Number) destination$iv$iv.get(1)).intValue();
        startDay = ((Number) destination$iv$iv.get(2)).intValue();
        
        $this$map$iv = (Iterable) StringUtils.split(end, strArray, 0, 6);
        Iterable iterable = $this$map$iv;
        destination$iv$iv = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        it4 = iterable.iterator();
        while (it4.hasNext()) {
            Object item$iv$iv = it4.next();
            String it6 = (String) item$iv$iv;
            
            // Parses and boxes each part through the reused Object variable, so the list holds
            // Integers just as it does for the start date.
            item$iv$iv = Integer.parseInt(it6);
            destination$iv$iv.add(item$iv$iv);
        }
        // Same index rule as for the start: index 1 becomes the month and index 2 the day.
        endMonth = ((Number) destination$iv$iv.get(1)).intValue();
        endDay = ((Number) destination$iv$iv.get(2)).intValue();
        textView = tvDate;
        if (textView == null) {
            NullChecks.throwUninitialized("tvDate");
            throw null;
        }
        // The four ints fill the format string in the order start month, start day, end month, end
        // day.
        textView.setText(getString(StringResources.easter_date, startMonth, startDay, endMonth, endDay));
        
        ConstellationsStarView constellationsStarView = constellationStarView;
        if (constellationsStarView != null) {
            // Listeners are attached only after the star view check passes. Each helper class is
            // given this dialog or the activity, together with an int argument.
            constellationsStarView.setListener(new StarViewListener(this));
            ivClose.setOnClickListener(new ConstellationClickListener(this, 1));
            // Share, download and gift use one listener class that differs only by its 0, 1 or 2
            // argument, and each instance holds the activity.
            tvShare.setOnClickListener(new ActivityClickListener(parentActivity, 0));
            tvDownload.setOnClickListener(new ActivityClickListener(parentActivity, 1));
            rewardTaskAnimationView.setListener(new TaskRunner2(this, 19));
            tvGetMoreStars.setOnClickListener(new ClickDispatchListener(17, this, parentActivity));
            ivGiftImage.setOnClickListener(new ActivityClickListener(parentActivity, 2));
            
            FragmentActivity it10 = getActivity();
            if (it10 != null) {
                FragmentActivity parentActivity2 = it10;
                Application application = parentActivity2.getApplication();
                NullChecks.checkExpressionNotNull(application, "parentActivity.application");
                // Factory for the fragment-scoped task list model; its string and boolean
                // arguments are passed to it as given.
                EventGalleryViewModelFactory viewModelFactory = new EventGalleryViewModelFactory(application, "G23Y4ePCef", "gallery", false);
                
                ((TaskListViewModel2) new ViewModelProvider(this, viewModelFactory).get(TaskListViewModel2.class)).loadTasks().observe(this, new LiveDataObserver(this, 3));
                
                // Scoped to the activity, so its event data is shared with anything else in the
                // activity that asks for the same class.
                EventViewModel2 puzzleEventViewModel = (EventViewModel2) new ViewModelProvider(parentActivity2).get(EventViewModel2.class);
                puzzleEventViewModel.getEventData().observe(this, new ObserverWrapper(6, new DataCallback(this, 0)));
                
                this.rewardViewModel = (EventViewModel) new ViewModelProvider(parentActivity2).get(EventViewModel.class);
                final DataCallback rewardCallback = new DataCallback(this, 1);
                // Unlock task updates reach rewardCallback only while the dialog's lifecycle is at
                // least STARTED, which is the LiveData rule for active observers.
                rewardViewModel.getUnlockTasks().observe(this, new ObserverWrapper(6, rewardCallback));
                return;
            }
            return;
        }
        
        NullChecks.throwUninitialized("constellationsStarView");
        throw null;
    }
    
    /**
     * Maps a zero-based index to one of the twelve slot views: 0 gives constellationView1 and 11
     * gives constellationView12. An index outside 0..11 returns null instead of throwing, while a
     * valid index whose view is not bound yet throws.
     */
    public final ConstellationView getConstellationView(int which) {
        final int n = which;
        ConstellationView constellationView;
        switch (n) {
            case 0:
                constellationView = constellationView1;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView1");
                throw null;
            case 1:
                constellationView = constellationView2;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView2");
                throw null;
            case 2:
                constellationView = constellationView3;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView3");
                throw null;
            case 3:
                constellationView = constellationView4;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView4");
                throw null;
            case 4:
                constellationView = constellationView5;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView5");
                throw null;
            case 5:
                constellationView = constellationView6;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView6");
                throw null;
            case 6:
                constellationView = constellationView7;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView7");
                throw null;
            case 7:
                constellationView = constellationView8;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView8");
                throw null;
            case 8:
                constellationView = constellationView9;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView9");
                throw null;
            case 9:
                constellationView = constellationView10;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView10");
                throw null;
            case 10:
                constellationView = constellationView11;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView11");
                throw null;
            case 11:
                constellationView = constellationView12;
                if (constellationView != null) {
                    return constellationView;
                }
                NullChecks.throwUninitialized("constellationsView12");
                throw null;
            default:
                return null;
        }
    }
    
    /**
     * Maps a zero-based index to one of the twelve task cards, in the same order as
     * getConstellationView. Callers such as playRewardAnimation must handle the null returned for
     * an index outside 0..11.
     */
    public final ConstellationsTaskView getConstellationTaskView(int which) {
        final int n = which;
        ConstellationsTaskView constellationTaskView;
        switch (n) {
            case 0:
                constellationTaskView = constellationTaskView1;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView1");
                throw null;
            case 1:
                constellationTaskView = constellationTaskView2;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView2");
                throw null;
            case 2:
                constellationTaskView = constellationTaskView3;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView3");
                throw null;
            case 3:
                constellationTaskView = constellationTaskView4;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView4");
                throw null;
            case 4:
                constellationTaskView = constellationTaskView5;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView5");
                throw null;
            case 5:
                constellationTaskView = constellationTaskView6;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView6");
                throw null;
            case 6:
                constellationTaskView = constellationTaskView7;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView7");
                throw null;
            case 7:
                constellationTaskView = constellationTaskView8;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView8");
                throw null;
            case 8:
                constellationTaskView = constellationTaskView9;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView9");
                throw null;
            case 9:
                constellationTaskView = constellationTaskView10;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView10");
                throw null;
            case 10:
                constellationTaskView = constellationTaskView11;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView11");
                throw null;
            case 11:
                constellationTaskView = constellationTaskView12;
                if (constellationTaskView != null) {
                    return constellationTaskView;
                }
                NullChecks.throwUninitialized("constellationsTaskView12");
                throw null;
            default:
                return null;
        }
    }
    
    /**
     * Opens the task screen for one task unless its id is in processingTaskIds, then hides the
     * reward overlay. It returns silently when detached, and in that case and in the processing
     * case the overlay is left as it was.
     */
    public final void startTaskActivity(PaintingTaskBrief task) {
        FragmentActivity it = getActivity();
        if (it == null) {
            return;
        }
        FragmentActivity parentActivity = it;
        String taskId = task.getId();
        if (processingTaskIds.contains(taskId)) {
            LogHelper.logConcat("Task ", taskId, " is in processing.", "te0");
            return;
        }
        
        // The intent is tagged with the constellations source string and passed through the
        // wrapper below, which ignores a null intent.
        Intent intent = ModuleDetailLogTag.createTaskIntent(parentActivity, task, "constellations");
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(parentActivity, intent);
        
        ConstellationsRewardTaskAnimationView constellationsRewardTaskAnimationView = rewardTaskAnimationView;
        if (constellationsRewardTaskAnimationView != null) {
            // Set to GONE right after the start request, so the overlay is already gone when the
            // dialog resumes.
            constellationsRewardTaskAnimationView.setVisibility(8);
            return;
        }
        NullChecks.throwUninitialized("rewardTaskAnimationView");
        throw null;
    }
    
    /**
     * Decides what a tap on a task card does. A Done task opens the detail dialog, and any other
     * status starts the task, possibly after an ad.
     */
    public final void onTaskClicked(PaintingTaskBrief task) {
        FragmentActivity it = getActivity();
        if (it == null) {
            return;
        }
        FragmentActivity parentActivity = it;
        if (task.getExecuteStatus() == ExecuteStatus.Done) {
            // isAdded guards getChildFragmentManager, which throws IllegalStateException on a
            // fragment that is not attached.
            if (isAdded()) {
                String taskId = task.getId();
                if (processingTaskIds.contains(taskId)) {
                    LogHelper.logConcat("Task ", taskId, " is in processing.", "te0");
                } else {
                    // Not cancelable, so the back key and outside touches do not dismiss it. The
                    // tag task_detail_dialog identifies it in the child fragment manager.
                    TaskDetailDialog painting = TaskDetailDialogFactory.newPaintingFragment(task, taskId);
                    painting.setCancelable(false);
                    FragmentManager it10 = getChildFragmentManager();
                    NullChecks.checkExpressionNotNull(it10, "childFragmentManager");
                    painting.show(it10, "task_detail_dialog");
                }
            }
        } else {
            // With ads off, every unfinished task opens directly through startTaskActivity.
            if (AdState.adsEnabled) {
                boolean unlocked = false;
                Iterable $this$any$iv = unlockTasks;
                // An empty collection skips the scan and leaves unlocked false. Otherwise the scan
                // stops at the first entry whose taskId equals the task id, so with entries for
                // ids p then q, a tap on q ends the loop at the second entry.
                if (!($this$any$iv instanceof Collection) || !((Collection) $this$any$iv).isEmpty()) {
                    Iterator iterator = $this$any$iv.iterator();
                    while (iterator.hasNext()) {
                        UnlockTaskInfo info = (UnlockTaskInfo) iterator.next();
                        if (NullChecks.areEqual(info.taskId, task.getId())) {
                            unlocked = true;
                            break;
                        }
                    }
                }
                
                // A task that is not yet unlocked may need an ad before it opens
                if (!unlocked) {
                    // The ad_special_card setting defaults to true, so a missing value still leads
                    // to an ad; only an explicit false opens the task without one.
                    if (!AnalyticsLogger.readBoolean(parentActivity, "ad_special_card", true)) {
                        startTaskActivity(task);
                        return;
                    }
                    // Checks for an attached activity again before touching the views, and returns
                    // without any feedback when there is none.
                    FragmentActivity it7 = getActivity();
                    if (it7 == null) {
                        return;
                    }
                    View loading = loadingView;
                    if (loading == null) {
                        NullChecks.throwUninitialized("loadingView");
                        throw null;
                    }
                    // The loading indicator is shown before the ad request starts. AdAction
                    // receives this dialog, the activity and the task, so what happens after the
                    // ad is left to it.
                    loading.setVisibility(0);
                    AdAction action = new AdAction(7, this, it7, task);
                    adManager.loadAd(it7, action);
                    return;
                }
            }
            // Reached for unlocked tasks and whenever ads are off; startTaskActivity still checks
            // the processing ids.
            startTaskActivity(task);
        }
    }
    
    /**
     * Shows the reward overlay for one constellation: it unlocks that task card, loads the
     * constellation and task into the overlay and runs three animator stages in sequence. It does
     * nothing when the ordinal has no task card (12 or more) or when the card has no task brief.
     */
    public final void playRewardAnimation(Constellation constellation) {
        final Constellation constellation2 = constellation;
        ConstellationsTaskView constellationsTaskView = getConstellationTaskView(constellation2.ordinal());
        if (constellationsTaskView == null) {
            return;
        }
        PaintingTaskBrief task = constellationsTaskView.getTaskBrief();
        if (task == null) {
            return;
        }
        // The card is unlocked as soon as a task brief is found, before any animation runs.
        constellationsTaskView.setLock(false);
        ConstellationsRewardTaskAnimationView constellationsRewardTaskAnimationView = rewardTaskAnimationView;
        if (constellationsRewardTaskAnimationView != null) {
            constellationsRewardTaskAnimationView.setConstellation(constellation2);
            constellationsRewardTaskAnimationView = rewardTaskAnimationView;
            if (constellationsRewardTaskAnimationView != null) {
                constellationsRewardTaskAnimationView.setTask(task);
                ConstellationsRewardTaskAnimationView animationView = rewardTaskAnimationView;
                if (animationView == null) {
                    NullChecks.throwUninitialized("rewardTaskAnimationView");
                    throw null;
                }
                // Sets the starting state: both backgrounds visible, the container at full scale,
                // the task layout collapsed to scaleX 0, and the cancel image and color buttons
                // transparent, so that the later stages can grow them and fade them in.
                animationView.background1.setVisibility(0);
                animationView.background2.setVisibility(0);
                View containerView = animationView.constellationContainer;
                // Pivots are in pixels, so dpToPx converts them. The container scales about the
                // point 174dp right of and below its top-left corner, and the task layout grows
                // about 120dp along its width.
                containerView.setPivotX(DeviceUtils.dpToPx(174.0f));
                containerView.setPivotY(DeviceUtils.dpToPx(174.0f));
                containerView.setScaleX(1.0f);
                View taskLayoutView = animationView.taskLayout;
                taskLayoutView.setPivotX(DeviceUtils.dpToPx(120.0f));
                taskLayoutView.setScaleX(0.0f);
                View cancelImageView = animationView.cancelImage;
                cancelImageView.setAlpha(0.0f);
                View colorButtonView = animationView.colorButtonLayout;
                colorButtonView.setAlpha(0.0f);
                animationView.setVisibility(0);
                
                // Stage one, 1000 ms: the container fades from alpha 0.5 to 1 while scaling from 0
                // to 1 on both axes.
                ObjectAnimator expandContainer = ObjectAnimator.ofFloat(containerView, "alpha", new float[] { 0.5f, 1.0f });
                expandContainer.setDuration(1000L);
                ObjectAnimator expandContainerX = ObjectAnimator.ofFloat(containerView, "scaleX", new float[] { 0.0f, 1.0f });
                expandContainerX.setDuration(1000L);
                ObjectAnimator expandContainerY = ObjectAnimator.ofFloat(containerView, "scaleY", new float[] { 0.0f, 1.0f });
                expandContainerY.setDuration(1000L);
                AnimatorSet expandAnimator = new AnimatorSet();
                expandAnimator.playTogether(expandContainer, expandContainerX, expandContainerY);
                // The end listener for this stage is built with argument 1; stage three uses
                // argument 0.
                expandAnimator.addListener(new RewardAnimatorListener(animationView, 1));
                
                // Stage two, 500 ms: the container's width shrinks from 1 to 0 while its height
                // stays at full scale.
                ObjectAnimator constellationContainer = ObjectAnimator.ofFloat(containerView, "scaleX", new float[] { 1.0f, 0.0f });
                constellationContainer.setDuration(500L);
                // Stage three, 500 ms: the task layout widens from 0 to 1. The cancel image and
                // color buttons wait 250 ms and then fade in over 250 ms, so all three finish
                // together.
                ObjectAnimator taskLayout = ObjectAnimator.ofFloat(taskLayoutView, "scaleX", new float[] { 0.0f, 1.0f });
                taskLayout.setDuration(500L);
                ObjectAnimator alpha1 = ObjectAnimator.ofFloat(cancelImageView, "alpha", new float[] { 0.0f, 1.0f });
                alpha1.setDuration(250L);
                alpha1.setStartDelay(250L);
                ObjectAnimator alpha2 = ObjectAnimator.ofFloat(colorButtonView, "alpha", new float[] { 0.0f, 1.0f });
                alpha2.setDuration(250L);
                alpha2.setStartDelay(250L);
                AnimatorSet showAnimator = new AnimatorSet();
                showAnimator.playTogether(taskLayout, alpha1, alpha2);
                showAnimator.addListener(new RewardAnimatorListener(animationView, 0));
                
                // playSequentially runs the stages back to back, at 0 to 1000 ms, 1000 to 1500 ms
                // and 1500 to 2000 ms, so the whole sequence takes about two seconds.
                AnimatorSet seq = new AnimatorSet();
                seq.playSequentially(expandAnimator, constellationContainer, showAnimator);
                seq.start();
                
                // The show event is logged as soon as the sequence starts, with the task id read
                // back from the overlay's taskBrief. A null task or id is sent as an empty
                // cardName.
                Bundle bundle = new Bundle();
                PaintingTaskBrief shownTask = animationView.taskBrief;
                String cardName;
                if (shownTask == null || (cardName = shownTask.getId()) == null) {
                    cardName = "";
                }
                bundle.putString("cardName", cardName);
                EventTracker.logEvent(bundle, "GachaEvent_GetImageDialog_show");
                
                ConstellationsStarView constellationsStarView = constellationStarView;
                if (constellationsStarView != null) {
                    // Enabled once the sequence has started. updateShareButtons then reads
                    // isAllFinished again, because this reward has changed the constellation
                    // state.
                    constellationsStarView.setEnabled(true);
                    updateShareButtons();
                    return;
                }
                NullChecks.throwUninitialized("constellationsStarView");
                throw null;
            }
            
            NullChecks.throwUninitialized("rewardTaskAnimationView");
            throw null;
        }
        
        NullChecks.throwUninitialized("rewardTaskAnimationView");
        throw null;
    }
    
    /**
     * Shows the bouncing get-more-stars hint or hides it. It is hidden when any one of these
     * holds: hasEnoughStar(400) is true, the dialog is not resumed, isInInterval is false, or
     * isAllRedeemed is true. It is shown only when none of them hold.
     */
    public final void updateStarHint() {
        if (ConstellationInfo.Companion.getConstellationInfo().hasEnoughStar(400) || !resumed
                || !ConstellationInfo.Companion.getConstellationInfo().isInInterval()
                || ConstellationInfo.Companion.getConstellationInfo().isAllRedeemed()) {
            // Hide path: cancel stops the animation at its current translationY, and the view is
            // then set to GONE.
            ObjectAnimator objectAnimator = starHintAnimator;
            if (objectAnimator != null) {
                objectAnimator.cancel();
            }
            AppCompatTextView appCompatTextView = tvGetMoreStars;
            if (appCompatTextView != null) {
                appCompatTextView.setVisibility(8);
                return;
            }
            NullChecks.throwUninitialized("tvGetMoreStars");
            throw null;
        }
        AppCompatTextView appCompatTextView = tvGetMoreStars;
        if (appCompatTextView != null) {
            // Show path: translationY runs from 0 to 50 pixels over 600 ms. REVERSE mode (2) plays
            // it back and INFINITE repeat (-1) keeps it going, so one down-and-up cycle takes 1200
            // ms.
            ObjectAnimator animator = ObjectAnimator.ofFloat(appCompatTextView, "translationY", new float[] { 0.0f, 50.0f });
            animator.setDuration(600);
            animator.setRepeatCount(-1);
            animator.setRepeatMode(2);
            animator.start();
            // Stored so that the hide path can cancel it.
            starHintAnimator = animator;
            appCompatTextView = tvGetMoreStars;
            if (appCompatTextView != null) {
                appCompatTextView.setVisibility(0);
                return;
            }
            NullChecks.throwUninitialized("tvGetMoreStars");
            throw null;
        }
        NullChecks.throwUninitialized("tvGetMoreStars");
        throw null;
    }
    
    /**
     * Keeps the finish controls in step with ConstellationInfo.isAllFinished. When it is true,
     * share and download are enabled and the gift image shows the banner drawable; otherwise both
     * are disabled and the gift drawable is shown. The views are checked in turn, share first.
     */
    public final void updateShareButtons() {
        ConstellationInfo constellationInfo = ConstellationInfo.Companion.getConstellationInfo();
        if (constellationInfo.isAllFinished()) {
            View view = tvShare;
            if (view != null) {
                view.setEnabled(true);
                view = tvDownload;
                if (view != null) {
                    view.setEnabled(true);
                    AppCompatImageView appCompatImageView = ivGiftImage;
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageResource(DrawableIds3.img_constellation_banner);
                        return;
                    }
                    NullChecks.throwUninitialized("ivGiftImage");
                    throw null;
                }
                NullChecks.throwUninitialized("tvDownload");
                throw null;
            }
            NullChecks.throwUninitialized("tvShare");
            throw null;
        } else {
            View view = tvShare;
            if (view != null) {
                view.setEnabled(false);
                view = tvDownload;
                if (view != null) {
                    view.setEnabled(false);
                    AppCompatImageView appCompatImageView = ivGiftImage;
                    if (appCompatImageView != null) {
                        appCompatImageView.setImageResource(DrawableIds3.img_constellations_gift);
                        return;
                    }
                    NullChecks.throwUninitialized("ivGiftImage");
                    throw null;
                }
                NullChecks.throwUninitialized("tvDownload");
                throw null;
            }
            NullChecks.throwUninitialized("tvShare");
            throw null;
        }
    }
    
    /**
     * Starts an activity through a logging wrapper. A debug line names the wrapped call, a null
     * intent returns without starting anything, and BrandSafetyUtils.detectAdClick is given the
     * intent before context.startActivity runs.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        // Callers pass a FragmentActivity, so no FLAG_ACTIVITY_NEW_TASK is needed; a non-activity
        // context would require that flag.
        context.startActivity(intent);
    }

    /** The constellations dialog of this event, with its dates; from names where it was opened. */
    public static ConstellationsDialog newInstance(com.norsalix.art.model.EventItem item, String from) {
        // The three argument keys match the ones read in onCreate and onViewCreated. A null date
        // falls back to the defaults there, while a non-null date that is not slash-separated
        // integers makes onViewCreated throw.
        ConstellationsDialog dialog = new ConstellationsDialog();
        Bundle arguments = new Bundle();
        arguments.putString("extra_start_date", item.getStartDate());
        arguments.putString("extra_end_date", item.getEndDate());
        arguments.putString("extra_from", from);
        dialog.setArguments(arguments);
        return dialog;
    }
}
