/*
 * Adapts one Consumer class to several calls on ad video presenters and views, with classId
 * choosing the call and fixing the types of target and of the accepted value.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.element.VastElementException;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenter;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;
import com.smaato.sdk.video.vast.widget.element.VastElementView;

public final class VastElementConsumer implements Consumer {
    public final int classId;
    public final Object target;

    public VastElementConsumer(Object target, int classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        switch (this.classId) {
            case 0:
                // Case 0 expects a VastElementPresenterImpl target and passes it, with the
                // accepted VastElementView, to the static method d.
                VastElementPresenterImpl.d((VastElementPresenterImpl) this.target, (VastElementView) obj);
                return;
            case 1:
                ((VastElementPresenterImpl) this.target).onError((VastElementException) obj);
                return;
            case 2:
                ((VastElementPresenterImpl) this.target).onError((VastElementException) obj);
                return;
            default:
                // Here the roles are reversed: target is the VastElementView and the accepted
                // value is the presenter, both passed to the static method e.
                VastElementView.e((VastElementView) this.target, (VastElementPresenter) obj);
                return;
        }
    }
}
