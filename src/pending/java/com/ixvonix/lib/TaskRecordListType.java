package com.ixvonix.lib;

import com.norsalix.art.model.TaskExecuteRecord;

import java.util.List;

/**
 * Type token for reading a list of task execute records from JSON.
 */
public final class TaskRecordListType extends JsonReaderData<List<TaskExecuteRecord>> {
}
