// Stand-in for the Smaato SDK's com.smaato.sdk.video.fi.NonNullConsumer: takes one non-null value.
package com.smaato.sdk.video.fi;

public interface NonNullConsumer<T> {
    void accept(T value);
}
