/*
 * Holds one mutable static integer resource id for the playback speed choices.
 */
package com.ixvonix.lib;

public abstract class ControlsResIds {
   public static int exo_controls_playback_speeds = 2130903041;
}
