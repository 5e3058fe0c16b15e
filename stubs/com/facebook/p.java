// Stand-in for the Facebook SDK's one-letter value holder com.facebook.p: three ints, the last one
// telling its use apart (7: a list mode with its index and the rows before the results; 5: the
// crash-report session settings). Called members only.
package com.facebook;

public final class p {
    private final int first;
    private final int second;
    private final int kind;

    public p(int first, int second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The second value: for a list mode, the number of rows before its results. */
    public int a() {
        return second;
    }
}
