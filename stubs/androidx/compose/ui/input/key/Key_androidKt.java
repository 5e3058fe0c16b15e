// Stand-in for Compose UI's androidx.compose.ui.input.key.Key_androidKt (Compose is not served
// here): a(nativeKeyCode) is Key(nativeKeyCode), the key's packed value (the Android key code in
// the upper 32 bits).
package androidx.compose.ui.input.key;

public final class Key_androidKt {
    private Key_androidKt() {
    }

    public static long a(int nativeKeyCode) {
        return ((long) nativeKeyCode) << 32;
    }
}
