package com.ixvonix.lib;

import androidx.paging.DataSource;

/**
 * Paging factory of the task lists. Built three ways: for one library list key (pages of
 * TaskDataSource), for a collection type (TaskPagingRepository), and with no argument for the daily
 * badge list (TaskListViewModel, pages of DailyBadgeDataSource). pageState and dataSource are the
 * one page counter the sources share; a forced refresh sets its position back to 1.
 */
public final class TaskDataSourceFactory extends DataSource.Factory {
    public final String taskListKey;
    public final boolean collected;
    public final boolean taskEntry;
    public final boolean showComingSoon;
    public final int collectionType;
    /** The page counter handed to the library list's sources (type 9 starts at page 1). */
    public BranchConverter pageState;
    /** The same counter as pageState; TaskListViewModel sets its own. */
    public BranchConverter dataSource;

    public TaskDataSourceFactory(String taskListKey, boolean collected, boolean taskEntry, boolean showComingSoon) {
        NullChecks.checkParameter(taskListKey, "taskListKey");
        this.taskListKey = taskListKey;
        this.collected = collected;
        this.taskEntry = taskEntry;
        this.showComingSoon = showComingSoon;
        this.collectionType = -1;
        this.pageState = new BranchConverter(9);
        this.dataSource = this.pageState;
    }

    public TaskDataSourceFactory(int collectionType) {
        this.taskListKey = null;
        this.collected = false;
        this.taskEntry = false;
        this.showComingSoon = false;
        this.collectionType = collectionType;
        this.pageState = new BranchConverter(9);
        this.dataSource = this.pageState;
    }

    /** The daily badge list. */
    public TaskDataSourceFactory() {
        this.taskListKey = null;
        this.collected = false;
        this.taskEntry = false;
        this.showComingSoon = false;
        this.collectionType = -1;
        this.pageState = new BranchConverter(9);
        this.dataSource = this.pageState;
    }

    @Override
    public DataSource create() {
        if (this.taskListKey != null) {
            // Completed tasks may be hidden in the collected lists; the gift filter serves the task
            // entry lists.
            return new TaskDataSource(this.taskListKey, this.collected, this.taskEntry, this.pageState);
        }
        if (this.collectionType < 0) {
            return new DailyBadgeDataSource();
        }
        // No caller builds a TaskPagingRepository, and no source of the files pages a collection
        // type.
        throw new UnsupportedOperationException("no data source for collection type " + this.collectionType);
    }
}
