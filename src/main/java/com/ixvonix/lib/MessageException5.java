/*
 * Dependency exception that carries only a message from the caller; the second super argument is
 * always 0.
 */
package com.ixvonix.lib;

public final class MessageException5 extends DependencyException {

  public MessageException5(String message) {
    super(message, 0);
  }
}
