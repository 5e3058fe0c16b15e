// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.analytics.c (obfuscated name, in no served library): an analytics listener passed to its events.
package com.maticoo.sdk.video.exo.analytics;

public final class c {
}
