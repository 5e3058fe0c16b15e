/*
 * Lists three aspect-ratio modes: force none, force a square, or force a rectangle.
 */
package com.ixvonix.lib;

public enum AspectRatioMode {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
