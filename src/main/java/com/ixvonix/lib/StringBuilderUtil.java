package com.ixvonix.lib;

/**
 * Helpers for toString (building a string from parts), hashCode (one 31-multiplier fold step
 * per field) and constants held as ints (ordinal plus one, 0 standing for null).
 */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    public static String concat(String first, Object second, String third, Object fourth, String fifth) {
        return first + second + third + fourth + fifth;
    }

    /** Appends the value and the closing character and returns the whole string. */
    public static String appendWithSuffix(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Appends the value and the closing text and returns the whole string. */
    public static String appendWithSuffix(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** Same as {@link #appendWithSuffix(StringBuilder, Object, char)}. */
    public static String appendAndClose(StringBuilder builder, Object value, char end) {
        return appendWithSuffix(builder, value, end);
    }

    /** Same as {@link #appendWithSuffix(StringBuilder, Object, char)}. */
    public static String appendClosing(StringBuilder builder, Object value, char end) {
        return appendWithSuffix(builder, value, end);
    }

    /** Same as {@link #appendWithSuffix(StringBuilder, Object, char)}. */
    public static String appendAndBuild(StringBuilder builder, Object value, char end) {
        return appendWithSuffix(builder, value, end);
    }

    /** Appends the four parts and returns the whole string. */
    public static String appendAndBuild(StringBuilder builder, Object first, String second, Object third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    /** One hashCode fold step: (Integer.hashCode(value) + hash) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    /** One hashCode fold step: (Long.hashCode(value) + hash) * multiplier. */
    public static int hashLong(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /** Same as {@link #hashInt}. */
    public static int combineInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Same as {@link #hashInt}. */
    public static int combineIntHash(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Same as {@link #hashInt}. */
    public static int hashWithInt(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Same as {@link #hashInt}. */
    public static int hashCombine(int value, int hash, int multiplier) {
        return hashInt(value, hash, multiplier);
    }

    /** Same as {@link #hashLong}. */
    public static int combineLong(long value, int hash, int multiplier) {
        return hashLong(value, hash, multiplier);
    }

    /** Same as {@link #hashLong}. */
    public static int combineLongHash(long value, int hash, int multiplier) {
        return hashLong(value, hash, multiplier);
    }

    /** A constant held as an int must not be 0, which stands for null. */
    public static void validate(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }

    /** The name of a sequential executor worker state (1 idle, 2 queuing, 3 queued, 4 running). */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "IDLE";
            case 2:
                return "QUEUING";
            case 3:
                return "QUEUED";
            case 4:
                return "RUNNING";
            default:
                return "null";
        }
    }

    /** The stored value of a download priority held as an int (1 low, 2 normal, 3 high). */
    public static int toPriorityValue(int priority) {
        switch (priority) {
            case 1:
                return -1;
            case 2:
                return 0;
            case 3:
                return 1;
            default:
                throw new NullPointerException();
        }
    }

    /** A started background thread with its own looper, for work handed to a Handler on it. */
    public static android.os.HandlerThread createHandlerThread(String name) {
        android.os.HandlerThread thread = new android.os.HandlerThread(name);
        thread.start();
        return thread;
    }

    /**
     * The attribution event of an ad shown, by its code: 37 any ad, 38 a rewarded ad, 39 an
     * interstitial (the show paths log 37 and then the one of their kind). Other codes have none.
     */
    public static String forCode(int code) {
        switch (code) {
            case 37:
                return "ad_show";
            case 38:
                return "rewarded_ad_show";
            case 39:
                return "interstitial_ad_show";
            default:
                return "";
        }
    }

    /** Same as {@link #forCode}. */
    public static String fromCode(int code) {
        return forCode(code);
    }

    /** Same as {@link #forCode}. */
    public static String create(int code) {
        return forCode(code);
    }
}
