// Stand-in for Maticoo's internal type com.maticoo.sdk.video.exo.upstream.q (obfuscated name, in no served library): the
// address and range of one data request.
package com.maticoo.sdk.video.exo.upstream;

public class q {
}
