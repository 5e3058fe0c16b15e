package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * Looks up resources and views by resource name rather than by a compiled id, and joins short
 * log and preference-key strings.
 */
public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** The view under root whose id has the given name and type in the app package, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByName(Context context, Resources resources, String name, String type, View root) {
        int id = resources.getIdentifier(name, type, context.getPackageName());
        if (id == 0 || root == null) {
            return null;
        }
        return (T) root.findViewById(id);
    }

    /** The id of the named resource of the given type in the app package, 0 when there is none. */
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    /** A data-class hashCode step for a field that may be null (which adds 0). */
    public static int accumulateHash(String value, int result, int factor) {
        return (result + (value == null ? 0 : value.hashCode())) * factor;
    }

    /** Joins a message from two text pieces and two numbers, in order. */
    public static String join(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
