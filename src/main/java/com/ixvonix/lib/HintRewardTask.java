package com.ixvonix.lib;

import com.norsalix.art.database.PaintingDataBase;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * Records in badge_info that the hint reward of the badge badgeId was claimed, so the badge
 * detail shows that reward slot as claimed from then on. A badge with no row is left alone.
 */
public final class HintRewardTask extends SuspendLambda implements SuspendAction {
    public final String badgeId;

    public HintRewardTask(String badgeId, Continuation continuation) {
        super(2, continuation);
        this.badgeId = badgeId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HintRewardTask(badgeId, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((HintRewardTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        BadgeInfo badgeInfo = PaintingRepository.getBadgeInfo(badgeId);
        if (badgeInfo != null) {
            badgeInfo.hintRewarded = 1;
            PaintingDataBase.PROVIDER.getDatabase().getBadgeDao().save(badgeInfo);
        }
        return Unit.INSTANCE;
    }
}
