package com.ixvonix.lib;

import android.os.Bundle;

/**
 * Rebuilds a value from the Bundle it was saved to.
 */
public interface BundledValueCreator {
    Object createFromBundle(Bundle bundle);
}
