/*
 * Base for animating a value over keyframes. setProgress clamps and stores the progress and
 * notifies listeners. getValue maps the progress through the current keyframe's interpolator and
 * the subclass's interpolateValue. The start and end bounds are computed lazily from the keyframe
 * sequence and then cached.
 */
package com.ixvonix.lib;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    public KeyframeValueCallback valueCallback;

    public final ArrayList listeners = new ArrayList(1);

    public boolean started = false;

    public float progress = 0.0F;

    public Object value = null;

    /**
     * -1 marks the start and end bounds as not yet computed. Each is filled from the keyframe
     * sequence on first use.
     */
    public float startProgress = -1.0F;

    public float endProgress = -1.0F;

    public final FloatSequence keyframes;

    public KeyframeAnimation(List keyframes) {
        // No keyframes gives an empty sequence, exactly one gives a single-value holder, and two
        // or more give a full list.
        this.keyframes = keyframes.isEmpty()
                ? new EmptyFloatSequence()
                : keyframes.size() == 1
                        ? new KeyframeValueHolder(keyframes)
                        : new KeyframeList(keyframes);
    }

    public final void addListener(ValueChangedListener listener) {
        listeners.add(listener);
    }

    public final Keyframe getKeyframe() {
        Keyframe keyframe = keyframes.getIterator();
        TraceUtil.endSection();
        return keyframe;
    }

    public final float getInterpolatedProgress() {
        Keyframe keyframe = getKeyframe();
        // A static keyframe skips the interpolator and reports 0.
        if (keyframe.isStatic()) {
            return 0.0F;
        } else {
            return keyframe.interpolator.getInterpolation(getLinearProgress());
        }
    }

    public final float getLinearProgress() {
        if (started) {
            return 0.0F;
        } else {
            Keyframe keyframe = getKeyframe();
            if (keyframe.isStatic()) {
                return 0.0F;
            } else {
                // This is the fraction of the way through the current keyframe. For example, with
                // start 0.2, end 0.6 and progress 0.5, the result is (0.5 - 0.2) / 0.4 = 0.75.
                return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
            }
        }
    }

    public Object getValue() {
        float progress = getInterpolatedProgress();
        // Without a value callback, when isBelow accepts the progress, the cached value is
        // returned. Otherwise the value is recomputed from the current keyframe and cached again.
        if (valueCallback == null && keyframes.isBelow(progress)) {
            return value;
        } else {
            value = interpolateValue(getKeyframe(), progress);
            return value;
        }
    }

    public abstract Object interpolateValue(Keyframe keyframe, float progress);

    public void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ValueChangedListener) listeners.get(i)).onValueChanged();
        }
    }

    /**
     * With no keyframes this does nothing. Otherwise progress is clamped into the start and end
     * bounds. For example, with start 0.1 and end 0.9, 0.95 becomes 0.9 and 0.05 becomes 0.1.
     */
    public void setProgress(float progress) {
        if (!keyframes.isEmpty()) {
            if (startProgress == -1.0F) {
                startProgress = keyframes.getStep();
            }

            if (progress < startProgress) {
                if (startProgress == -1.0F) {
                    startProgress = keyframes.getStep();
                }
                progress = startProgress;
            } else if (progress > getEndProgress()) {
                progress = getEndProgress();
            }
            // Listeners are notified only when the clamped progress actually changes and isAbove
            // accepts it.
            if (progress != this.progress) {
                this.progress = progress;
                if (keyframes.isAbove(progress)) {
                    notifyListeners();
                }
            }
        }
    }

    public float getEndProgress() {
        // getLast() is read once and cached for the life of the object.
        if (endProgress == -1.0F) {
            endProgress = keyframes.getLast();
        }
        return endProgress;
    }

    public final void setValueCallback(KeyframeValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}
