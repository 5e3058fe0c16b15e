// Stand-in for the Smaato SDK's dependency container com.smaato.sdk.core.di.DiConstructor; the
// app only hands it on to the SDK's module factories.
package com.smaato.sdk.core.di;

public final class DiConstructor {
}
