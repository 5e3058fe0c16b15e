package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.core.graphics.PathParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One numbered region of a picture: its outline as SVG path data in task pixels, and the place
 * where its number is drawn (the centre and radius of the largest circle inside the region).
 * A section of the picture's config reads
 * {"id": 7, "path": "M10,10L90,10L90,90Z", "label_pos": {"x": 60, "y": 40, "radius": 12}}.
 */
public final class Section {

    public final int id;
    public final String pathData;
    /** Centre of the number, or null when the config gives none. */
    public final Point position;
    public final int labelRadius;

    private RectF bounds;
    private Region region;

    public Section(int id, String pathData, Point position, int labelRadius) {
        this.id = id;
        this.pathData = pathData;
        this.position = position;
        this.labelRadius = labelRadius;
    }

    /**
     * A new path on every call, so callers may move it (they shift it to the bounds' origin)
     * without changing the section.
     */
    public Path getPath() {
        return PathParser.createPathFromPathData(pathData);
    }

    /** Bounds of the outline in task pixels, worked out once. */
    public RectF getBounds() {
        if (bounds == null) {
            RectF rect = new RectF();
            getPath().computeBounds(rect, true);
            bounds = rect;
        }
        return new RectF(bounds);
    }

    /** Whether the task pixel (x, y) lies inside the outline. */
    public boolean contains(int x, int y) {
        if (region == null) {
            Rect clip = new Rect();
            getBounds().roundOut(clip);
            Region r = new Region();
            r.setPath(getPath(), new Region(clip));
            region = r;
        }
        return region.contains(x, y);
    }

    /** Whether the task pixel (x, y) lies on the section's number, within its label radius. */
    public boolean isOnLabel(int x, int y) {
        if (position == null) {
            return false;
        }
        long dx = x - position.x;
        long dy = y - position.y;
        long r = Math.max(labelRadius, 1);
        return dx * dx + dy * dy <= r * r;
    }

    public static Section parse(JSONObject json) throws JSONException {
        Point position = null;
        int radius = 0;
        JSONObject label = json.optJSONObject("label_pos");
        if (label != null) {
            position = new Point(label.optInt("x"), label.optInt("y"));
            radius = label.optInt("radius");
        }
        return new Section(json.getInt("id"), json.getString("path"), position, radius);
    }

    @Override
    public String toString() {
        return "Section(id=" + id + ")";
    }
}
