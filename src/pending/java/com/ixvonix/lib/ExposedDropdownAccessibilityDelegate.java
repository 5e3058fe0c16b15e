/*
 * An accessibility delegate for a TextInputLayout used as an exposed dropdown menu. When node info
 * is built, it passes the Spinner class name to info.j if the edit text has no key listener, and
 * it calls info.m(null) when hint text is showing. On events, it requires the edit text to be an
 * AutoCompleteTextView, and it hands a click to DropdownMenuHelper.handleDropdownClick when touch
 * exploration is on and the field is not editable.
 */
package com.ixvonix.lib;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.textfield.TextInputLayout;

public final class ExposedDropdownAccessibilityDelegate extends TextInputAccessibilityDelegate {

    public final DropdownMenuHelper helper;

    public ExposedDropdownAccessibilityDelegate(
            DropdownMenuHelper helper,
            TextInputLayout
                    textInputLayout) {
        super(textInputLayout);
        this.helper = helper;
    }

    @Override
    public final void d(View host, AccessibilityNodeInfoCompat info) {
        // The base class fills the node first, and the changes below adjust that result.
        super.d(host, info);
        // A null key listener means the field accepts no typed input, which is the read-only
        // dropdown case.
        if (helper.textInputLayout.getEditText().getKeyListener() == null) {
            info.j(Spinner.class.getName());
        }

        boolean showingHintText;
        // On API 26 and above, the hint flag is read from the wrapped platform node; older
        // versions fall back to info.e(4).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showingHintText = info.a.isShowingHintText();
        } else {
            showingHintText = info.e(4);
        }
        if (showingHintText) {
            info.m(null);
        }
    }

    @Override
    public final void e(View host, AccessibilityEvent event) {
        // The base handling runs first, so the exception below is thrown after it.
        super.e(host, event);
        DropdownMenuHelper helper = this.helper;
        EditText editText = helper.textInputLayout.getEditText();
        if (!(editText instanceof AutoCompleteTextView)) {
            // The check runs on every event, so a layout with the wrong edit text fails at its
            // first accessibility event.
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) editText;
        // All three conditions must hold: the event is a click, touch exploration is on and the
        // field is not editable.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_CLICKED
                && helper.accessibilityManager.isTouchExplorationEnabled()
                && helper.textInputLayout.getEditText().getKeyListener() == null) {
            DropdownMenuHelper.handleDropdownClick(helper, autoCompleteTextView);
        }
    }
}
