/*
 * Result marker whose string form is always "Failed".
 */
package com.ixvonix.lib;

public class FailureResult3 {

  public String toString() {
    return "Failed";
  }
}
