/*
 * Shows a confirmation dialog for a diamond purchase. It inflates its layout, sets up the dialog
 * window, writes the price from its arguments into a text view, and wires the confirm area and the
 * close icon to one listener class, told apart by 0 and 1.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DiamondPurchaseConfirmDialog extends BaseDialogFragment {

    public static final int INITIAL_VALUE = 0;
    public VoidCallback presenter;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View res = inflater.inflate(LayoutRes.dialog_diamond_purchase_confirm,container);
        Dialog dia = this.getDialog();
        // The window is adjusted only when both the dialog and its window exist; otherwise the
        // inflated view is returned unchanged.
        if (dia != null) {
            Window window = dia.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return res;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The confirm area and the close icon share one listener class, given 0 here and 1 for the
        // close icon below.
        View confirmView = view.findViewById(ResourceIds.cl_diamond_confirm);
        Intrinsics.checkNotNullExpressionValue(confirmView, "view.findViewById(R.id.cl_diamond_confirm)");
        ((ConstraintLayout) confirmView).setOnClickListener(new DiamondConfirmClickListener(this, 0));
        View textView = view.findViewById(ResourceIds.iv_diamond_confirm_text);
        Intrinsics.checkNotNullExpressionValue(textView, "view.findViewById(R.id.iv_diamond_confirm_text)");
        AppCompatTextView priceText = (AppCompatTextView) textView;
        Bundle arguments = this.getArguments();
        // Boxed so that the no-arguments case can carry null. With no arguments the text becomes
        // "null", and with arguments that lack extra_price it becomes 0; extra_price 120 shows
        // 120.
        Integer price;
        if (arguments != null) {
            price = arguments.getInt("extra_price", 0);
        } else {
            price = null;
        }

        priceText.setText(String.valueOf(price));
        View closeView = view.findViewById(ResourceIds.iv_close);
        Intrinsics.checkNotNullExpressionValue(closeView, "view.findViewById(R.id.iv_close)");
        ((AppCompatImageView) closeView).setOnClickListener(new DiamondConfirmClickListener(this, 1));
    }
}
