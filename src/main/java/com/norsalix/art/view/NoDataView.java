/*
 * A configurable empty-state view inflated from view_no_data, with a title, a subtitle, an action
 * text used as a button, and an image. Callers fill it in after construction through the setters.
 * The resource setters ignore a non-positive id, so one call can change some parts and keep the
 * layout's defaults for the rest. Unlike ListNoDataView, the click listener goes straight onto the
 * button text without a wrapper.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NoDataView extends ConstraintLayout {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView buttonText;
    public final AppCompatImageView emptyImage;
    
    public NoDataView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaching the inflated layout to this view lets the lookups below find its children.
        LayoutInflater.from(context).inflate(LayoutRes.view_no_data, this, true);
        View findViewById = this.findViewById(ResourceIds.tv_no_data_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_no_data_title)");
        titleText = (AppCompatTextView) findViewById;
        findViewById = this.findViewById(ResourceIds.tv_no_data_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_no_data_subtitle)");
        subtitleText = (AppCompatTextView) findViewById;
        findViewById = this.findViewById(ResourceIds.tv_no_data_button);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_no_data_button)");
        buttonText = (AppCompatTextView) findViewById;
        findViewById = this.findViewById(ResourceIds.iv_no_data_image);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.iv_no_data_image)");
        emptyImage = (AppCompatImageView) findViewById;
        
    }
    
    public final void setTitleAndSubtitle(int textTitle, int textSubtitle) {
        
        
        // Each id is handled separately: setTitleAndSubtitle(0, id) keeps the current title and
        // replaces only the subtitle.
        if (textTitle > 0) {
            // textTitle is a string resource id resolved through the context, not literal text.
            String title = this.getContext().getString(textTitle);
            titleText.setText((CharSequence) title);
        }
        
        if (textSubtitle > 0) {
            String subtitle = this.getContext().getString(textSubtitle);
            subtitleText.setText((CharSequence) subtitle);
        }
    }
    
    public final void setButtonBackground(int buttonBackground) {
        // A zero or negative id returns early and leaves the current background in place.
        if (buttonBackground <= 0) {
            return;
        }
        buttonText.setBackgroundResource(buttonBackground);
    }
    
    public final void setButtonOnClickListener(@NotNull OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        buttonText.setOnClickListener(listener);
    }
    
    public final void setButtonTextColor(int textColor) {
        // textColor is a color value, not an id. Color ints are often negative because of the
        // alpha byte, which is why no positivity check applies here.
        buttonText.setTextColor(textColor);
    }
    
    public final void setEmptyIcon(int textIcon) {
        // textIcon is used as a drawable resource id; zero or negative leaves the image unchanged.
        if (textIcon > 0) {
            emptyImage.setImageResource(textIcon);
        }
    }
}
