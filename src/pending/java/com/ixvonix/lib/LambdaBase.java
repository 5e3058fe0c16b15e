/*
 * Base for serializable function objects of a fixed arity. Its toString renders the lambda through
 * LambdaRenderer and rejects a null rendering with checkNotNullExpressionValue.
 */
package com.ixvonix.lib;

import java.io.Serializable;

import org.jetbrains.annotations.NotNull;

public abstract class LambdaBase implements FunctionBase, Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    @NotNull
    public String toString() {
        ReflectionTypes.reflectionFactory.getClass();
        String renderLambdaToString = LambdaRenderer.render(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
