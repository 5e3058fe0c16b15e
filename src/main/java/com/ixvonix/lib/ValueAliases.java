package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Names under which a value is serialized. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ValueAliases {
    /** The primary name. */
    String value();
    /** Alternate names. */
    String[] alternate() default {};
}
