/*
 * Gson type token that captures the generic type List<TaskFinishRecord> for parsing.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListToken extends TypeToken<List<TaskFinishRecord>> {
}
