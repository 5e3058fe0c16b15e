/*
 * Tokenizes CSS-like text held in a ParsableByteArray. nextToken first skips whitespace and
 * comments, then returns either a run of identifier characters or a single other character, and
 * null when input.a() is 0. readIdent reuses the caller's StringBuilder and clears it on each
 * call.
 */
package com.ixvonix.lib;

import java.util.regex.Pattern;

public final class CssTokenizer {
    /**
     * For example, [voice="narrator"] captures narrator in group 1.
     */
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * For example, 1.5em gives groups 1.5 and em, while a bare 5 or 5pt does not match.
     */
    public static final Pattern CSS_LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ParsableByteArray reader = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();

    public static String nextToken(ParsableByteArray input, StringBuilder builder) {
        skipWhitespaceAndComments(input);
        if (input.a() == 0) {
            return null;
        } else {
            String token = readIdent(input, builder);
            // An empty identifier means the next byte is not an identifier character, so the
            // result of input.r() becomes a one-character token; for example, ':' in "color:red"
            // after "color" has been read.
            return !"".equals(token) ? token :
                    "" + (char)input.r();
        }
    }

    public static void skipWhitespaceAndComments(ParsableByteArray input) {
        boolean successfulSkip = true;
        // Repeats until a pass skips nothing, so mixed runs such as spaces, a comment and a
        // newline are all consumed.
        while (input.a() > 0 && successfulSkip) {
            successfulSkip = false;
            if (jumpWhitespace(input)) {
                successfulSkip = true;
                continue;
            }
            byte[] data = input.a;
            int position = input.b;
            int limit = input.c;
            // skip a "/* ... */" block; an unterminated one runs to the limit
            if (position + 2 <= limit && data[position] == '/' && data[position + 1] == '*') {
                int i;
                for (i = position + 2; i + 1 < limit; ++i) {
                    if ((char)data[i] == '*' && (char)data[i + 1] == '/') {
                        i += 2;
                        limit = i;
                        break;
                    }
                }

                // Passes the skipped length, measured from input.b.
                input.C(limit - input.b);
                successfulSkip = true;
            }
        }
    }

    /**
     * Scans from input.b toward input.c, stops at the first non-identifier byte, and passes the
     * number of bytes read to input.C.
     */
    public static String readIdent(ParsableByteArray input, StringBuilder sb) {
        boolean done = false;
        sb.setLength(0);
        int cur = input.b;
        int end = input.c;

        while (cur < end && !done) {
            char c = (char)input.a[cur];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_') {
                cur++;
                sb.append(c);
            } else {
                done = true;
            }
        }

        input.C(cur - input.b);
        return sb.toString();
    }

    /**
     * Reads the byte at input.b without a bounds check, so callers test input.a() > 0 first, as
     * the loop above does.
     */
    private static boolean jumpWhitespace(ParsableByteArray input) {
        char c = (char)input.a[input.b];
        boolean skipped;
        if (c != '\t' && c != '\n' && c != '\f' && c != '\r' && c != ' ') {
            skipped = false;
        } else {
            input.C(1);
            skipped = true;
        }

        return skipped;
    }
}
