// Stand-in for Maticoo's internal type com.maticoo.sdk.video.guava.e (obfuscated name, in no served library): a node its futures swap in.
package com.maticoo.sdk.video.guava;

public final class e {
}
