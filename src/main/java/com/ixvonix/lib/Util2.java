package com.ixvonix.lib;

import android.os.Build;
import android.os.Handler;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Shared helpers of the media code: device facts, time unit conversion and searches in sorted
 * time arrays. Times in microseconds use Long.MIN_VALUE + 1 for "unset" and Long.MIN_VALUE for
 * "end of source"; both pass through the conversions unchanged.
 */
public final class Util2 {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final int sdkInt = SDK_INT;
    public static final int sdkVersion = SDK_INT;
    public static final int value = SDK_INT;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private static final long TIME_UNSET = Long.MIN_VALUE + 1;
    private static final long TIME_END_OF_SOURCE = Long.MIN_VALUE;

    private Util2() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static long clamp(long value, long minimum, long maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }

    public static int constrainValue(int value, int minimum, int maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }

    public static long constrainValue(long value, long minimum, long maximum) {
        return Math.max(minimum, Math.min(value, maximum));
    }

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET || timeMs == TIME_END_OF_SOURCE ? timeMs : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET || timeUs == TIME_END_OF_SOURCE ? timeUs : timeUs / 1000;
    }

    /** timestamp * multiplier / divisor, without overflowing where one divides the other. */
    public static long scaleLargeTimestamp(long timestamp, long multiplier, long divisor) {
        if (divisor >= multiplier && divisor % multiplier == 0) {
            return timestamp / (divisor / multiplier);
        } else if (divisor < multiplier && multiplier % divisor == 0) {
            return timestamp * (multiplier / divisor);
        } else {
            return (long) (timestamp * ((double) multiplier / divisor));
        }
    }

    /** Posts the runnable to run on the handler's thread. */
    public static boolean postToHandler(Handler handler, Runnable runnable) {
        return handler.post(runnable);
    }

    /**
     * Index of the last time at or before value in the sorted array (the first of equal ones);
     * -1 when value comes before all, or 0 when stayInBounds.
     */
    public static int floorIndexInArray(long[] times, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(times, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && times[index - 1] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** Same as {@link #floorIndexInArray}. */
    public static int binarySearch(long[] times, long value, boolean stayInBounds) {
        return floorIndexInArray(times, value, stayInBounds);
    }

    /** Same as {@link #floorIndexInArray}, for a sorted list of Long. */
    public static int floorIndexInList(List<? extends Comparable<? super Long>> times, long value, boolean stayInBounds) {
        int index = Collections.binarySearch(times, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (index > 0 && times.get(index - 1).compareTo(value) == 0) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /**
     * Index of the first time strictly after value in the sorted array; the array length when
     * there is none, or its last index when stayInBounds.
     */
    public static int ceilIndexInArray(long[] times, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(times, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (++index < times.length && times[index] == value) {
                // skip the times equal to value
            }
        }
        return stayInBounds ? Math.min(times.length - 1, index) : index;
    }

    /** Same as {@link #ceilIndexInArray}. */
    public static int binarySearchCeil(long[] times, long value, boolean stayInBounds) {
        return ceilIndexInArray(times, value, stayInBounds);
    }

    /** (value / divisor) * multiplier + addend, e.g. the end of the frame that holds a byte index. */
    public static int divideMultiplyAdd(int value, int divisor, int multiplier, int addend) {
        return value / divisor * multiplier + addend;
    }
}
