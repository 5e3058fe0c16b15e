// Stand-in for the Facebook SDK's model task handler (com.facebook.appevents.ml.ModelManager.TaskHandler), as the
// project's model loader names it; the Facebook SDK is not served. A use case's name, version and rule file address.
package com.ixvonix.lib;

public class ModelTask {
    public final String name;
    public final int version;
    public final String ruleUrl;

    public ModelTask(String name, int version, String ruleUrl) {
        this.name = name;
        this.version = version;
        this.ruleUrl = ruleUrl;
    }
}
