/*
 * Routes a single Consumer argument by the opcode fixed at construction. Each case casts obj to
 * the type that opcode expects and either calls one method on it or passes it to one static
 * method. Opcodes 0 to 28 have their own cases, and any other value runs obj as a Runnable. An
 * object of the wrong type for the opcode fails with a ClassCastException.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.fi.BiConsumer;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.bridge.MraidJsMethods;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;

public final class CallbackDispatcher implements Consumer {

    /**
     * Chooses the branch in accept; it never changes after construction, so each instance always
     * performs the same call.
     */
    public final int opcode;

    public CallbackDispatcher(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public final void accept(Object obj) {
        switch (opcode) {
            // Opcodes 0 and 1 pass a BiConsumer to static MraidJsMethods helpers.
            case 0:
                MraidJsMethods.m((BiConsumer) obj);
                return;
            case 1:
                MraidJsMethods.h((BiConsumer) obj);
                return;
            // Opcodes 2, 3, 14 and 15 hand a MraidInteractor.Callback to static MraidInteractor
            // methods, while 4 to 13 call a method on it directly.
            case 2:
                MraidInteractor.k((MraidInteractor.Callback) obj);
                return;
            case 3:
                MraidInteractor.o((MraidInteractor.Callback) obj);
                return;
            // Opcodes 4 and 7 through 10 all end in processVisibilityParamsCheck, and opcodes 6
            // and 13 both end in processCollapse.
            case 4:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 5:
                ((MraidInteractor.Callback) obj).processLoadCompleted();
                return;
            case 6:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 7:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 8:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 9:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 10:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 11:
                ((MraidInteractor.Callback) obj).processRestoreOriginalOrientation();
                return;
            case 12:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            case 13:
                ((MraidInteractor.Callback) obj).processCollapse();
                return;
            case 14:
                MraidInteractor.r((MraidInteractor.Callback) obj);
                return;
            case 15:
                MraidInteractor.H((MraidInteractor.Callback) obj);
                return;
            // Opcodes 16 to 21 pass a DiRegistry to static VideoModuleInterface methods.
            case 16:
                VideoModuleInterface.O((DiRegistry) obj);
                return;
            case 17:
                VideoModuleInterface.y((DiRegistry) obj);
                return;
            case 18:
                VideoModuleInterface.U((DiRegistry) obj);
                return;
            case 19:
                VideoModuleInterface.N((DiRegistry) obj);
                return;
            case 20:
                VideoModuleInterface.H((DiRegistry) obj);
                return;
            case 21:
                VideoModuleInterface.q((DiRegistry) obj);
                return;
            case 22:
                VastVideoAdPlayerView.a((VideoPlayerView) obj);
                return;
            // Opcodes 23 and 24 take a VastElementPresenter.Listener, while 25 to 28 take the
            // presenter itself.
            case 23:
                ((VastElementPresenter.Listener) obj).onVastElementRendered();
                return;
            case 24:
                ((VastElementPresenter.Listener) obj).onRenderProcessGone();
                return;
            case 25:
                ((VastElementPresenter) obj).onConfigurationChanged();
                return;
            case 26:
                ((VastElementPresenter) obj).onContentLoaded();
                return;
            case 27:
                ((VastElementPresenter) obj).detachView();
                return;
            case 28:
                ((VastElementPresenter) obj).onContentStartedToLoad();
                return;
            // Fallback for every other opcode, negatives included: obj must be a Runnable, and it
            // runs on the calling thread.
            default:
                ((Runnable) obj).run();
        }
    }
}
