/*
 * Gson type token that keeps the List of TaskFinishRecord element type when converting JSON.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListType extends TypeToken<List<? extends TaskFinishRecord>> {
}
