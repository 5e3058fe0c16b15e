// Stand-in for com.facebook.i0, the Facebook SDK's ProfileCache (obfuscated): the profile store the
// profile manager is built with. Nothing is stored here.
package com.facebook;

public final class i0 {
    public i0() {
    }
}
