/*
 * Acts on text changes only after they have been applied; the other two callbacks are empty. Type
 * 0 treats target as a TextClearIconHelper and updates its icon. Any other type treats target as a
 * TextInputLayout: it calls s with the negation of M0, then n and t with the text length when k
 * and r are set.
 */
package com.ixvonix.lib;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class InputTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    /**
     * The target has to match the type. Otherwise afterTextChanged throws ClassCastException: with
     * type 0 when the target is not a TextClearIconHelper, and with any other type when it is not
     * a TextInputLayout.
     */
    public InputTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
        boolean visible = false;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    TextClearIconHelper helper = (TextClearIconHelper) target;
                    // When suffix text is present, the icon's visibility is left as it is.
                    if (helper.textInputLayout.getSuffixText() == null) {
                        // With focus and text "ab" this passes true; without focus or with empty
                        // text it passes false.
                        helper.setIconVisible(helper.textInputLayout.hasFocus() && editable.length() > 0 ? true : visible);
                    }
                    return;
                }
            default:
                {
                    TextInputLayout layout = (TextInputLayout) target;
                    boolean animate;
                    if (!layout.M0) {
                        animate = true;
                    } else {
                        animate = false;
                    }

                    layout.s(animate, false);
                    if (layout.k) {
                        // n and t each get the current length, for example 5 for five characters.
                        // Each runs only when its own flag is set, and both can run in one call.
                        layout.n(editable.length());
                    }

                    if (layout.r) {
                        layout.t(editable.length());
                    }
                    return;
                }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
    }
}
