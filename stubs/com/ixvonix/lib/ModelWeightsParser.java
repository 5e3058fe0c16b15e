// Stand-in for the Facebook SDK's model-weights reader (com.facebook.appevents.ml.Utils), named by the project's model
// loader only as the key its crash guard records failures under; the Facebook SDK is not served.
package com.ixvonix.lib;

public final class ModelWeightsParser {
    private ModelWeightsParser() {
    }
}
