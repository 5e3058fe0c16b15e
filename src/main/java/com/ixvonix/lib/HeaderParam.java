/*
 * Stores a name/value pair that is compared without regard to letter case. hashCode lowercases
 * both parts with Locale.ROOT, so texts that differ only in case hash alike. equals compares both
 * parts through StringHelpers.equalsText with the flag true.
 */
package com.ixvonix.lib;

import java.util.Locale;

public final class HeaderParam {

    public final String name;
    public final String value;

    public HeaderParam(String name, String value) {
        RuntimeChecks.checkParameterNotNull(name, "name");
        RuntimeChecks.checkParameterNotNull(value, "value");
        this.name = name;
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof HeaderParam) {
            HeaderParam that = (HeaderParam) o;
            return StringHelpers.equalsText(that.name, this.name, true)
                    && StringHelpers.equalsText(that.value, this.value, true);
        }
        return false;
    }

    @Override
    public int hashCode() {
        String lowerCaseName = this.name;
        // Locale.ROOT keeps the lowercasing independent of the device language. For example,
        // "TITLE" becomes "title" even under a Turkish locale, instead of taking a dotless ı.
        Locale locale = Locale.ROOT;
        String lowerCaseName2 = lowerCaseName.toLowerCase(locale);
        RuntimeChecks.checkExpressionNotNull(lowerCaseName2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        int nameHash = lowerCaseName2.hashCode();

        String lowerCaseValue = this.value.toLowerCase(locale);
        RuntimeChecks.checkExpressionNotNull(lowerCaseValue, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        // nameHash * 31 + nameHash equals nameHash * 32. For name "a" (97) and value "b" (98),
        // that gives 98 + 3104 = 3202. Int overflow just wraps around.
        return lowerCaseValue.hashCode() + nameHash * 31 + nameHash;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("HeaderValueParam(name=").append(this.name)
                .append(", value=");
        // escapeValue=false is fixed text, not a field of this class.
        return ResourceLookup.concat(builder, this.value, ", escapeValue=false)");
    }
}
