package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.fragment.SkinThemeData;

public final class SkinThemeApplier extends sq4 implements gn1 {
    public final SkinThemeHost viewModel;
    public final FragmentActivity activity;
    public final SkinThemeData themeData;
    public SkinThemeApplier(SkinThemeHost viewModel, FragmentActivity activity, SkinThemeData themeData, xf0 completion) {
        super(2,completion);
        this.viewModel = viewModel;
        this.activity = activity;
        this.themeData = themeData;
    }

    @Override
    public final xf0 create(Object value, xf0 completion) {
        FragmentActivity activity = this.activity;
        SkinThemeData themeData = this.themeData;
        return new SkinThemeApplier(viewModel, activity, themeData, completion);
    }

    @Override
    public final Object invoke(Object p2, Object p3) {
        return ((SkinThemeApplier) this.create((zg0) p2, (xf0) p3)).invokeSuspend(b95.a);
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        ah0 suspended = ah0.COROUTINE_SUSPENDED;
        oh3.k0(obj);
        LazyFilter lazyFilter = SkinThemeHost.lazyValue;
        // Reading viewModel.lazy forces its lazy value to be created before the theme is applied;
        // the result itself is not used.
        TaskFinishedViewModel lazy = (TaskFinishedViewModel) viewModel.lazy.getValue();
        // Needs a live activity; the call goes through the static method, not the lazy instance.
        TaskFinishedViewModel.applyTheme(activity, themeData);
        return b95.a;
    }
}
