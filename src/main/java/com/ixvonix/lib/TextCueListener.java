/*
 * Passes each cue group delivered to onCues, unchanged, to a static DownloadHelper method.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.text.TextOutput;

public final class TextCueListener implements TextOutput {
  @Override
  public final void onCues(CueGroup cueGroup) {
    DownloadHelper.b(cueGroup);
  }
}
