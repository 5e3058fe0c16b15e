// Stand-in for com.facebook.appevents.n, a one-letter helper class not in any served library: one
// small callback object per kind (e.g. 22, the creator of a stored media format). Only the members
// the app code calls.
package com.facebook.appevents;

public final class n {
    public final int kind;

    public n(int kind) {
        this.kind = kind;
    }
}
