/*
 * Two-argument function that places its arguments in one reused EvaluationArgs and passes it to
 * getValue. By default, getValue returns the constant given at construction, or null.
 */
package com.ixvonix.lib;

public class ParamEvaluator {
    public final Object defaultValue;
    /**
     * Shared by every invoke call, so each call overwrites the previous call's arguments.
     */
    public final EvaluationArgs scratch = new EvaluationArgs();

    public ParamEvaluator() {
        this.defaultValue = null;
    }

    public Object getValue(EvaluationArgs args) {
        return this.defaultValue;
    }

    public final Object invoke(Object obj, Object obj2) {
        EvaluationArgs args = this.scratch;
        args.first = obj;
        args.second = obj2;
        return getValue(args);
    }

    public ParamEvaluator(ConstantValue constantValue) {
        this.defaultValue = constantValue;
    }
}
