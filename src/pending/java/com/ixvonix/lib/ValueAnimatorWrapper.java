/*
 * Acts as a keyframe animation with no keyframes that yields one stored value passed through the
 * value callback, whatever the progress. End progress is 1.0, setProgress only records the
 * progress, and listeners are notified only when listener is non-null.
 */
package com.ixvonix.lib;

import java.util.Collections;

public final class ValueAnimatorWrapper extends KeyframeAnimation {

    public final Object value;

    public ValueAnimatorWrapper(Object obj, ParamEvaluator animatorValue) {
        super(Collections.emptyList());
        setValueCallback(animatorValue);
        this.value = obj;
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getValue(Keyframe keyFrame, float keyframeProgress) {
        return getValue();
    }

    @Override
    public final void notifyListeners() {
        if (this.listener != null) {
            super.notifyListeners();
        }
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

    // 以同一个值作为起止两端调用回调
    @Override
    public final Object getValue() {
        ParamEvaluator animatorValue = this.listener;
        Object obj = this.value;
        return animatorValue.invoke(obj, obj);
    }

}
