// Stand-in for Smaato's internal class com.smaato.sdk.core.util.fi.NullableSupplier (in no served library): the supplier type the project's runnable passes on.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.util.fi;

public interface NullableSupplier {
}
