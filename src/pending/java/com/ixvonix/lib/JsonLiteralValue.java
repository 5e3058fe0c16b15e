/*
 * Immutable literal that stores the string form of a value and a flag deciding whether toString
 * quotes it; equality and hashing cover both fields.
 */
package com.ixvonix.lib;

public final class JsonLiteralValue extends kotlinx.serialization.json.d {
    public final String content;
    public final boolean pretty;

    public JsonLiteralValue(Object obj, boolean z) {
        this.pretty = z;
        // The value's toString is taken once here, so a null value throws, and later changes to a
        // mutable value are not seen.
        this.content = obj.toString();
    }

    @Override // kotlinx.serialization.json.d
    public final String c() {
        return this.content;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact runtime classes, so another type with the same content is never equal.
        if (obj == null || !KotlinChecks.areEqual(ClassRefs.of(JsonLiteralValue.class), ClassRefs.of(obj.getClass()))) {
            return false;
        }
        JsonLiteralValue jsonLiteralValue = (JsonLiteralValue) obj;
        if (this.pretty != jsonLiteralValue.pretty || !KotlinChecks.areEqual(this.content, jsonLiteralValue.content)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Equal content with a different pretty flag hashes apart: Boolean.hashCode gives 1231 for
        // true and 1237 for false, times 31.
        return this.content.hashCode() + (Boolean.hashCode(this.pretty) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        String str;
        String str2 = this.content;
        // With pretty set, the content goes through StringQuoting.printQuoted; otherwise it is
        // returned unchanged, the same as c().
        if (this.pretty) {
            StringBuilder sb = new StringBuilder();
            StringQuoting.printQuoted(str2, sb);
            str = sb.toString();
            KotlinChecks.checkNotNullExpressionValue(str, "StringBuilder().apply(builderAction).toString()");
        } else {
            str = str2;
        }
        return str;
    }
}
