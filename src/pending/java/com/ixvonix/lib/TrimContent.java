/*
 * Lottie trim-path content. The constructor creates start, end and offset keyframe animations from
 * the ShapeTrimPath, adds each to the layer, and listens to all three. A change in any of them is
 * passed to every registered ValueChangeListener in the order they were added. The hidden flag and
 * trim type are kept as fields, and setContents ignores its arguments.
 */
package com.ixvonix.lib;

import com.airbnb.lottie.model.content.ShapeTrimPath;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;
import java.util.List;

public final class TrimContent implements RenderContent, ValueChangeListener {
    public final KeyframeAnimator end;
    public final boolean hidden;
    public final KeyframeAnimator offset;
    public final KeyframeAnimator start;
    public final ShapeTrimPath.Type type;
    public final ArrayList listeners = new ArrayList();

    public TrimContent(BaseLayer baseLayer, ShapeTrimPath shapeTrimPath) {
        shapeTrimPath.getName();
        this.hidden = shapeTrimPath.isHidden();
        this.type = shapeTrimPath.getType();
        this.start = shapeTrimPath.getStart().createAnimation();
        this.end = shapeTrimPath.getEnd().createAnimation();
        this.offset = shapeTrimPath.getOffset().createAnimation();
        baseLayer.addAnimation(this.start);
        baseLayer.addAnimation(this.end);
        baseLayer.addAnimation(this.offset);
        this.start.addListener(this);
        this.end.addListener(this);
        this.offset.addListener(this);
    }

    public final void addListener(ValueChangeListener listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        // size() is read again on each pass, so a listener added during dispatch is called as
        // well.
        int i = 0;
        while (true) {
            ArrayList arrayList = this.listeners;
            if (i < arrayList.size()) {
                ((ValueChangeListener) arrayList.get(i)).onValueChanged();
                i++;
            } else {
                return;
            }
        }
    }

    @Override
    public final void setContents(List list, List list2) {
    }
}
