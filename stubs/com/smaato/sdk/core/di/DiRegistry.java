// Stand-in for the Smaato SDK's com.smaato.sdk.core.di.DiRegistry, its dependency registry (the SDK is absent; no
// member is called).
package com.smaato.sdk.core.di;

public class DiRegistry {
}
