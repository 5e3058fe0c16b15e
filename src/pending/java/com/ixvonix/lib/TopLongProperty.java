/*
 * Exposes the long top value of a TopOffsetHolder as a named property object. get and set forward
 * to static accessors on that class, with the receiver cast to it.
 */
package com.ixvonix.lib;

public final class TopLongProperty extends PropertyBase {
    public static final TopLongProperty TOP = new TopLongProperty("top", 0, "getTop()J", TopOffsetHolder.class);

    @Override
    public final Object get(Object receiver) {
        return TopOffsetHolder.getTopOf((TopOffsetHolder) receiver);
    }

    @Override
    public final void set(Object receiver, Object value) {
        // Any Number is accepted and converted by longValue, so Integer 5 stores 5L and Double 2.9
        // stores 2; a non-Number value throws ClassCastException.
        TopOffsetHolder.setTopOf((TopOffsetHolder) receiver, ((Number) value).longValue());
    }

    public TopLongProperty(String name, int arity, String signature, Class owner) {
        super(name, arity, signature, owner);
    }
}
