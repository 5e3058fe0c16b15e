/*
 * Declares four constants with no fields, constructors or methods of their own.
 */
package com.ixvonix.lib;

public enum ConsentType {
  AD_STORAGE,
  ANALYTICS_STORAGE,
  AD_USER_DATA,
  AD_PERSONALIZATION
}
