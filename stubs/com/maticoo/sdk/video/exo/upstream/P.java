// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.upstream.P (obfuscated name, in no served library): a
// data source that holds no data.
package com.maticoo.sdk.video.exo.upstream;

public class P implements m {
}
