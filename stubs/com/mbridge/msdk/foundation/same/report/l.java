// Stand-in for com.mbridge.msdk.foundation.same.report.l (Mintegral SDK, not served): a report
// built by its builder b from a key; nothing sends it.
package com.mbridge.msdk.foundation.same.report;

public class l {
    public final String key;

    public l(String key) {
        this.key = key;
    }

    public static final class b {
        private final String key;

        public b(String key) {
            this.key = key;
        }

        public l a() {
            return new l(key);
        }
    }
}
