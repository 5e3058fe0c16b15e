// Stand-in for the Facebook SDK's codeless EventBinding: an app event the server binds to a view
// path, with its parameters.
package com.ixvonix.lib;

import java.util.List;

public final class EventBinding {
    public final String eventName;
    public final MappingMethod method;
    public final MappingEventType type;
    public final String appVersion;
    public final List<PathComponent> path;
    public final List<ParameterMapping> parameters;
    public final String componentId;
    public final String pathType;
    public final String activityName;

    public EventBinding(String eventName, MappingMethod method, MappingEventType type, String appVersion,
            List<PathComponent> path, List<ParameterMapping> parameters, String componentId, String pathType,
            String activityName) {
        this.eventName = eventName;
        this.method = method;
        this.type = type;
        this.appVersion = appVersion;
        this.path = path;
        this.parameters = parameters;
        this.componentId = componentId;
        this.pathType = pathType;
        this.activityName = activityName;
    }
}
