package com.ixvonix.lib;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import androidx.core.graphics.PathParser;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One numbered region of a picture: its outline as SVG path data in task pixels, and the box
 * where its number is drawn (centre and size of the largest circle inside the region).
 * A section of the picture's config reads
 * {"id": 7, "path": "M10,10L90,10L90,90Z", "label_pos": {"x": 60, "y": 40, "radius": 12}}.
 */
public final class Section {

    /** Where the number of a section sits, in task pixels; size is the radius it may fill. */
    public static final class LabelBox {
        public final int x;
        public final int y;
        public final int size;

        public LabelBox(int x, int y, int size) {
            this.x = x;
            this.y = y;
            this.size = size;
        }
    }

    public final int id;
    public final String pathData;
    public final LabelBox labelBox;
    /** The number shown on the section: the id of its colour group. */
    public final String label;

    private RectF bounds;
    private Region region;

    public Section(int id, String pathData, LabelBox labelBox, String label) {
        this.id = id;
        this.pathData = pathData;
        this.labelBox = labelBox;
        this.label = label;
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

    /** Whether the task pixel (x, y) lies on the section's number, within its label box. */
    public boolean isOnLabel(int x, int y) {
        long dx = x - labelBox.x;
        long dy = y - labelBox.y;
        long r = Math.max(labelBox.size, 1);
        return dx * dx + dy * dy <= r * r;
    }

    /**
     * Reads a section of the group with the given number. Without "label_pos" the number sits at
     * the centre of the outline's bounds.
     */
    public static Section parse(JSONObject json, String label) throws JSONException {
        String pathData = json.getString("path");
        JSONObject pos = json.optJSONObject("label_pos");
        LabelBox box;
        if (pos != null) {
            box = new LabelBox(pos.optInt("x"), pos.optInt("y"), pos.optInt("radius"));
        } else {
            RectF rect = new RectF();
            PathParser.createPathFromPathData(pathData).computeBounds(rect, true);
            box = new LabelBox(Math.round(rect.centerX()), Math.round(rect.centerY()), 0);
        }
        return new Section(json.getInt("id"), pathData, box, label);
    }

    @Override
    public String toString() {
        return "Section(id=" + id + ")";
    }
}
