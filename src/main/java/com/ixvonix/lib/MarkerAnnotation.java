/*
 * Declares an annotation type with no elements, usable only as a marker.
 */
package com.ixvonix.lib;

public @interface MarkerAnnotation {}
