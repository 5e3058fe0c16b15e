/*
 * Gson TypeToken that keeps the element type List<TaskExecuteRecord> for deserializing record
 * lists.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskExecuteRecord;

import java.util.List;

public final class TaskRecordListType extends TypeToken<List<TaskExecuteRecord>> {
}
