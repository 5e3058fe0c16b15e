/*
 * A horizontal row built in code: a title that stretches and a fixed "go" button whose enabled
 * state and click action are set by the caller.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.StringResources;

/**
 * One task row of the free VIP screen: the task's title and a button that leads to painting it.
 * A finished task keeps its button disabled.
 */
public final class FreeVipTaskItemView extends LinearLayout {
    public final AppCompatTextView titleView;
    public final AppCompatTextView buttonView;

    public FreeVipTaskItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new AppCompatTextView(context);
        // Width 0 with weight 1 gives the title all space the button leaves free, so a long title
        // shrinks instead of pushing the button out.
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        buttonView = new AppCompatTextView(context);
        buttonView.setGravity(Gravity.CENTER);
        // Every row starts with the same button text; only the title and state change later.
        buttonView.setText(StringResources.free_vip_task_go);
        addView(buttonView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTaskTitle(String title) {
        titleView.setText(title);
    }

    public void setButtonEnableState(boolean enabled) {
        buttonView.setEnabled(enabled);
        // Half alpha marks the disabled button; enabling it restores full opacity.
        buttonView.setAlpha(enabled ? 1f : 0.5f);
    }

    public void setButtonClickCallback(View.OnClickListener callback) {
        buttonView.setOnClickListener(callback);
    }
}
