// Stand-in for the Moloco SDK's internal holder of a lazily built component (renamed in the app's
// package): the component is built on first read.
package com.ixvonix.lib;

import kotlin.Lazy;

public interface LazyComponentOwner {
    Lazy<?> getLazyComponent();
}
