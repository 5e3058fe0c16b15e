// Stand-in for the ad SDK's (maticoo's bundled player) request half of the request/response pair that
// DispatchingHandler's consumer receives; the SDK is not served. Nothing reads it.
package com.ixvonix.lib;

public class AdRequestData {
}
