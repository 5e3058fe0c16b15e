/*
 * Shared constant values: boxed integers one to four, boxed floats zero to fourteen plus 12.1,
 * five PointF objects, a Dimensions object, a ColorFilter and an empty Integer array.
 */
package com.ixvonix.lib;

import android.graphics.ColorFilter;
import android.graphics.PointF;

public interface SharedConstants {
    public static final Integer ONE = 1;
    public static final Integer TWO = 2;
    public static final Integer THREE = 3;
    public static final Integer FOUR = 4;
    /**
     * Each PointF is one mutable object shared by every user, so writing its x or y changes it for
     * all readers; callers must treat them as read-only.
     */
    public static final PointF POINT_1 = new PointF();
    public static final PointF POINT_2 = new PointF();
    public static final PointF POINT_3 = new PointF();
    public static final PointF POINT_4 = new PointF();
    public static final Float FLOAT_ZERO = Float.valueOf(0.0f);
    public static final PointF POINT_5 = new PointF();
    public static final Dimensions DIMENSIONS = new Dimensions();
    public static final Float FLOAT_ONE = Float.valueOf(1.0f);
    /**
     * FLOAT_ZERO_ALIAS and FLOAT_ZERO_COPY refer to the very same Float object as FLOAT_ZERO, so
     * == comparisons among the three are true.
     */
    public static final Float FLOAT_ZERO_ALIAS = FLOAT_ZERO;
    public static final Float FLOAT_ZERO_COPY = FLOAT_ZERO_ALIAS;
    public static final Float FLOAT_TWO = Float.valueOf(2.0f);
    public static final Float FLOAT_THREE = Float.valueOf(3.0f);
    public static final Float FLOAT_FOUR = Float.valueOf(4.0f);
    public static final Float FLOAT_FIVE = Float.valueOf(5.0f);
    public static final Float FLOAT_SIX = Float.valueOf(6.0f);
    public static final Float FLOAT_SEVEN = Float.valueOf(7.0f);
    public static final Float FLOAT_EIGHT = Float.valueOf(8.0f);
    public static final Float FLOAT_NINE = Float.valueOf(9.0f);
    public static final Float FLOAT_TEN = Float.valueOf(10.0f);
    public static final Float FLOAT_ELEVEN = Float.valueOf(11.0f);
    public static final Float FLOAT_TWELVE = Float.valueOf(12.0f);
    public static final Float FLOAT_TWELVE_POINT_ONE = Float.valueOf(12.1f);
    public static final Float FLOAT_THIRTEEN = Float.valueOf(13.0f);
    public static final Float FLOAT_FOURTEEN = Float.valueOf(14.0f);
    public static final ColorFilter COLOR_FILTER = new ColorFilter();
    /**
     * Has length 0, so no element can be written through it, and one instance can serve every
     * caller that needs an empty Integer[].
     */
    public static final Integer[] INTEGER_ARRAY = new Integer[0];
}
