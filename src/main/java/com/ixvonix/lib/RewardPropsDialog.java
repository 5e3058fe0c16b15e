package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;

/**
 * Shows the reward of a news post and grants it when it opens. The arguments hold "type", "count"
 * and, for card event items, "eventId". Types: 0 hints and 1 ad tickets (the props, as in the
 * badge quest reward), 2 items of the card event, 3 a VIP coupon whose coupon type is the count.
 */
public final class RewardPropsDialog extends BaseDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    public static final int TYPE_AD_TICKET = 1;
    public static final int TYPE_CARD_EVENT = 2;
    public static final int TYPE_COUPON = 3;

    public ConstraintLayout clContainer;
    public AppCompatImageView ivReward;
    public AppCompatTextView tvRewardCount;
    public AppCompatTextView tvDescription;

    /** A dialog of the given type and count, not cancellable, as the news page shows it. */
    public static RewardPropsDialog newInstance(int type, int count, String eventId) {
        RewardPropsDialog dialog = new RewardPropsDialog();
        dialog.setCancelable(false);
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putInt("count", count);
        if (eventId != null) {
            arguments.putString("eventId", eventId);
        }
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, StyleResources.TransparentTheme);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(LayoutRes.fragment_news_reward, group, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.clContainer = (ConstraintLayout) view.findViewById(ResourceIds.cl_container);
        this.ivReward = (AppCompatImageView) view.findViewById(ResourceIds.iv_reward);
        this.tvRewardCount = (AppCompatTextView) view.findViewById(ResourceIds.tv_reward_count);
        this.tvDescription = (AppCompatTextView) view.findViewById(ResourceIds.tv_description);
        Bundle arguments = getArguments();
        int type = arguments != null ? arguments.getInt("type") : DEFAULT_TYPE;
        int count = arguments != null ? arguments.getInt("count") : 0;
        String eventId = arguments != null ? arguments.getString("eventId") : null;

        if (type == DEFAULT_TYPE) {
            ivReward.setImageResource(DrawableIds3.img_badge_quest_reward_hint);
            tvDescription.setText(getString(StringResources.badge_quest_reward_hint));
        } else if (type == TYPE_AD_TICKET) {
            ivReward.setImageResource(DrawableIds3.img_badge_quest_reward_ad_ticket);
            tvDescription.setText(getString(StringResources.badge_quest_reward_ad_ticket));
        } else if (type == TYPE_CARD_EVENT) {
            ivReward.setImageResource(DrawableIds3.top_gather_props_icon);
        } else if (type == TYPE_COUPON) {
            ivReward.setImageResource(DrawableIds3.img_news_reward_coupon);
        }
        if (type != TYPE_COUPON) {
            tvRewardCount.setText(getString(StringResources.achievement_finish_get_hint_animation, count));
        }
        clContainer.setOnClickListener(v -> dismissAllowingStateLoss());

        // The reward is granted only on the first creation and only while attached, since the view models need the Application.
        Activity activity = getActivity();
        if (activity == null || bundle != null) {
            return;
        }
        Application application = activity.getApplication();
        if (type == DEFAULT_TYPE) {
            ((HintRewardViewModel) new ViewModelProvider(this, new HintRewardViewModelFactory(application)).get(HintRewardViewModel.class)).addHints(count);
        } else if (type == TYPE_AD_TICKET) {
            ((AdTicketViewModel) new ViewModelProvider(this, new AdTicketViewModelFactory(application)).get(AdTicketViewModel.class)).addTickets(count);
        } else if (type == TYPE_CARD_EVENT) {
            CardEventInfo event = CardEventInfo.Companion.getActivateEvent();
            // Items go only to the event the post was for; when it is over there is nothing to add.
            if (event == null || eventId == null || !eventId.equals(event.getId())) {
                ToastUtils.makeText(activity, StringResources.news_reward_close_event_tips, 0).show();
                dismissAllowingStateLoss();
                return;
            }
            event.addItem(count);
        } else if (type == TYPE_COUPON) {
            VipCouponList.Companion.getVipCouponList().getCouponList().add(new VipCoupon(count, System.currentTimeMillis() / 1000));
        }
    }
}
