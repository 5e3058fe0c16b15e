// Stand-in for the Facebook SDK's tensor (com.facebook.appevents.ml.MTensor), as the project's model loader names it;
// the Facebook SDK is not served. A shape and room for its floats.
package com.ixvonix.lib;

public class FloatScaleBuffer {
    public final int[] shape;
    public final float[] data;

    public FloatScaleBuffer(int[] shape) {
        this.shape = shape;
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        this.data = new float[count];
    }
}
