/*
 * Fills the renderer's regionDecoder and backupRegionDecoder from one source, then stores the
 * width and height ratios as offsets and logs the elapsed time. The source is either the
 * "finished" entry read from the task's content-crypt path or the finished-image file path. create
 * copies the renderer and context into a new instance, and invoke runs it once with Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.model.PaintingTask;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PrepareRegionDecoderTask extends SuspendLambda implements SuspendAction {
    public final PaintingCanvasRenderer state;
    public final Context context;

    public PrepareRegionDecoderTask(PaintingCanvasRenderer state, Context context, Continuation completion) {
        super(2, completion);
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.checkResult(result);
        long beginTime = System.currentTimeMillis();
        // 类型 1 直接读取完成图文件，其余类型读取解密后的完成图数据
        // (as getFinishImage: without the encrypted pack every type has the finished file)
        if (!(state.task.getType() == 1) && FeatureFlags.encryptedPack && PaintingTask.Companion.isContentCryptFileExist(context, state.task.getId())) {
            ByteArrayCache cache = ContourBitmapLoader.memoryCache;
            String id = state.task.getId();
            e62.t(context, "context");
            e62.t(id, "taskId");
            byte[] data;
            try {
                data = ContourBitmapLoader.readFileBytes(PaintingTask.Companion.getContentCryptPath(context, id), "finished");
            } catch (Exception e) {
                e.printStackTrace();
                ExceptionReporter.report(new RuntimeException("readFinishedByteArraySync failed, taskId=".concat(id), e));
                data = null;
            }
            // With null data neither field is assigned, so values from an earlier run stay in
            // place.
            if (data != null) {
                state.regionDecoder = i0.x(data.length, data);
                state.backupRegionDecoder = i0.x(data.length, data);
            }
        } else {
            String filePath = state.task.getFinishedImagePath(context);
            state.regionDecoder = i0.y(filePath);
            state.backupRegionDecoder = i0.y(filePath);
        }
        // Runs on both branches, even when no decoder was set.
        state.offsetX = state.getWidthRatio();
        state.offsetY = state.getHeightRatio();
        // Measured from beginTime, so the time covers the read and both decoder builds.
        CommonUtils.logFacebookEvent("jobPrepareRegionDecoder takes ", (long) (System.currentTimeMillis() - beginTime), " ms", "lu4");
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrepareRegionDecoderTask(state, context, completion);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return ((PrepareRegionDecoderTask) create((CoroutineScope) value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
    }
}
