// Stand-in for the shrinker-merged callback class androidx.privacysandbox.ads.adservices.java.internal.a (in no served
// library): kind 5 is the Facebook model loader's rule-file callback. The Facebook SDK is not served, so a rule file
// changes nothing.
package androidx.privacysandbox.ads.adservices.java.internal;

import com.ixvonix.lib.FileCallback;

import java.io.File;

public final class a implements FileCallback {
    public final int kind;
    public final Object task;
    public final Object model;

    public a(int kind, Object task, Object model) {
        this.kind = kind;
        this.task = task;
        this.model = model;
    }

    @Override
    public void onFile(File file) {
    }
}
