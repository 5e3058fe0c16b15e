// Stand-in for the Facebook SDK's on-device model (com.facebook.appevents.ml.Model), as the project's model loader
// (LookupTableLoader) names it; the Facebook SDK is not served. It keeps the weights it is built from.
package com.ixvonix.lib;

import java.util.HashMap;
import java.util.Map;

public class InferenceModel {
    /** Renames weight tensors of the file to the names the model uses; empty: every name is kept. */
    public static final HashMap keyMapping = new HashMap();

    public final Map weights;

    public InferenceModel(Map weights) {
        this.weights = weights;
    }
}
