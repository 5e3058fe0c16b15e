// Stand-in for the Facebook SDK's codeless PathComponent: one step of a view path, read from the
// server's event binding JSON.
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PathComponent {
    public final String className;
    public final int index;
    public final int id;
    public final String text;
    public final String tag;

    public PathComponent(JSONObject component) throws JSONException {
        this.className = component.getString("class_name");
        this.index = component.optInt("index", -1);
        this.id = component.optInt("id");
        this.text = component.optString("text");
        this.tag = component.optString("tag");
    }
}
