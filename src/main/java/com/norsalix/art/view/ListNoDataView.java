/*
 * Shows an empty-state panel inflated from layout_no_data, with a title, a description and a
 * try-again text that serves as the button. An analytics event is logged each time
 * onVisibilityChanged reports VISIBLE. The caller's click listener is wrapped in a ClickRouter
 * before it is attached to the try-again text.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.ClickRouter;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ListNoDataView extends ConstraintLayout {
    public final AppCompatTextView tryAgainText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView descriptionText;

    public ListNoDataView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as root and attach set to true places the layout's children
        // inside this view, which is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(LayoutRes.layout_no_data, this, true);
        View findViewById = this.findViewById(ResourceIds.tv_try_again);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_try_again)");
        this.tryAgainText = (AppCompatTextView)findViewById;
        findViewById = this.findViewById(ResourceIds.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_title)");
        this.titleText = (AppCompatTextView)findViewById;
        findViewById = this.findViewById(ResourceIds.tv_description);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_description)");
        this.descriptionText = (AppCompatTextView)findViewById;
    }

    @Override
    public final void onVisibilityChanged(@NotNull View changedView, int visibility) {
        Intrinsics.checkNotNullParameter(changedView, "changedView");
        super.onVisibilityChanged(changedView, visibility);
        // 0 is View.VISIBLE. changedView can be an ancestor, so the event is also logged when a
        // parent becomes visible.
        if (visibility == 0) {
            String constant = AnalyticsConstants.value;
            AnalyticsLogger.logEvent("Nodata_NetworkError_onCreate");
        }
    }

    public final void setButtonOnClickListener(@NotNull OnClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
       // The caller's listener is not set directly; ClickRouter receives it along with the
       // argument 1.
       ClickRouter clickDelayListener = new ClickRouter(listener, 1);
        this.tryAgainText.setOnClickListener((OnClickListener)clickDelayListener);
    }

    public final void setTextColor(int textColor) {
        // Only the title and description change color; the try-again text keeps its own.
        this.titleText.setTextColor(textColor);
        this.descriptionText.setTextColor(textColor);
    }
}
