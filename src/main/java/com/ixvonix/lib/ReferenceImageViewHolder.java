/*
 * View holder that looks up the reference image view once, when it is constructed, and keeps it in
 * a field so binding code does not repeat the lookup.
 */
package com.ixvonix.lib;

import android.view.View;
import com.norsalix.art.R;

import androidx.appcompat.widget.AppCompatImageView;

public final class ReferenceImageViewHolder extends BannerViewHolder2 {
    public final AppCompatImageView imageView;

    public ReferenceImageViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.iv_reference_img);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.iv_reference_img)");
        this.imageView = (AppCompatImageView) findViewById;
    }
}
