/*
 * Appends one byte to builder in URL-encoded form, working as a one-argument function over numeric
 * bytes.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UrlEncodeAppender extends Lambda implements UnaryFunction {
    public final StringBuilder builder;
    public final boolean spaceAsPlus;

    public UrlEncodeAppender(StringBuilder sb, boolean spaceAsPlus) {
        super(1);
        this.builder = sb;
        this.spaceAsPlus = spaceAsPlus;
    }

    public Object invoke(Object paramObject) {
        byte b = ((Number) paramObject).byteValue();
        // A byte found in either table is appended as its plain char. Any other byte goes through
        // encodeByte, except that a space (32) becomes '+' when spaceAsPlus is set.
        if (!(UrlCharTable.SAFE_CHARS.contains(b)) && !(UrlCharTable.UNRESERVED_CHARS.contains(b))) {
            if (!spaceAsPlus || (b != 32))
                builder.append(UrlCharTable.encodeByte(b));
            else
                builder.append('+');
        } else {
            builder.append((char) b);
        }
        return Unit.INSTANCE;
    }
}
