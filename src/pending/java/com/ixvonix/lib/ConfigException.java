/*
 * Passes its reader and message straight to the parent constructor; serialVersionUID is fixed at
 * 1.
 */
package com.ixvonix.lib;

public final class ConfigException extends q92 {
  private static final long serialVersionUID = 1L;

  public ConfigException(JsonReaderBase reader, String message) {
    super(reader, message);
  }
}
