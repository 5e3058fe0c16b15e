package com.norsalix.art.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.ixvonix.lib.ActionClickListener;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.ClickDispatchListener;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.TaskFinishedViewModel;
import com.norsalix.art.activity.fragment.SkinThemeData;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Shows one skin theme, named by the "extra_theme_type" extra, with a button that makes it the
 * app's theme and a close button; both log and close (see ActionClickListener and
 * ClickDispatchListener). Without the extra there is nothing to show and the screen closes.
 */
public final class SelectThemeActivity extends BaseActivity {
    public final Lazy themeViewModel = LazyKt.lazy(() -> new ViewModelProvider(this).get(TaskFinishedViewModel.class));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String themeType = getIntent().getStringExtra("extra_theme_type");
        if (themeType == null) {
            finish();
            return;
        }
        setContentView(LayoutRes.activity_select_theme);
        ((TextView) findViewById(ResourceIds.tv_title)).setText(themeType);
        SkinThemeData themeData = TaskFinishedViewModel.getSkinThemeData(this);
        findViewById(ResourceIds.tv_choose).setOnClickListener(
                new ActionClickListener(themeType, themeData, SkinManager.INSTANCE, this, 2));
        findViewById(ResourceIds.iv_close).setOnClickListener(new ClickDispatchListener(6, themeType, this));
    }
}
