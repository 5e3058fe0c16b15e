/*
 * A dialog that shows one crash record, chosen by the crashFileName argument. onCreateView
 * inflates the layout and binds its five required child views into the binding field.
 * onViewCreated then starts LoadCrashDetailTask on the fragment's lifecycle scope with the view,
 * the file name and that binding, and it wires the copy and cancel buttons. onViewCreated depends
 * on onCreateView having set binding first.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

public final class CrashDetailDialogFragment extends BaseDialogFragment {
    public static final int STYLE;
    public CrashDetailBinding binding;

    static {
        STYLE = 0;
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Color 0 is fully transparent, so only the inflated CardView's own background is
            // drawn, not the default dialog window frame.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        View inflate = layoutInflater.inflate(LayoutRes.dialog_crash_detail_layout, viewGroup, false);
        // Each lookup assigns id before it checks the view. If a view is missing, id still holds
        // that view's resource ID for the exception message below.
        int id = ResourceIds.scroll_view;
        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, id);
        if (nestedScrollView != null) {
            id = ResourceIds.tv_cancel;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
            if (textView != null) {
                id = ResourceIds.tv_copy;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (textView2 != null) {
                    id = ResourceIds.tv_description;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                    if (appCompatTextView != null) {
                        id = ResourceIds.tv_title;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, id);
                        if (appCompatTextView2 != null) {
                            // All five views were found. The root is cast to CardView, so the
                            // layout's root element must be one.
                            this.binding = new CrashDetailBinding((CardView) inflate, nestedScrollView, textView, textView2, appCompatTextView, appCompatTextView2);
                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, contai\u2026ing = this\n        }.root");
                            return inflate;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null. The message names the missing view
        // by its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Bundle arguments = getArguments();
        // A missing arguments bundle or a missing key both become an empty name, which the blank
        // check below rejects.
        String string = arguments != null ? arguments.getString("crashFileName") : null;
        if (string == null) {
            string = "";
        }
        if (StringUtils.isBlank(string)) {
            // With no file name there is nothing to show, so the dialog closes. The state-loss
            // variant does not throw if the fragment's state is already saved.
            dismissAllowingStateLoss();
            return;
        }
        CrashDetailBinding binding = this.binding;
        if (binding != null) {
            // The task runs in the fragment's lifecycle scope, so its lifetime is bound to the
            // fragment rather than to a global scope.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new LoadCrashDetailTask(view, string, binding, null), 3);
            TextView tvCopy = (TextView) binding.tvCopy;
            Intrinsics.checkNotNullExpressionValue(tvCopy, "tvCopy");
            com.facebook.appevents.g.B(tvCopy, (View.OnClickListener) new com.facebook.login.q(24, view, binding));
            TextView tvCancel = (TextView) binding.tvCancel;
            Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
            com.facebook.appevents.g.B(tvCancel, (UnaryFunction) new UiCallbackHandler(this, 16)::invoke);
            return;
        }
        // Reached only if onViewCreated runs while binding is still null. The call reports binding
        // as an uninitialized property.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
