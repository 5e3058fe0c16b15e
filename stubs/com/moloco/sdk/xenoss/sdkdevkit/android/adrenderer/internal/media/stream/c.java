// Stand-in for Moloco's internal media stream com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream.c
// (obfuscated name, in no served library): the three references a stream holds.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.stream;

public class c {
    public Object c;
    public Object d;
    public Object e;
}
