/*
 * Turns data into base-900 codewords, appended as chars to the caller's StringBuilder.
 * encodeByteCompaction packs each full group of six bytes into five codewords and writes any
 * remaining bytes one by one. encodeNumeric converts runs of digits in chunks of up to 44.
 * encodeText maps characters to sub-mode codes from 0 to 29, pairs them into codewords and returns
 * the sub-mode it ended in, so a caller can continue from it. The static block builds the mixed
 * and punctuation reverse lookups that encodeText consults.
 */
package com.ixvonix.lib;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class Pdf417TextCompaction {
    /**
     * Indexed by character code below 128: holds the character's position in mixedTable, or -1
     * when it is not there; punctLookup does the same for punctTable.
     */
    public static final byte[] mixedLookup;
    public static final byte[] mixedTable = {};
    public static final Charset charset;
    public static final byte[] punctLookup;
    public static final byte[] punctTable = new byte[0];

    static {
        byte[] bArr = new byte[128];
        mixedLookup = bArr;
        byte[] bArr2 = new byte[128];
        punctLookup = bArr2;
        charset = StandardCharsets.ISO_8859_1;
        // Both lookups start at -1, so any character absent from its table reads as -1; only
        // positive table entries are indexed, each one mapped to its position.
        Arrays.fill(bArr, (byte) -1);
        int i = 0;
        int i2 = 0;
        while (true) {
            byte[] bArr3 = mixedTable;
            if (i2 >= bArr3.length) {
                break;
            }
            byte b = bArr3[i2];
            if (b > 0) {
                bArr[b] = (byte) i2;
            }
            i2++;
        }
        Arrays.fill(bArr2, (byte) -1);
        while (true) {
            byte[] bArr4 = punctTable;
            if (i < bArr4.length) {
                byte b2 = bArr4[i];
                if (b2 > 0) {
                    bArr2[b2] = (byte) i;
                }
                i++;
            } else {
                break;
            }
        }
    }

    public static void encodeByteCompaction(byte[] bArr, int i, int i2, StringBuilder sb) {
        char c;
        // The leading codeword depends on the input: 913 when there is exactly one byte and i2 is
        // 0, 924 when the byte count is a multiple of six, otherwise 901.
        if (i != 1 || i2 != 0) {
            c = 901;
            if (i % 6 == 0) {
                c = 924;
            }
        } else {
            c = 913;
        }
        sb.append(c);
        int i5 = 0;
        if (i >= 6) {
            char[] cArr = new char[5];
            int i6 = 0;
            while (true) {
                int i7 = i - i6;
                if (i7 < 6) {
                    break;
                }
                // Each group of six bytes is read big-endian into a long (48 bits) and written as
                // five base-900 digits, most significant first; 2^48 is below 900^5, so five
                // digits always fit. Bytes 0,0,0,0,3,232 give 1000, which is emitted as
                // 0,0,0,1,100.
                long j = 0;
                for (int i8 = 0; i8 < 6; i8++) {
                    j = (j << 8) + ((long) (bArr[i6 + i8] & 255));
                }
                for (int i9 = 0; i9 < 5; i9++) {
                    cArr[i9] = (char) ((int) (j % 900));
                    j /= 900;
                }
                for (int i10 = 4; i10 >= 0; i10--) {
                    sb.append(cArr[i10]);
                }
                i6 += 6;
            }
            i5 = i6;
        }
        // The remaining bytes, fewer than six, or all of them when the count is below six, are
        // emitted one codeword each with their unsigned value from 0 to 255.
        while (i5 < i) {
            sb.append((char) (bArr[i5] & 255));
            i5++;
        }
    }

    public static void encodeNumeric(int i, int i2, String str, StringBuilder sb) {
        int i3;
        // Encodes i2 digits of str starting at index i; that range must hold only decimal digits,
        // or the BigInteger constructor throws NumberFormatException.
        StringBuilder sb2 = new StringBuilder((i2 / 3) + 1);
        BigInteger valueOf = BigInteger.valueOf(900);
        BigInteger valueOf2 = BigInteger.valueOf(0);
        int i4 = 0;
        while (i4 < i2) {
            sb2.setLength(0);
            int i5 = i2 - i4;
            // Chunks hold at most 44 digits: 45 digits become one chunk of 44 and one of 1.
            if (i5 >= 44) {
                i3 = 44;
            } else {
                i3 = i5;
            }
            int i6 = i + i4;
            // The "1" prefix keeps leading zeros that a plain number would drop: "007" becomes
            // 1007.
            BigInteger bigInteger = new BigInteger("1".concat(str.substring(i6, i6 + i3)));
            // Repeated mod and divide by 900 collect the digits least significant first, so they
            // are appended in reverse. "123" becomes 1123, collected as 223 then 1 and appended as
            // 1, 223 (1*900 + 223 = 1123).
            do {
                sb2.append((char) bigInteger.mod(valueOf).intValue());
                bigInteger = bigInteger.divide(valueOf);
            } while (!bigInteger.equals(valueOf2));
            for (int length = sb2.length() - 1; length >= 0; length--) {
                sb.append(sb2.charAt(length));
            }
            i4 += i3;
        }
    }

    // sub-modes: 0 upper case, 1 lower case, 2 mixed, otherwise punctuation
    public static int encodeText(CharSequence charSequence, int i, int i2, StringBuilder sb, int i3) {
        // Encodes i2 characters from index i, starting in sub-mode i3. At least one character is
        // always read, so i2 must be 1 or more, and any character that reaches mixedLookup or
        // punctLookup must be below 128, the size of those arrays.
        StringBuilder sb2 = new StringBuilder(i2);
        int i4 = 0;
        while (true) {
            char charAt = charSequence.charAt(i + i4);
            byte[] bArr = punctLookup;
            byte[] bArr2 = mixedLookup;
            switch (i3) {
                case 0:
                    if (isUpperAlpha(charAt)) {
                        // Space counts as a letter in both letter modes and is encoded as 26.
                        if (charAt == ' ') {
                            sb2.append((char) 26);
                            break;
                        } else {
                            sb2.append((char) (charAt - 'A'));
                            break;
                        }
                    } else if (isLowerAlpha(charAt)) {
                        // A latch appends its code and switches mode; continue then skips the
                        // index step, so the same character is encoded again in the new mode.
                        sb2.append((char) 27);
                        i3 = 1;
                        continue;
                    } else if (bArr2[charAt] != -1) {
                        sb2.append((char) 28);
                        i3 = 2;
                        continue;
                    } else {
                        // A character that is neither a letter nor in the mixed table gets 29 and
                        // then its punctuation code for this one character, and the mode does not
                        // change.
                        sb2.append((char) 29);
                        sb2.append((char) bArr[charAt]);
                        break;
                    }
                case 1:
                    if (isLowerAlpha(charAt)) {
                        if (charAt == ' ') {
                            sb2.append((char) 26);
                            break;
                        } else {
                            sb2.append((char) (charAt - 'a'));
                            break;
                        }
                    } else if (isUpperAlpha(charAt)) {
                        // Here 27 is followed by the letter's code and the mode stays lower case,
                        // so only this one character is upper case.
                        sb2.append((char) 27);
                        sb2.append((char) (charAt - 'A'));
                        break;
                    } else if (bArr2[charAt] != -1) {
                        sb2.append((char) 28);
                        i3 = 2;
                        continue;
                    } else {
                        sb2.append((char) 29);
                        sb2.append((char) bArr[charAt]);
                        break;
                    }
                case 2:
                    byte b = bArr2[charAt];
                    if (b != -1) {
                        sb2.append((char) b);
                        break;
                    } else if (isUpperAlpha(charAt)) {
                        sb2.append((char) 28);
                        i3 = 0;
                        continue;
                    } else if (isLowerAlpha(charAt)) {
                        sb2.append((char) 27);
                        i3 = 1;
                        continue;
                    } else {
                        int i5 = i4 + 1;
                        // From mixed mode, the switch into punctuation (25) is taken only when the
                        // next character also has a punctuation code; a lone one gets 29 plus its
                        // code instead.
                        if (i + i5 < i2 && bArr[charSequence.charAt(i + i5)] != -1) {
                            sb2.append((char) 25);
                            i3 = 3;
                            continue;
                        } else {
                            sb2.append((char) 29);
                            sb2.append((char) bArr[charAt]);
                            break;
                        }
                    }
                default:
                    byte b2 = bArr[charAt];
                    // A character with no punctuation code switches back to upper case with 29 and
                    // is encoded again there.
                    if (b2 == -1) {
                        sb2.append((char) 29);
                        i3 = 0;
                        continue;
                    } else {
                        sb2.append((char) b2);
                        break;
                    }
            }
            // The index advances only here, after a break; the continue paths read the same
            // character again.
            int i6 = i4 + 1;
            if (i6 >= i2) {
                break;
            }
            i4 = i6;
        }
        int length = sb2.length();
        char c = 0;
        for (int i7 = 0; i7 < length; i7++) {
            if (i7 % 2 != 0) {
                // Codes are paired into one codeword as first*30 + second: "AB" in upper case
                // gives codes 0 and 1, so the codeword is 0*30 + 1 = 1.
                c = (char) (sb2.charAt(i7) + (c * 30));
                sb.append(c);
            } else {
                c = sb2.charAt(i7);
            }
        }
        // An odd count pads the last code with 29: "A" alone gives 0*30 + 29 = 29.
        if (length % 2 != 0) {
            sb.append((char) ((c * 30) + 29));
        }
        return i3;
    }

    public static boolean isLowerAlpha(char c) {
        // Space also counts as lower case, so both predicates accept it.
        if (c == ' ' || (c >= 'a' && c <= 'z')) {
            return true;
        }
        return false;
    }

    public static boolean isUpperAlpha(char c) {
        if (c == ' ' || (c >= 'A' && c <= 'Z')) {
            return true;
        }
        return false;
    }
}
