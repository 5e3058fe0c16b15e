/*
 * Declares five stage values, Receive, Parse, Transform, State and After, and passes them to the
 * base class as an array in that fixed order. The values are static, so every instance shares the
 * same five objects. The boolean given to the constructor is what isOrdered returns.
 */
package com.ixvonix.lib;

public final class PipelineStage2 extends EnumStageBase {
    public static final PipelineStageValue RECEIVE = new PipelineStageValue("Receive", 7);
    public static final PipelineStageValue PARSE = new PipelineStageValue("Parse", 7);
    public static final PipelineStageValue TRANSFORM = new PipelineStageValue("Transform", 7);
    public static final PipelineStageValue STATE = new PipelineStageValue("State", 7);
    public static final PipelineStageValue AFTER = new PipelineStageValue("After", 7);
    public final boolean ordered;

    public PipelineStage2(boolean z) {
        super(new PipelineStageValue[]{RECEIVE, PARSE, TRANSFORM, STATE, AFTER});
        this.ordered = z;
    }

    @Override // com.ixvonix.lib.EnumStageBase
    public boolean isOrdered() {
        return this.ordered;
    }
}
