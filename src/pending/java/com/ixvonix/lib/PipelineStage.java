/*
 * Defines the five shared stage values and a PipelineStage that hands all five, in declaration
 * order, to EnumStageBase.
 */
package com.ixvonix.lib;

/** The stages of the pipeline, in the order they run. */
public final class PipelineStage extends EnumStageBase {

  public static final PipelineStageValue BEFORE = new PipelineStageValue("Before", 7);

  public static final PipelineStageValue STATE = new PipelineStageValue("State", 7);

  public static final PipelineStageValue TRANSFORM = new PipelineStageValue("Transform", 7);

  public static final PipelineStageValue RENDER = new PipelineStageValue("Render", 7);

  public static final PipelineStageValue SEND = new PipelineStageValue("Send", 7);

  public final boolean enabled;

  public PipelineStage(boolean enabled) {
    // Every instance gets the same five static values; only enabled, which isEnabled reports,
    // differs between instances.
    super(BEFORE, STATE, TRANSFORM, RENDER, SEND);
    this.enabled = enabled;
  }

  @Override
  public final boolean isEnabled() {
    return enabled;
  }
}
