/*
 * Writes a line to the held output, treating it as a PrintStream when kind is 0 and as a
 * PrintWriter for any other kind. An output of the other type fails with ClassCastException in
 * println2.
 */
package com.ixvonix.lib;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class PrintingLogger extends LineOutput {
    public final int kind;
    public final Object output;

    public PrintingLogger(Object obj, int i) {
        this.kind = i;
        this.output = obj;
    }

    public final void println2(String str) {
        switch (this.kind) {
            case 0:
                ((PrintStream) this.output).println((Object) str);
                return;
            default:
                ((PrintWriter) this.output).println((Object) str);
                return;
        }
    }
}
