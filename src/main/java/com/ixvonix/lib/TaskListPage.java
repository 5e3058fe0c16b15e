package com.ixvonix.lib;

/**
 * A page showing a task list whose view model is set up when the page is; MultiCallback kind 0
 * reads it before the similar pictures are reloaded.
 */
public interface TaskListPage {
    Object getModel();
}
