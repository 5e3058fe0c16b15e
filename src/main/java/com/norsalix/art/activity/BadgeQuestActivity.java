/*
 * Runs a two-page badge screen: a ViewPager2 with an All page and a Collected page, two tab labels
 * that follow the page, and header counters for hints and ad tickets. onCreate binds the views
 * first, because the adapter holder, listeners, page callback and observers it creates next all
 * receive this activity. It then picks the starting page from the launch intent.
 */
package com.norsalix.art.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.AdTicketObserver;
import com.ixvonix.lib.AdTicketViewModel;
import com.ixvonix.lib.AdTicketViewModelFactory;
import com.ixvonix.lib.BadgeQuestActivityHolder;
import com.ixvonix.lib.BadgeQuestClickListener;
import com.ixvonix.lib.BadgeQuestListFragment;
import com.ixvonix.lib.BadgeQuestPageCallback;
import com.ixvonix.lib.TabPagerAdapter;
import com.ixvonix.lib.FragmentStarterB;
import com.ixvonix.lib.HintRewardObserver;
import com.ixvonix.lib.HintRewardViewModel;
import com.ixvonix.lib.HintRewardViewModelFactory;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringConcat;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class BadgeQuestActivity extends BaseActivity {
    public static final int DEFAULT_TAB_INDEX = 0; // 0=All, 1=Collected
    public AppCompatImageView ivBack;
    public AppCompatTextView tvHintCount;
    public AppCompatTextView tvAdTicketCount;
    public AppCompatTextView tvTabAll;
    public AppCompatTextView tvTabCollected;
    public ViewPager2 pager;
    public TabPagerAdapter pagerAdapter;
    public HintRewardViewModel hintRewardViewModel;
    public AdTicketViewModel adTicketViewModel;

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(LayoutRes.fragment_badge_quest);

        // find views
        ivBack = findViewById(ResourceIds.iv_back);
        tvHintCount = findViewById(ResourceIds.tv_hint_count);
        tvAdTicketCount = findViewById(ResourceIds.tv_ad_ticket_count);
        tvTabAll = findViewById(ResourceIds.tv_tab_all);
        tvTabCollected = findViewById(ResourceIds.tv_tab_collected);
        pager = findViewById(ResourceIds.view_pager);

        // The badges are the server's: BadgeRepository fetches them once and stores them, and the
        // pages list what is stored.
        com.ixvonix.lib.TaskTracker.badgeRepository.getValue();

        // setup adapter
        TabPagerAdapter adapter = new TabPagerAdapter(this);
        // The adapter reports tab events through a holder that wraps this activity. pagerAdapter
        // keeps the adapter so resetListScroll can reach its activity's fragment manager.
        adapter.tabListener = new BadgeQuestActivityHolder(this);
        pagerAdapter = adapter;
        pager.setAdapter(adapter);

        // listeners
        ivBack.setOnClickListener(new BadgeQuestClickListener(this, 0));
        pager.registerOnPageChangeCallback(new BadgeQuestPageCallback(this));
        tvTabAll.setOnClickListener(new BadgeQuestClickListener(this, 1));
        tvTabCollected.setOnClickListener(new BadgeQuestClickListener(this, 2));

        // viewModels
        hintRewardViewModel = new ViewModelProvider(this, new HintRewardViewModelFactory(getApplication()))
                .get(HintRewardViewModel.class);
        hintRewardViewModel.hintCount.observe(this, new HintRewardObserver(this, 0));
        hintRewardViewModel.hintRewardEvent.observe(this, new HintRewardObserver(this, 1));

        adTicketViewModel = new ViewModelProvider(this, new AdTicketViewModelFactory(getApplication()))
                .get(AdTicketViewModel.class);
        adTicketViewModel.adTicketCount.observe(this, new ObserverWrapper(2, new AdTicketObserver(this, 0)));
        adTicketViewModel.adTicketReward.observe(this, new ObserverWrapper(2, new AdTicketObserver(this, 1)));

        //default tab
        pager.setCurrentItem(DEFAULT_TAB_INDEX, false);
        Intent intent = getIntent();
        if (intent != null && intent.getBooleanExtra("show_collection", false)) {
            selectTab(1);
            pager.setCurrentItem(1, true);
        } else {
            selectTab(0);
            pager.setCurrentItem(0, true);
        }

        //dynamic set state bar height
        setStateBarMargin(ivBack);
        // These two header icons have no fields, so they are looked up only to receive the same
        // status-bar margin as ivBack.
        setStateBarMargin(findViewById(ResourceIds.iv_hint));
        setStateBarMargin(findViewById(ResourceIds.iv_ad_ticket));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Each touch goes to the SafeDK touch detector before normal dispatch, and the result of
        // normal dispatch is returned unchanged.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }

    // scrolls the list of the current page back to the top
    public final void resetListScroll() {
        // This exits quietly if the adapter has not been installed yet.
        if (pagerAdapter == null) {
            return;
        }
        // The page's fragment is found by the tag "f" followed by the current page index. It may
        // be either of two list fragment types, so each type is tested and only a match is
        // scrolled to position 0. A null lookup matches neither type.
        Fragment fragment = pagerAdapter.activity.getSupportFragmentManager()
                .findFragmentByTag(StringConcat.concat("f", pager.getCurrentItem()));
        if (fragment instanceof BadgeQuestListFragment) {
            ((BadgeQuestListFragment) fragment).rvList.scrollToPosition(0);
        }

        Fragment otherFragment = pagerAdapter.activity.getSupportFragmentManager()
                .findFragmentByTag(StringConcat.concat("f", pager.getCurrentItem()));
        if (otherFragment instanceof FragmentStarterB) {
            ((FragmentStarterB) otherFragment).recyclerView.scrollToPosition(0);
        }
    }

    /**
     * For 0 or 1, exactly one tab label is marked selected. Any other index clears both labels.
     */
    public final void selectTab(int idx) {
        tvTabAll.setSelected(idx == 0);
        tvTabCollected.setSelected(idx == 1);
    }
}
