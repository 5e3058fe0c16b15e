// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.analytics.a (obfuscated name, in no served library): an analytics collector passed to its events.
package com.maticoo.sdk.video.exo.analytics;

public final class a {
}
