/*
 * Declares an annotation that stays readable at runtime and holds a single string value.
 */
package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface NamedKey {
  String value();
}
