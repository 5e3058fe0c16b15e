// Stand-in for the RenlaRix SDK's FlowCollector (the SDK is not served): receives emitted values.
package com.renlarix.sdk.rx;

public interface FlowCollector {
    void emit(Object value);
}
