/*
 * Two-argument function whose only work is passing each argument to e62.t under its name; it then
 * returns b95.a.
 */
package com.ixvonix.lib;

public final class NoOpLambda extends tb2 implements gn1 {
    /**
     * One shared instance with arity 2 is enough, since invoke keeps no state.
     */
    public static final NoOpLambda instance = new NoOpLambda(2);

    public NoOpLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        IndexedTask indexedTask = (IndexedTask) obj;
        ClientHandle clientHandle = (ClientHandle) obj2;
        e62.t(indexedTask, "$this$null");
        e62.t(clientHandle, "it");
        return b95.a;
    }
}
