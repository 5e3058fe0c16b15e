/*
 * Builds a header value followed by its parameters, as content then "; name=value" for each
 * parameter, in list order. Each value is written as it is, unless it is empty, holds a separator
 * character from HeaderSyntax.separators, or is an already quoted string with an unescaped inner
 * quote. In those cases it is wrapped in quotes with its special characters escaped.
 */
package com.ixvonix.lib;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class HeaderWithParameters {
    public final String content;
    public final List parameters;

    public HeaderWithParameters(String content, List parameters) {
        NullChecks.checkParameterNotNull(content, "content");
        NullChecks.checkParameterNotNull(parameters, "parameters");
        this.content = content;
        this.parameters = parameters;
    }

    @Override
    public final String toString() {
        List list = this.parameters;
        if (list.isEmpty()) {
            return this.content;
        }
        int length = this.content.length();
        Iterator it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            GZipUtils gZipUtils = (GZipUtils)it.next();
            // Each parameter adds 3 characters besides its name and value, for "; " and "=". For
            // example, name "q" and value "0.5" reserve 7 characters. The sum only sizes the
            // builder, so quoting can still make it grow.
            i += gZipUtils.name.length() + gZipUtils.value.length() + 3;
        }
        StringBuilder sb = new StringBuilder(length + i);
        sb.append(this.content);
        // The loop runs i2 from 0 up to w inclusive.
        int w = CoroutineLauncher.lastIndex(list);
        if (w >= 0) {
            int i2 = 0;
            while (true) {
                GZipUtils gZipUtils2 = (GZipUtils)list.get(i2);
                sb.append("; ");
                sb.append(gZipUtils2.name);
                sb.append("=");
                Set set = HeaderSyntax.separators;
                String str = gZipUtils2.value;
                appendValue: {
                    quoteValue: {
                        // An empty value skips every check and goes straight to quoting, so it is
                        // written as "".
                        if (str.length() != 0) {
                            appendAsIs: {
                                checkSeparators: {
                                    // A value of at least two characters that starts and ends with
                                    // a quote is checked for inner quotes. Each quote found after
                                    // index 1 counts the backslashes in front of it, and an even
                                    // count means the quote is not escaped, so the value goes on
                                    // to the separator scan. For example, "a\"b" is kept as it is,
                                    // because the quote at index 3 has one backslash and the next
                                    // quote is the last character. In "a"b" the quote at index 2
                                    // has no backslash, so that value is scanned.
                                    if (str.length() >= 2) {
                                        if (str.length() == 0) {
                                            throw new NoSuchElementException("Char sequence is empty.");
                                        }
                                        // An already quoted value is kept unless it holds an unescaped inner quote
                                        if (str.charAt(0) == '\"' && CharSequenceUtils.last(str) == '\"') {
                                            int i3 = 1;
                                            do {
                                                i3 = StringUtils.indexOf(str, '\"', i3, false, 4);
                                                if (i3 == StringUtils.lastIndex(str)) {
                                                    break;
                                                }
                                                int i4 = 0;
                                                for (int i5 = i3 - 1; str.charAt(i5) == '\\'; i5--) {
                                                    i4++;
                                                }
                                                if (i4 % 2 == 0) {
                                                    break checkSeparators;
                                                }
                                                i3++;
                                            } while (i3 < str.length());
                                            break appendAsIs;
                                        }
                                    }
                                }
                                // The first separator found stops the scan and sends the value to
                                // quoting; a value with none is appended unchanged.
                                int length2 = str.length();
                                for (int i6 = 0; i6 < length2; i6++) {
                                    Character character = str.charAt(i6);
                                    if (HeaderSyntax.separators.contains(character)) {
                                        break quoteValue;
                                    }
                                }
                            }
                            sb.append(str);
                            break appendValue;
                        }
                    }
                    // Once quoting is chosen, backslash, newline, carriage return, tab and quote
                    // are escaped inside the new quotes. For example, a"b becomes "a\"b".
                    StringBuilder sb4 = new StringBuilder("\"");
                    int length3 = str.length();
                    for (int i7 = 0; i7 < length3; i7++) {
                        char charAt2 = str.charAt(i7);
                        if (charAt2 == '\\') {
                            sb4.append("\\\\");
                        } else if (charAt2 == '\n') {
                            sb4.append("\\n");
                        } else if (charAt2 == '\r') {
                            sb4.append("\\r");
                        } else if (charAt2 == '\t') {
                            sb4.append("\\t");
                        } else if (charAt2 == '\"') {
                            sb4.append("\\\"");
                        } else {
                            sb4.append(charAt2);
                        }
                    }
                    sb4.append("\"");
                    String sb5 = sb4.toString();
                    NullChecks.checkExpressionNotNull(sb5, "StringBuilder().apply(builderAction).toString()");
                    sb.append(sb5);
                }
                // Stopping at w rather than at size keeps the loop to the list's last index.
                if (i2 == w) {
                    break;
                }
                i2++;
            }
        }
        String sb6 = sb.toString();
        NullChecks.checkExpressionNotNull(sb6, "{\n            val size =\u2026   }.toString()\n        }");
        return sb6;
    }
}
