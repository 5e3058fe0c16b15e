/*
 * invoke only casts its argument to Receiver and dereferences it, so a null or any other type
 * throws; both kind branches do the same.
 */
package com.ixvonix.lib;

public final class ConsumerAdapter2 implements Mapper {

    public final int kind;

    public ConsumerAdapter2(Session customer, String cardName, int kind) {
        this.kind = kind;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Receiver) obj).getClass();
                break;
            default:
                ((Receiver) obj).getClass();
                break;
        }
    }
}
