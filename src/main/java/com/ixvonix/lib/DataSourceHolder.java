// Stand-in: the kind of holder kept in TaskTracker.dataSourceCache (a loaded task list that can
// reload itself); no class of the build fills that cache yet.
package com.ixvonix.lib;

/** A cached task list: whether it holds a task, and a reload (forced or not). */
public interface DataSourceHolder {
    boolean containsTaskId(String taskId);

    void refresh(boolean force);
}
