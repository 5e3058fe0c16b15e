package com.ixvonix.lib;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/** Finds views by resource name, and the argument/state checks its neighbours use. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view under root whose id has the given name and type in the app package, or null. */
    public static View findByName(Context context, Resources resources, String name, String type, View root) {
        int id = resources.getIdentifier(name, type, context.getPackageName());
        if (id == 0 || root == null) {
            return null;
        }
        return root.findViewById(id);
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * The views at a Facebook codeless event binding's path under root (the SDK's
     * ViewHierarchy matching). Codeless event bindings are not served here, so no view matches.
     */
    public static java.util.List<MatchedView> findViewsByPath(View root, java.util.List<PathComponent> path,
            int index, int depth, String mapKey) {
        return new java.util.ArrayList<>();
    }
}
