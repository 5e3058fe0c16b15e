/*
 * Shows one category's painting list. The title and key come from the "extra_title" and
 * "extra_key" extras, the title fills the header, and a PaintingTaskListFragment built with that
 * key fills the fragment container.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.ixvonix.lib.CategoryDetailCompanion;
import com.ixvonix.lib.ConfigLambda;
import com.ixvonix.lib.DialogClickListener2;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.PaintingTaskListFragment;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.List;

public final class CategoryDetailActivity extends BaseActivity {
    public static final CategoryDetailCompanion Companion = new CategoryDetailCompanion();
    public AppCompatTextView tvTitle;
    public View ivBack;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra becomes an empty string, so setText and the fragment arguments never get
        // null.
        String title = getIntent().getStringExtra("extra_title");
        String key = "";
        if (title == null) {
            title = "";
        }
        String keyExtra = getIntent().getStringExtra("extra_key");
        if (keyExtra != null) {
            key = keyExtra;
        }
        setContentView(LayoutRes.activity_category_datail);
        View viewA1 = findViewById(ResourceIds.tv_title);
        Intrinsics.checkNotNullExpressionValue(viewA1, "findViewById(R.id.tv_title)");
        this.tvTitle = (AppCompatTextView) viewA1;
        View viewA2 = findViewById(ResourceIds.iv_back);
        Intrinsics.checkNotNullExpressionValue(viewA2, "findViewById(R.id.iv_back)");
        this.ivBack = viewA2;
        viewA2.setOnClickListener(new DialogClickListener2(this, 12));
        TextView textView2 = this.tvTitle;
        if (textView2 == null) {
            Intrinsics.throwUninitialized("tvTitle");
            throw null;
        }
        // tvTitle was just assigned, so this check cannot fail here.
        textView2.setText(title);
        // The list fragment is added only on first creation and when the layout has a fragment container.
        if (savedInstanceState == null && findViewById(ResourceIds.fragment_container) != null) {
            List list = PaintingTaskListFragment.UNLOCK_KEYS;
            PaintingTaskListFragment paintingTaskListFragment = new PaintingTaskListFragment();
            Bundle arguments = new Bundle();
            // The same key serves as both the list key and the category key.
            arguments.putString("task_list_key", key);
            arguments.putString("task_category_key", key);
            paintingTaskListFragment.setArguments(arguments);
            paintingTaskListFragment.booleanIgnorer = ConfigLambda.booleanIgnorer;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The fragment is added once; a fragment restored from saved state is reused.
            transaction.add(ResourceIds.fragment_container, paintingTaskListFragment, null);
            // commit() is asynchronous, so the fragment attaches after onCreate returns rather
            // than at this call.
            transaction.commit();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Touches are reported to DetectTouchUtils first, and the normal dispatch result is
        // returned.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }
}
