/*
 * Annotation holding one double value, kept at runtime so reflection can read it.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ThresholdAnnotation {
    double value();
}
