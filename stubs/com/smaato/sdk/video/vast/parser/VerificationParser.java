// Stand-in for the Smaato SDK's VAST parser com.smaato.sdk.video.vast.parser.VerificationParser: the steps its
// callbacks call (element results and errors, taken as a plain argument list). No VAST is parsed
// here, so each step does nothing.
package com.smaato.sdk.video.vast.parser;

public class VerificationParser {
    public static void a(Object... arguments) {
    }

    public static void b(Object... arguments) {
    }

    public static void c(Object... arguments) {
    }

    public static void d(Object... arguments) {
    }

    public static void e(Object... arguments) {
    }

    public static void f(Object... arguments) {
    }

    public static void g(Object... arguments) {
    }
}
