/*
 * Callback that receives an openid string when initialization succeeds.
 */
package com.ixvonix.lib;

public interface InitSuccessListener {
  void onInitializeSuccess(String openid);
}
