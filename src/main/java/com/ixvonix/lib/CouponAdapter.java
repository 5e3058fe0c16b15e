/*
 * Shows a list of VIP coupons in a RecyclerView: each row is inflated from the coupon item layout
 * into an IconButtonViewHolder, and binding picks the row's icon and button background from the
 * coupon's type. Clicking a row dispatches through ClickDispatchListener with this adapter and
 * that coupon. The list starts empty, so no rows show until coupons is replaced.
 */
package com.ixvonix.lib;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.VipCoupon;

import java.util.List;

public final class CouponAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Reassigning this field does not by itself notify RecyclerView of the change.
     */
    public List coupons;
    public ActivityHolder itemClickListener;

    public CouponAdapter(FragmentActivity fragmentActivity) {
        this.context = fragmentActivity;
        this.coupons = EmptyList.INSTANCE;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.coupons.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        RuntimeChecks.checkParamNotNull(viewHolder, "viewHolder");
        // onCreateViewHolder only makes IconButtonViewHolder, so rows created here pass this
        // check; any other holder is left unbound.
        if (viewHolder instanceof IconButtonViewHolder) {
            VipCoupon coupon = (VipCoupon) this.coupons.get(i);
            IconButtonViewHolder holder = (IconButtonViewHolder) viewHolder;
            RuntimeChecks.checkParamNotNull(coupon, "coupon");
            int couponType = coupon.getCouponType();
            // Type 0 maps to the year images, 1 to month, 2 to week and any other type to resource
            // 0; e.g. type 1 gives img_coupon_month here and bg_coupon_month_button below.
            int i3 = couponType != 0 ? couponType != 1 ? couponType != 2 ? 0 : DrawableIds3.img_coupon_week : DrawableIds3.img_coupon_month : DrawableIds3.img_coupon_year;
            holder.icon.setImageResource(i3);
            int couponType2 = coupon.getCouponType();
            int i4 = couponType2 != 0 ? couponType2 != 1 ? couponType2 != 2 ? 0 : DrawableIds3.bg_coupon_week_button : DrawableIds3.bg_coupon_month_button : DrawableIds3.bg_coupon_year_button;
            holder.button.setBackgroundResource(i4);
            // A new listener is set on every bind, so a recycled row does not keep the previous
            // coupon's handler.
            viewHolder.itemView.setOnClickListener(new ClickDispatchListener(25, this, coupon));
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RuntimeChecks.checkParamNotNull(parent, "parent");
        View itemView = LayoutInflater.from(this.context).inflate(LayoutRes.layout_coupon_item, parent, false);
        RuntimeChecks.checkValueNotNull(itemView, "from(context).inflate(R.\u2026upon_item, parent, false)");
        IconButtonViewHolder holder = new IconButtonViewHolder(itemView);
        return holder;
    }
}
