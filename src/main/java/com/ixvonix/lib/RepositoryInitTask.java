package com.ixvonix.lib;

import com.norsalix.art.activity.fragment.FreeVipDataInfo;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Startup work of PaintingRepository, launched from its static initializer on the IO dispatcher.
 * Kind 2 restores the free VIP flag (isBadgeLoading, the flag FreeVipClickListener sets on
 * redemption) from the stored free VIP data: on while its reward end time lies ahead.
 */
public final class RepositoryInitTask implements SuspendAction {
    public final int kind;

    public RepositoryInitTask(int kind, Continuation continuation) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object first, Object second) {
        android.content.Context context = AppContext.get();
        // Without the application context (not set up yet) the flag keeps its default.
        if (kind == 2 && context != null) {
            FreeVipDataInfo info = PaintingViewModel.loadFreeVipInfo(context);
            boolean active = info.rewardEndDate > AnalyticsUtils.now();
            PaintingRepository.isBadgeLoading.postValue(Boolean.valueOf(active));
        }
        return Unit.INSTANCE;
    }
}
