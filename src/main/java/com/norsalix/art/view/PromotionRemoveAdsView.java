/*
 * Inflates a remove-ads promotion block that shows either a single price or a discounted price
 * next to a struck-through original price. setPrice and setOriginalPrice each store their value
 * and rerun updatePriceViews. Either can therefore be set first, and the views always match both
 * current values.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PromotionRemoveAdsView extends ConstraintLayout {
    public static final int INITIAL_VALUE = 0;

    @NotNull
    public final TextView priceText;

    @NotNull
    public final TextView discountPriceText;

    @NotNull
    public final TextView originalPriceText;

    @Nullable
    public String price;

    @Nullable
    public String originalPrice;

    public PromotionRemoveAdsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater.from(context).inflate(LayoutRes.halloween_layout_promotion_remove_ads, this, true);

        View findViewById = findViewById(ResourceIds.iv_vip);

        AppCompatImageView vipImage = (AppCompatImageView)findViewById;
        View findViewById2 = findViewById(ResourceIds.tv_price);
        this.priceText = (TextView)findViewById2;
        View findViewById3 = findViewById(ResourceIds.tv_discount_price);
        this.discountPriceText = (TextView)findViewById3;
        View findViewById4 = findViewById(ResourceIds.tv_original_price);
        this.originalPriceText = (TextView)findViewById4;
        // Flag 16 is Paint.STRIKE_THRU_TEXT_FLAG, which crosses out the original price.
        this.originalPriceText.getPaint().setFlags(16);
        this.setBackgroundResource(DrawableIds3.promotion_section_background);
    }

    public final void updatePriceViews() {
        String price = this.price;
        TextView priceText = this.priceText;
        TextView originalPriceText = this.originalPriceText;
        TextView discountPriceText = this.discountPriceText;
        // Discount mode needs both prices. If price is set and originalPrice is null, only the
        // plain price view shows. If price is also null, that view shows empty text.
        if (price != null && this.originalPrice != null) {
            discountPriceText.setText(price);
            originalPriceText.setText(this.originalPrice);
            priceText.setVisibility(View.GONE);
            discountPriceText.setVisibility(View.VISIBLE);
            originalPriceText.setVisibility(View.VISIBLE);
        } else {
            priceText.setText(price);
            priceText.setVisibility(View.VISIBLE);
            discountPriceText.setVisibility(View.GONE);
            originalPriceText.setVisibility(View.GONE);
        }
    }

    public final void setOriginalPrice(@Nullable String originalPrice) {
        this.originalPrice = originalPrice;
        this.updatePriceViews();
    }

    public final void setPrice(@Nullable String price) {
        this.price = price;
        this.updatePriceViews();
    }
}
