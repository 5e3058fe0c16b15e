// Stand-in for the Smaato SDK's com.smaato.sdk.core.util.IntConsumer (called members only).
package com.smaato.sdk.core.util;

public interface IntConsumer {
    void accept(int value);
}
