// Stand-in for ExoPlayer's AudioAttributes as bundled (renamed) in the ad SDKs; ExoPlayer is not served. Called
// members only.
package com.ixvonix.lib;

public class AudioAttrs {
    public int contentType;
}
