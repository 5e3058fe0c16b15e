/*
 * Mutable holder for media format properties, filled field by field and handed whole to
 * ErrorDetails by build().
 */
package com.ixvonix.lib;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.video.ColorInfo;

import java.util.List;

public final class FormatBuilder {
   public int encoderDelay;
   public int encoderPadding;
   public String codecs;
   public String containerMimeType;
   public String sampleMimeType;
   public int roleFlags;
   public int bitrate;
   public String language;
   public Metadata metadata;
   public String id;
   public String label;
   public List initData;
   public DrmInitData drmInitData;
   public int peakBitrate;
   public byte[] projectionData;
   public ColorInfo colorInfo;
   public int width;
   public int height;
   public int channelCount;
   public long subsampleOffsetUs;
   public int sampleRate;
   public int pcmEncoding;
   public float frameRate;
   public float pixelAspectRatio;
   public int stereoMode;
   public int maxInputSize;
   public int accessibilityChannel;
   public int selectionFlags;
   public int cryptoType;
   public int accessibilityFlags;

   /**
    * Most size, rate, mode and flag fields start at -1, subsampleOffsetUs at Long.MAX_VALUE and
    * pixelAspectRatio at 1.0; encoderDelay, encoderPadding, roleFlags, bitrate, peakBitrate and
    * accessibilityFlags stay 0, and the string, list and object fields stay null.
    */
   public FormatBuilder() {
      this.width = -1;
      this.height = -1;
      this.channelCount = -1;
      this.subsampleOffsetUs = Long.MAX_VALUE;
      this.sampleRate = -1;
      this.pcmEncoding = -1;
      this.frameRate = -1.0F;
      this.pixelAspectRatio = 1.0F;
      this.stereoMode = -1;
      this.maxInputSize = -1;
      this.accessibilityChannel = -1;
      this.selectionFlags = -1;
      this.cryptoType = -1;
      this.accessibilityFlags = 0;
   }

   /**
    * Each call returns a new ErrorDetails built from this builder.
    */
   public final ErrorDetails build() {
      return new ErrorDetails(this);
   }

   // Leaves every field at its zero value.
   public FormatBuilder(int marker) {
   }
}
