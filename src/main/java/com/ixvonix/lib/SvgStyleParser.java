package com.ixvonix.lib;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

/**
 * Reads the two attributes of a picture's SVG lines that the line parser (AnalyticsTracker) hands
 * on: a style="..." value onto a region's fill and stroke paints, and a transform="matrix(...)"
 * onto its placement.
 *
 * A paint is drawn only in its own style: the fill paint when its style is FILL, the stroke paint
 * when its style is STROKE ("none" turns the other style on, so the paint is skipped).
 */
public final class SvgStyleParser {

    private SvgStyleParser() {
    }

    /**
     * Applies the style declarations in piece (the text after "style=", from its opening quote to
     * the closing one) to fillPaint and strokePaint of info. The region first takes the style of
     * parent (its group, or the document default); parent null starts from SVG's defaults: black
     * fill, no stroke.
     */
    public static void applyStyle(String piece, Paint fillPaint, Paint strokePaint, PathScaler info, PathScaler parent) {
        if (parent != null) {
            fillPaint.set(parent.getFillPaint());
            strokePaint.set(parent.getStrokePaint());
            info.strokeWidth = parent.strokeWidth;
        } else {
            fillPaint.setStyle(Paint.Style.FILL);
            strokePaint.setStyle(Paint.Style.FILL);
        }
        String style = quoted(piece);
        if (style.isEmpty()) {
            return;
        }
        for (String declaration : style.split(";")) {
            int colon = declaration.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = declaration.substring(0, colon).trim();
            String value = declaration.substring(colon + 1).trim();
            switch (name) {
                case "fill":
                    if ("none".equals(value)) {
                        fillPaint.setStyle(Paint.Style.STROKE);
                    } else {
                        fillPaint.setStyle(Paint.Style.FILL);
                        fillPaint.setColor(withAlpha(parseColor(value), fillPaint.getAlpha()));
                    }
                    break;
                case "stroke":
                    if ("none".equals(value)) {
                        strokePaint.setStyle(Paint.Style.FILL);
                    } else {
                        strokePaint.setStyle(Paint.Style.STROKE);
                        strokePaint.setColor(withAlpha(parseColor(value), strokePaint.getAlpha()));
                    }
                    break;
                case "stroke-width": {
                    float width = parseNumber(value);
                    strokePaint.setStrokeWidth(width);
                    info.strokeWidth = width;
                    break;
                }
                case "stroke-miterlimit":
                    strokePaint.setStrokeMiter(parseNumber(value));
                    break;
                case "stroke-linecap":
                    strokePaint.setStrokeCap("round".equals(value) ? Paint.Cap.ROUND
                            : "square".equals(value) ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
                    break;
                case "stroke-linejoin":
                    strokePaint.setStrokeJoin("round".equals(value) ? Paint.Join.ROUND
                            : "bevel".equals(value) ? Paint.Join.BEVEL : Paint.Join.MITER);
                    break;
                case "fill-opacity":
                    fillPaint.setAlpha(toAlpha(value));
                    break;
                case "stroke-opacity":
                    strokePaint.setAlpha(toAlpha(value));
                    break;
                case "opacity":
                    fillPaint.setAlpha(toAlpha(value));
                    strokePaint.setAlpha(toAlpha(value));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Applies "a b c d e f" (spaces or commas) of an SVG matrix: the translation (e, f) becomes
     * the region's offset, which applyOffset adds once the line is read; a scale, skew or rotation
     * part is applied to the path read so far.
     */
    public static void applyMatrix(String values, PathScaler info) {
        String[] parts = values.trim().split("[\\s,]+");
        if (parts.length < 6) {
            return;
        }
        float a = parseNumber(parts[0]);
        float b = parseNumber(parts[1]);
        float c = parseNumber(parts[2]);
        float d = parseNumber(parts[3]);
        info.offsetX = parseNumber(parts[4]);
        info.offsetY = parseNumber(parts[5]);
        if (a != 1f || b != 0f || c != 0f || d != 1f) {
            Matrix linear = new Matrix();
            linear.setValues(new float[]{a, c, 0f, b, d, 0f, 0f, 0f, 1f});
            info.path.transform(linear);
        }
    }

    /** The text between the first quote and the next one; without quotes, the whole piece. */
    private static String quoted(String piece) {
        int start = piece.indexOf('"');
        if (start < 0) {
            return piece.trim();
        }
        int end = piece.indexOf('"', start + 1);
        return end < 0 ? piece.substring(start + 1).trim() : piece.substring(start + 1, end).trim();
    }

    /** "#rgb", "#rrggbb" or a colour name; anything unreadable is black. */
    private static int parseColor(String value) {
        String color = value;
        if (color.length() == 4 && color.charAt(0) == '#') {
            color = "#" + color.charAt(1) + color.charAt(1) + color.charAt(2) + color.charAt(2)
                    + color.charAt(3) + color.charAt(3);
        }
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return Color.BLACK;
        }
    }

    private static int withAlpha(int color, int alpha) {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    private static int toAlpha(String value) {
        float opacity = Math.max(0f, Math.min(1f, parseNumber(value)));
        return Math.round(opacity * 255f);
    }

    private static float parseNumber(String value) {
        String number = value.endsWith("px") ? value.substring(0, value.length() - 2) : value;
        try {
            return Float.parseFloat(number.trim());
        } catch (NumberFormatException e) {
            return 0f;
        }
    }
}
