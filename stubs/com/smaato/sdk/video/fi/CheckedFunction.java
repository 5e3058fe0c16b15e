// Stand-in for the Smaato SDK's com.smaato.sdk.video.fi.CheckedFunction: a function of one value.
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value);
}
