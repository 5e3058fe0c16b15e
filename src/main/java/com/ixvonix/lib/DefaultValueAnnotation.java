/*
 * An annotation type kept only in source, whose one member is the int constant DEFAULT_VALUE, set
 * to zero.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DefaultValueAnnotation {
    int DEFAULT_VALUE = 0;
}
