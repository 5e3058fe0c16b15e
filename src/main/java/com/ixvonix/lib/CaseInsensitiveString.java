/*
 * Wraps a string so that equality ignores letter case while toString returns the text exactly as
 * given; the hash is computed once, at construction, from the Locale.ROOT lower-cased form.
 */
package com.ixvonix.lib;

import java.util.Locale;

public final class CaseInsensitiveString {
    public final String content;
    /**
     * Cached once and returned unchanged by hashCode, so values differing only in case, such as
     * "Key" and "KEY", share the hash of "key".
     */
    public final int hash;
    
    public CaseInsensitiveString(final String content) {
        Intrinsics.t(content, "content");
        this.content = content;
        final String lowerCase = this.content.toLowerCase(Locale.ROOT);
        Intrinsics.s(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        this.hash = lowerCase.hashCode();
    }
    
    @Override
    public boolean equals(final Object o) {
        final boolean isSameType = o instanceof CaseInsensitiveString;
        final Object none = null;
        CaseInsensitiveString caseInsensitiveString;
        if (isSameType) {
            caseInsensitiveString = (CaseInsensitiveString)o;
        }
        else {
            caseInsensitiveString = null;
        }
        final boolean notEqual = false;
        if (caseInsensitiveString != null) {
            final String content = caseInsensitiveString.content;
            final CharSequence charSequence = content;
            final String own = this.content;
            boolean result = notEqual;
            if (content != null) {
                result = notEqual;
                // Both texts go to StringUtils.contentEquals with the flag true, and only a true
                // result makes the objects equal.
                if (StringUtils.contentEquals(charSequence, (CharSequence)own, true)) {
                    result = true;
                }
            }
            return result;
        }
        // Reached for null or any object that is not a CaseInsensitiveString; none is always null
        // here, so this returns false.
        return none != null;
    }
    
    @Override
    public int hashCode() {
        return this.hash;
    }
    
    @Override
    public String toString() {
        return this.content;
    }
}
