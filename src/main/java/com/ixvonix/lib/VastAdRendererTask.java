/*
 * A renderer and an action code are wrapped as a Runnable, so a renderer call can run wherever a
 * Runnable is accepted. Code 0 calls VastAdRenderer.e, 1 calls b, and any other value calls g,
 * each with the stored renderer.
 */
package com.ixvonix.lib;

import com.renlarix.sdk.vast.VastAdRenderer;

public final class VastAdRendererTask implements Runnable {
  public final VastAdRenderer renderer;
  public final int action;

  @Override
  public final void run() {
    int i = this.action;
    VastAdRenderer vastAdRenderer = this.renderer;
    switch (i) {
      case 0:
        VastAdRenderer.e(vastAdRenderer);
        return;
      case 1:
        VastAdRenderer.b(vastAdRenderer);
        return;
      default:
        VastAdRenderer.g(vastAdRenderer);
        return;
    }
  }

  public VastAdRendererTask(VastAdRenderer vastAdRenderer, int i) {
    this.action = i;
    this.renderer = vastAdRenderer;
  }
}
