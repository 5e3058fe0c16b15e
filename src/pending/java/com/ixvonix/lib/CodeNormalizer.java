package com.ixvonix.lib;

/**
 * Static tables plus a code expander; the tables are not used in this class's own method.
 */
public abstract class CodeNormalizer extends BaseCodeTable {

    public static final int[] ORDER_INDEXES = new int[]{0, 11, 13, 14, 19, 25, 28, 21, 22, 26};

    public static final int[][] CODE_TABLE = new int[][]{{56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}};

    /**
     * Expands the six middle characters into the long twelve-character form, keeping the first
     * character and, when present, the eighth.
     */
    public static String normalizeCode(String code) {
        char[] buffer = new char[6];
        // Extract the segment of interest from the code.
        code.getChars(1, 7, buffer, 0);

        StringBuilder result = new StringBuilder(12);
        result.append(code.charAt(0));

        // The last of the six characters decides where the zeros are inserted.
        char pivot = buffer[5];
        // Example: "X123453" gives pivot 3, so the output is X, 123, 00000, 45, which reads
        // "X1230000045".
        switch (pivot) {
            case '0':
            case '1':
            case '2': {
                result.append(buffer, 0, 2);
                result.append(pivot);
                result.append("0000");
                result.append(buffer, 2, 3);
                break;
            }
            case '3': {
                result.append(buffer, 0, 3);
                result.append("00000");
                result.append(buffer, 3, 2);
                break;
            }
            case '4': {
                result.append(buffer, 0, 4);
                result.append("00000");
                result.append(buffer[4]);
                break;
            }
            default: {
                result.append(buffer, 0, 5);
                result.append("0000");
                result.append(pivot);
                break;
            }
        }

        if (code.length() >= 8) {
            result.append(code.charAt(7));
        }
        return result.toString();
    }
}
