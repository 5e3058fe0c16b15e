// Stand-in for com.applovin.impl.l4, the AppLovin SDK's record of a task id with a duration in
// milliseconds.
package com.applovin.impl;

public final class l4 {
    public final String taskId;
    public final Long durationMillis;

    private l4(String taskId, Long durationMillis) {
        this.taskId = taskId;
        this.durationMillis = durationMillis;
    }

    public static l4 a(String taskId, Long durationMillis) {
        return new l4(taskId, durationMillis);
    }
}
