// Stand-in for the BidMachine SDK's io.bidmachine.utils.lazy.LazyValue: a value made when first
// asked for.
package io.bidmachine.utils.lazy;

public interface LazyValue<T> {
    T get();
}
