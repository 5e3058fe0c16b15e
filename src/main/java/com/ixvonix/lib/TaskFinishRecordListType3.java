package com.ixvonix.lib;

import com.google.gson.reflect.TypeToken;
import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

/**
 * Empty subclass that fixes the generic argument to List<? extends TaskFinishRecord>.
 */
public final class TaskFinishRecordListType3 extends TypeToken<List<? extends TaskFinishRecord>> {
}
