// Stand-in for the Facebook SDK's codeless ParameterComponent: an event parameter, either a fixed
// value or the text of the view at a path.
package com.ixvonix.lib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class ParameterMapping {
    public final String name;
    public final String value;
    public final List<PathComponent> path;
    public final String pathType;

    public ParameterMapping(JSONObject component) throws JSONException {
        this.name = component.getString("name");
        this.value = component.optString("value");
        ArrayList<PathComponent> list = new ArrayList<>();
        JSONArray pathArray = component.optJSONArray("path");
        if (pathArray != null) {
            for (int i = 0; i < pathArray.length(); i++) {
                list.add(new PathComponent(pathArray.getJSONObject(i)));
            }
        }
        this.path = list;
        this.pathType = component.optString("path_type", "absolute");
    }
}
