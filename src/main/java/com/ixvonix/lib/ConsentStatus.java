package com.ixvonix.lib;

/**
 * Whether the user granted or denied one kind of consent (ConsentType). The declaration order
 * fixes each constant's ordinal(): GRANTED is 0 and DENIED 1, as the consent bundle reads them.
 */
public enum ConsentStatus {
  GRANTED,
  DENIED
}
