/*
 * Contract for objects that can report a text label on request.
 */
package com.ixvonix.lib;

public interface Labeled {
    String getLabel();
}
