// Stand-in for com.facebook.appevents.e, the Facebook SDK's AppEvent (obfuscated): the event name e,
// whether it is implicit (c), and the set g of event names already validated.
package com.facebook.appevents;

import java.util.HashSet;

public final class e {
    public static final HashSet<String> g = new HashSet<>();

    public final String e;
    public final boolean c;

    public e(String name, boolean isImplicit) {
        this.e = name;
        this.c = isImplicit;
    }
}
