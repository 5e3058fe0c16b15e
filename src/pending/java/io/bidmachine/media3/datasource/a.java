/*
 * Implements ObjectPredicate by choosing its test from the int given at construction. Values 0 and
 * 1 delegate to NullFilteringHeadersMap helpers on a String or a Map.Entry; any other value goes
 * to HttpDataSource.a with a String.
 */
package io.bidmachine.media3.datasource;

import com.ixvonix.lib.ObjectPredicate;

import java.util.Map;

public final class a implements ObjectPredicate {
    public final int b;

    public a(int i) {
        this.b = i;
    }

    @Override // com.ixvonix.lib.ObjectPredicate
    public final boolean apply(Object obj) {
        // The casts are unchecked, so an argument that does not match the selector throws
        // ClassCastException.
        switch (this.b) {
            case 0:
                return DefaultHttpDataSource.NullFilteringHeadersMap.b((String) obj);
            case 1:
                return DefaultHttpDataSource.NullFilteringHeadersMap.d((Map.Entry) obj);
            default:
                return HttpDataSource.a((String) obj);
        }
    }
}
