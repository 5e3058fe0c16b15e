/*
 * Holds a parsed Lottie animation: frame range and rate, bounds, layers with their id lookup,
 * precomps, images, fonts, characters and markers, plus the warnings gathered while it is used.
 * The methods turn the frame range into a playback length, find a marker by name and print the
 * layer tree.
 */
package com.ixvonix.lib;

import android.graphics.Rect;

import androidx.collection.LongSparseArray;
import androidx.collection.SparseArrayCompat;

import com.airbnb.lottie.model.Marker;
import com.airbnb.lottie.model.layer.Layer;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class AnimationComposition {
    public final ObserverRegistry performanceTracker = new ObserverRegistry();
    /**
     * Every message is logged on each call, but the set keeps only one copy of a repeated message.
     */
    public final HashSet warnings = new HashSet();
    public int depth = 0;
    public Rect bounds;
    public SparseArrayCompat characters;
    public float endFrame;
    public Map fonts;
    public float frameRate;
    public boolean hasDashPattern;
    public Map images;
    public LongSparseArray layerMap;
    public List layers;
    public List markers;
    public Map precomps;
    public float startFrame;

    public final void addWarning(String str) {
        com.airbnb.lottie.utils.Logger.warning(str);
        this.warnings.add(str);
    }

    /**
     * The frame span divided by the frame rate gives seconds, and multiplying by 1000 gives whole
     * milliseconds. For example, frames 0 to 90 at 30 fps give 90 / 30 * 1000 = 3000.
     */
    public final float getDuration() {
        return (long) ((this.endFrame - this.startFrame) / this.frameRate * 1000.0f);
    }

    public final Marker getMarker(String str) {
        this.markers.size();
        for (int i = 0; i < this.markers.size(); i++) {
            Marker marker = (Marker) this.markers.get(i);
            // The first marker in list order whose name matches is returned; if none matches, the
            // result is null.
            if (marker.matchesName(str)) {
                return marker;
            }
        }
        return null;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        Iterator it = this.layers.iterator();
        while (it.hasNext()) {
            sb.append(((Layer) it.next()).toString("\t"));
        }
        return sb.toString();
    }
}
