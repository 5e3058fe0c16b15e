/*
 * A stage set for a pipeline with Before, State and After, handed to the base in that order, and
 * an enabled flag fixed at construction.
 */
package com.ixvonix.lib;

public final class LifecyclePhase extends EnumStageBase {
    /**
     * The three stage values are static, so every instance shares the same ones.
     */
    public static final PipelineStageValue BEFORE = new PipelineStageValue("Before", 7);
    public static final PipelineStageValue STATE = new PipelineStageValue("State", 7);
    public static final PipelineStageValue AFTER = new PipelineStageValue("After", 7);
    public final boolean enabled;

    public LifecyclePhase(boolean z) {
        super(new PipelineStageValue[]{LifecyclePhase.BEFORE, LifecyclePhase.STATE, LifecyclePhase.AFTER});
        this.enabled = z;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
