/*
 * Subclassing TypeToken keeps List<TaskFinishRecord> readable at runtime despite erasure, so Gson
 * can deserialize that generic list.
 */
package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

public final class TaskFinishRecordListType2 extends TypeToken<List<TaskFinishRecord>> {}
