/*
 * Base for controllers of a TextInputLayout's end icon. The constructor captures the layout, its
 * context and its end icon view, so the layout must be non-null. Subclasses must implement
 * setUpEndIcon, and onEditingChanged does nothing unless overridden.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class EndIconController {
    public final Context context;
    public final TextInputLayout layout;

    public final CheckableImageButton endIcon;

    public EndIconController(TextInputLayout textInputLayout) {
        this.layout = textInputLayout;
        this.context = textInputLayout.getContext();
        this.endIcon = textInputLayout.getEndIconView();
    }

    /**
     * Whether this controller accepts the given mode; true by default.
     */
    public boolean accepts(int endIconMode) {
        return true;
    }

    /**
     * Sets up the end icon.
     */
    public abstract void setUpEndIcon();

    public void onEditingChanged(boolean isEditing) {}
}
