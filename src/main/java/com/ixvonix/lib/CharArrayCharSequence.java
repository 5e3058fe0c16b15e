/*
 * Exposes a char array as a CharSequence: charAt and length read the array directly. toString
 * builds one String on its first call and caches it, so later changes to chars do not show up in
 * it.
 */
package com.ixvonix.lib;

public final class CharArrayCharSequence implements CharSequence {
    public char[] chars;
    public String cachedString;

    @Override // java.lang.CharSequence
    public final char charAt(int i) {
        return this.chars[i];
    }

    @Override // java.lang.CharSequence
    public final int length() {
        return this.chars.length;
    }

    @Override // java.lang.CharSequence
    public final CharSequence subSequence(int i, int i2) {
        // i2 is exclusive and the range is copied into a new String; for example, (2, 5) copies 3
        // chars.
        return new String(this.chars, i, i2 - i);
    }

    @Override
    public final String toString() {
        if (this.cachedString == null) {
            this.cachedString = new String(this.chars);
        }
        return this.cachedString;
    }
}
