/*
 * Two display modes for a count: NUMERIC or TIME.
 */
package com.ixvonix.lib;

public enum CountDisplayMode {
   NUMERIC,
   TIME;

   CountDisplayMode() {
   }
}
