// Stand-in for Maticoo's internal supplier interface com.maticoo.sdk.video.guava.Z0 (obfuscated name, in no served library).
package com.maticoo.sdk.video.guava;

public interface Z0 {
    Object get();
}
