/*
 * Dialog that shows its content inside a bottom sheet. Every setContentView call goes through
 * wrapInContainer, which builds a coordinator layout with a sheet frame on first use and attaches
 * a BottomSheetBehavior to it. The cancelable flag is passed to the behavior whenever one exists,
 * and cancel and the window callbacks check for or build the container first. With edge-to-edge
 * mode on, the layout can draw behind a translucent navigation bar.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class ConstantsHolder extends AppCompatDialog {
    public static final int DEFAULT_VALUE = 0;

    public CoordinatorLayout coordinatorLayout;
    public boolean canceledOnTouchOutside;
    /**
     * Records that setCanceledOnTouchOutside has been called at least once.
     */
    public boolean canceledOnTouchOutsideSet;
    public FrameLayout container;
    public FrameLayout bottomSheet;
    public BottomSheetBehavior bottomSheetBehavior;
    public BottomSheetCallback bottomSheetCallback;
    public boolean cancelable;
    public boolean edgeToEdgeEnabled;
    public BottomSheetCallbackBase edgeToEdgeCallback;

    public ConstantsHolder(Context context, int themeResId) {
        super(context, themeResId);
        // Dialogs start cancelable, and ensureContainer gives this value to the behavior when it
        // is created.
        this.cancelable = true;
    }

    @Override
    public final void cancel() {
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        // Builds the container first when no behavior exists, so cancel also works on a dialog
        // that never got content.
        if (behavior == null) {
            ensureContainer();
        }
        super.cancel();
    }

    public final void ensureContainer() {
        // Runs only once; later calls reuse the inflated views and the same behavior.
        if (this.container == null) {
            FrameLayout inflatedContainer = (FrameLayout) View.inflate(getContext(), LayoutIds.design_bottom_sheet_dialog, null);
            this.container = inflatedContainer;
            this.coordinatorLayout = (CoordinatorLayout) inflatedContainer.findViewById(ViewIds.coordinator);
            FrameLayout sheet = (FrameLayout) this.container.findViewById(ViewIds.design_bottom_sheet);
            this.bottomSheet = sheet;
            BottomSheetBehavior behavior = BottomSheetBehavior.x(sheet);
            this.bottomSheetBehavior = behavior;
            BottomSheetCallback callback = this.bottomSheetCallback;
            ArrayList callbacks = behavior.P;
            // The contains check keeps the same callback from being registered twice on the
            // behavior.
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
            // Passes the current cancelable flag to the new behavior, because setCancelable only
            // forwards it to a behavior that already exists.
            this.bottomSheetBehavior.z(this.cancelable);
        }
    }

    public final FrameLayout wrapInContainer(View view, int layoutResId, ViewGroup.LayoutParams layoutParams) {
        ensureContainer();
        CoordinatorLayout coordinator = (CoordinatorLayout) this.container.findViewById(ViewIds.coordinator);
        View contentView = view;
        // A layout id is used only when no view is passed; inflating with the coordinator as
        // parent but attachToRoot false gives matching layout params without adding the view
        // there.
        if (layoutResId != 0 && view == null) {
            contentView = getLayoutInflater().inflate(layoutResId, coordinator, false);
        }
        if (this.edgeToEdgeEnabled) {
            ViewCompat.F(this.bottomSheet, new WindowInsetsListener(this, 2));
        }
        // Clears earlier content, so a repeated setContentView replaces the sheet's child instead
        // of stacking a new one.
        this.bottomSheet.removeAllViews();
        if (layoutParams == null) {
            this.bottomSheet.addView(contentView);
        } else {
            this.bottomSheet.addView(contentView, layoutParams);
        }
        coordinator.findViewById(ViewIds.touch_outside).setOnClickListener(new OutsideTouchListener(this, 1));
        ViewCompat.y(this.bottomSheet, new AccessibilityActionListener(this, 0));
        this.bottomSheet.setOnTouchListener(new TouchConsumer(this, 0));
        // Returns the outer container, not the sheet, so the dialog's real content view is the
        // whole coordinator tree.
        return this.container;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        if (window != null) {
            // True only when edge-to-edge is on and the navigation bar colour has alpha below 255;
            // then neither layout fits system windows, so content can draw behind the bars.
            boolean lightNavBar = this.edgeToEdgeEnabled && Color.alpha(window.getNavigationBarColor()) < 255;
            FrameLayout frameLayout = this.container;
            if (frameLayout != null) {
                frameLayout.setFitsSystemWindows(!lightNavBar);
            }
            CoordinatorLayout coordinator = this.coordinatorLayout;
            if (coordinator != null) {
                coordinator.setFitsSystemWindows(!lightNavBar);
            }
            if (lightNavBar) {
                // 768 is SYSTEM_UI_FLAG_LAYOUT_STABLE (256) plus
                // SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION (512), which lets the decor lay out under
                // the navigation bar.
                window.getDecorView().setSystemUiVisibility(768);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        if (window != null) {
            // Transparent status bar; Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, so
            // the window paints the bar colours itself, and -1, -1 below is MATCH_PARENT for width
            // and height.
            window.setStatusBarColor(0);
            window.addFlags(Integer.MIN_VALUE);
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        BottomSheetBehavior behavior = this.bottomSheetBehavior;
        if (behavior != null && behavior.F == 5) {
            behavior.B(4);
        }
    }

    @Override
    public final void setCancelable(boolean z) {
        super.setCancelable(z);
        // Only a real change is forwarded, and only to an existing behavior; otherwise
        // ensureContainer applies the stored value later.
        if (this.cancelable != z) {
            this.cancelable = z;
            BottomSheetBehavior behavior = this.bottomSheetBehavior;
            if (behavior != null) {
                behavior.z(z);
            }
        }
    }

    @Override
    public final void setCanceledOnTouchOutside(boolean z) {
        super.setCanceledOnTouchOutside(z);
        // Allowing outside-touch cancel forces the local cancelable field on; only the field is
        // set, and the behavior is not called here.
        if (z && !this.cancelable) {
            this.cancelable = true;
        }
        this.canceledOnTouchOutside = z;
        this.canceledOnTouchOutsideSet = true;
    }

    @Override
    public final void setContentView(int layoutResId) {
        // All three overloads wrap the content in the sheet container before handing it to the
        // base dialog.
        super.setContentView(wrapInContainer(null, layoutResId, null));
    }

    @Override
    public final void setContentView(View view) {
        super.setContentView(wrapInContainer(view, 0, null));
    }

    @Override
    public final void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(wrapInContainer(view, 0, layoutParams));
    }
}
