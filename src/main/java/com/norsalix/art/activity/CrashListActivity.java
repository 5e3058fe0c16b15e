/*
 * Shows a list of crash logs. onCreate inflates the layout and binds its three required children
 * by hand, throwing a NullPointerException that names the first one missing. It then adds a
 * divider to the list, attaches a CrashLogAdapter, launches CrashLogLoader with that adapter in
 * the lifecycle scope, and passes ivBack with a BackClickListener to g.B.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.appevents.g;
import com.ixvonix.lib.BackClickListener;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.CrashLogAdapter;
import com.ixvonix.lib.CrashLogLoader;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.CrashListBinding;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class CrashListActivity extends BaseActivity {
    public CrashListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(LayoutRes.activity_crash_list_layout, null, false);
        // Holds the id of the child being looked up, reported if it is missing
        int missingId = ResourceIds.iv_back;
        // The lookups are nested so that missingId holds the id that failed. For example, with
        // iv_back found but rv_content absent, the error names rv_content.
        AppCompatImageView ivBackView = (AppCompatImageView) ViewBindings.findChildViewById(root, missingId);
        if (ivBackView != null) {
            missingId = ResourceIds.rv_content;
            RecyclerView rvContentView = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
            if (rvContentView != null) {
                missingId = ResourceIds.tv_title;
                AppCompatTextView tvTitleView = (AppCompatTextView) ViewBindings.findChildViewById(root, missingId);
                if (tvTitleView != null) {
                    // The root must be a ConstraintLayout, and the binding keeps it together with
                    // the three children.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    this.binding = new CrashListBinding(layout, ivBackView, rvContentView, tvTitleView);
                    // The already inflated tree is set as the content, so the bound views are the
                    // ones on screen.
                    setContentView(layout);
                    CrashListBinding inflate = this.binding;
                    // binding was just assigned, so this check cannot fail here.
                    if (inflate == null) {
                        Intrinsics.throwUninitialized("binding");
                        throw null;
                    }
                    RecyclerView rvContent = (RecyclerView) inflate.rvContent;
                    DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 0);
                    dividerItemDecoration.setDrawable(new ColorDrawable(-7829368));
                    rvContent.addItemDecoration(dividerItemDecoration);
                    RecyclerView rvContent2 = (RecyclerView) inflate.rvContent;
                    // The loader receives the same adapter instance that is attached to the list
                    // right after. lifecycleScope cancels the load if the activity is destroyed
                    // first.
                    CrashLogAdapter crashLogAdapter = new CrashLogAdapter(this);
                    CoroutineLauncher.launch$default(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new CrashLogLoader(crashLogAdapter, this, null), 3);
                    rvContent2.setAdapter(crashLogAdapter);
                    AppCompatImageView ivBack = (AppCompatImageView) inflate.ivBack;
                    Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
                    g.B(ivBack, new BackClickListener(this, 1));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; the resource name identifies which required
        // view the layout lacks.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Touches are reported to DetectTouchUtils first, and the normal dispatch result is
        // returned.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }
}
