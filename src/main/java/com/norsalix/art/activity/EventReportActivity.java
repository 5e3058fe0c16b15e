/*
 * Shows a searchable text list of event entries for inspection. The entries come from a lazily
 * loaded list, built from EventLoaders.eventList on first use and shared by every instance of the
 * screen. onCreate binds the input, delete icon and text views and attaches a text watcher and a
 * click listener. onStart rebuilds the list from whatever the input holds, through
 * updateEventList, which filters and renders the entries.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import android.os.Bundle;
import android.text.Editable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.DialogClickListener2;
import com.ixvonix.lib.EventLoaders;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.KeyValuePair;
import kotlin.Lazy;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.TextChangeListener;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.List;

public final class EventReportActivity extends BaseActivity {

    /**
     * Static and lazy, so the list is built once per process on the first getValue and reused on
     * later visits.
     */
    public static final Lazy events = CoroutineLauncher.lazy(EventLoaders.eventList);

    public AppCompatEditText etInput;

    public AppCompatImageView ivDelete;

    public AppCompatTextView tvText;

    /**
     * Rebuilds the whole text on each call. With an empty filter every pair is shown; otherwise
     * only pairs whose first value contains the filter, ignoring case, are kept, e.g. "lev" keeps
     * "LEVEL_UP" but drops "coin". Each kept entry is its first value, then a newline, a tab and
     * the second value when that is non-null, then a newline, so ("a", "b") renders as "a\n\tb\n"
     * and ("c", null) as "c\n".
     */
    public final void updateEventList(String paramString) {
        StringBuilder stringBuilder = new StringBuilder();
        for (KeyValuePair keyValuePair : (List<KeyValuePair>) events.getValue()) {
            if (!StringUtils.isEmptyString(paramString) && !StringUtils.containsIgnoreCase((CharSequence) keyValuePair.first, paramString, true))
                continue;
            stringBuilder.append((String) keyValuePair.first);
            Object object = keyValuePair.second;
            if (object != null) {
                stringBuilder.append("\n\t");
                stringBuilder.append(object);
            }
            stringBuilder.append("\n");
        }
        TextView textView = this.tvText;
        // If onCreate has not bound the text view, the method ends with an exception instead of
        // writing text.
        if (textView == null) {
            Intrinsics.R0("tvText");
            throw null;
        }
        textView.setText(stringBuilder.toString());
    }

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        setContentView(LayoutRes.activity_event_report);
        View view2 = findViewById(ResourceIds.et_input);
        Intrinsics.s(view2, "findViewById(R.id.et_input)");
        this.etInput = (AppCompatEditText) view2;
        view2 = findViewById(ResourceIds.iv_delete);
        Intrinsics.s(view2, "findViewById(R.id.iv_delete)");
        this.ivDelete = (AppCompatImageView) view2;
        view2 = findViewById(ResourceIds.tv_text);
        Intrinsics.s(view2, "findViewById(R.id.tv_text)");
        this.tvText = (AppCompatTextView) view2;
        TextView textView = this.etInput;
        if (textView == null) {
            Intrinsics.R0("etInput");
            throw null;
        }
        // The watcher is attached only after all three views are bound.
        textView.addTextChangedListener(new TextChangeListener(this, 1));
        view2 = this.ivDelete;
        if (view2 == null) {
            Intrinsics.R0("ivDelete");
            throw null;
        }
        view2.setOnClickListener(new DialogClickListener2(this, 13));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onCreate runs before onStart, so etInput is bound here. A null Editable is treated as an
        // empty filter, which lists every entry.
        Editable editable = this.etInput.getText();
        String str = "";
        if (editable != null) {
            String editable2 = editable.toString();
            if (editable2 != null)
                str = editable2;
        }
        updateEventList(str);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Each touch goes to the touch-detection utility first; the value returned comes only from
        // the normal dispatch.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }
}
