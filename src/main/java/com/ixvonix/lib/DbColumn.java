/*
 * A runtime-retained annotation with a required name and notNull and unique flags, both false
 * unless set.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DbColumn {
    String name();

    boolean notNull() default false;

    boolean unique() default false;
}
