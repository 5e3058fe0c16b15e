// Stand-in for the per-instance state holder the merged CheckInGiftBinding creates in its non-binding kinds (a Firebase
// internal); Firebase internals are not served.
package com.ixvonix.lib;

public class StateStore {
}
