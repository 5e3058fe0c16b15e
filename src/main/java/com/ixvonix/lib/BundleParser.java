/*
 * Contract for building a MarkerInterface5 value from an Android Bundle.
 */
package com.ixvonix.lib;

import android.os.Bundle;

public interface BundleParser {
    MarkerInterface5 fromBundle(Bundle bundle);
}
