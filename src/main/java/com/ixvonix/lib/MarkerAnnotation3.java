/*
 * Annotation type declaring no elements; only its presence carries meaning.
 */
package com.ixvonix.lib;

public @interface MarkerAnnotation3 {
}
