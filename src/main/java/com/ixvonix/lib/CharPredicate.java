/*
 * A char test that also serves as a generic object predicate (apply unboxes a Character); indexIn
 * returns the first matching position at or after the start index, or -1.
 */
package com.ixvonix.lib;

public abstract class CharPredicate implements ObjectPredicate {
    public abstract boolean matches(char c);

    @Override
    public final boolean apply(Object obj) {
        return matches(((Character) obj).charValue());
    }

    public int indexIn(int i, CharSequence charSequence) {
        int length = charSequence.length();
        ResultUtils.checkPositionIndex(i, length);
        while (i < length) {
            if (matches(charSequence.charAt(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }
}
