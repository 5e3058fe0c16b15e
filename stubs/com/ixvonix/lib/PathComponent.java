// Stand-in for the Facebook SDK's codeless PathComponent: one step of a view path, read from the
// server's event binding JSON (the class name of the view at that step).
package com.ixvonix.lib;

import org.json.JSONException;
import org.json.JSONObject;

public final class PathComponent {
    public final String className;

    public PathComponent(JSONObject component) throws JSONException {
        this.className = component.getString("class_name");
    }
}
