// Stand-in for Smaato's com.smaato.sdk.core.mvvm.model.AdResponse (the SDK is absent; no member is called).
package com.smaato.sdk.core.mvvm.model;

public class AdResponse {
}
