/*
 * End-icon delegate that turns a TextInputLayout's end icon into a password visibility toggle.
 * setUpEndIcon installs the eye drawable, the content description and the click handler, registers
 * the listener fields with the layout, and masks the text for matching input types.
 * isPasswordHidden reports whether the edit text currently shows masked text.
 */
package com.ixvonix.lib;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.textfield.TextInputLayout;

public final class SearchTextWatcherHolder extends EndIconDelegate {

    public final EndIconListener editTextAttachedListener = new EndIconListener(this, 2);
    public final PopupController stateListener = new PopupController(this, 1);
    public final BindingWrapper endIconChangedListener = new BindingWrapper(this, 2);

    public SearchTextWatcherHolder(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public final void setUpEndIcon() {
        Drawable endIconDrawable = AppCompatResources.getDrawable(context, DrawableResources.design_password_eye);
        TextInputLayout layout = this.layout;
        layout.setEndIconDrawable(endIconDrawable);
        layout.setEndIconContentDescription(layout.getResources().getText(TextFieldStrings.password_toggle_content_description));
        layout.setEndIconOnClickListener(new ViewClickHandler(this, 5));
        layout.f0.add(editTextAttachedListener);
        // When layout.f is already non-null, the attach listener is run at once as well as
        // registered.
        if (layout.f != null) {
            editTextAttachedListener.onEditTextAttached(layout);
        }
        layout.j0.add(endIconChangedListener);
        TextView editText = layout.getEditText();
        if (editText != null) {
            int inputType = editText.getInputType();
            // Only these four exact values turn on masking; for example, an input type of 129
            // matches none of them and stays unmasked.
            if (inputType == 16 || inputType == 128 || inputType == 144 || inputType == 224) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        }
    }

    /**
     * The int flag becomes 1 only when an edit text exists and its transformation method is a
     * PasswordTransformationMethod.
     */
    public static boolean isPasswordHidden(SearchTextWatcherHolder holder) {
        int hidden = 0;
        TextView editText;
        if ((editText = holder.layout.getEditText()) != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod) {
            hidden = 1;
        }

        return hidden != 0;
    }
}
