/*
 * Three parsing modes: LENIENT, LEGACY_STRICT and STRICT.
 */
package com.ixvonix.lib;

public enum ParsingMode {
  LENIENT,
  LEGACY_STRICT,
  STRICT,
}
