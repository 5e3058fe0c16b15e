package com.ixvonix.lib;

public final class QeCastFunction extends LambdaBase implements UnaryFunction {
    public static final QeCastFunction INSTANCE = new QeCastFunction(1);

    public QeCastFunction(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only a cast; a value of another type throws ClassCastException.
        return (ImageResultBase) obj;
    }
}
