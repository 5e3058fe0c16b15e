/*
 * A no-title dialog on a transparent theme that lists the user's VIP coupons. onViewCreated builds
 * the coupon adapter, routes its row clicks to an ActivityHolder and the close icon to
 * DialogClickListener2 kind 24, then fills the list through refreshCoupons. refreshCoupons reads
 * the held coupons afresh on each call, so calling it again shows coupons used since then, and it
 * dismisses the dialog once none are left. The adapter field stays null until the view is created,
 * and refreshCoupons allows for that.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.VipCouponList;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP coupons the user holds, one row each; tapping a coupon buys its discounted subscription
 * (ClickDispatchListener kind 25). A coupon used up leaves the list, and with none left the dialog
 * closes.
 */
public final class VipFragment extends BaseDialogFragment {
    public static final int DEFAULT_TYPE = 0;

    public CouponAdapter adapter;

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
        return inflater.inflate(LayoutRes.bg_fragment_coupons, group, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Without an activity nothing is built and the adapter stays null.
        if (activity == null) {
            return;
        }
        CouponAdapter couponAdapter = new CouponAdapter(activity);
        couponAdapter.itemClickListener = new ActivityHolder(activity, this);
        this.adapter = couponAdapter;
        RecyclerView list = (RecyclerView) view.findViewById(ResourceIds.rv_coupons_list);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(couponAdapter);
        View close = view.findViewById(ResourceIds.iv_close);
        if (close != null) {
            close.setOnClickListener(new DialogClickListener2(this, 24));
        }
        refreshCoupons();
    }

    /** Shows the coupons held now; with none left the dialog closes. */
    public final void refreshCoupons() {
        List coupons = VipCouponList.Companion.getVipCouponList().getCouponList();
        if (coupons.isEmpty()) {
            // Allowing state loss lets the dialog close even after its host has saved its state.
            dismissAllowingStateLoss();
            return;
        }
        CouponAdapter couponAdapter = this.adapter;
        if (couponAdapter != null) {
            // The adapter gets its own copy, so later changes to the held list do not alter what
            // it shows until the next refresh.
            couponAdapter.coupons = new ArrayList(coupons);
            couponAdapter.notifyDataSetChanged();
        }
    }
}
