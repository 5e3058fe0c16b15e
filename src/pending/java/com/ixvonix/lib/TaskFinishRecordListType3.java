package com.ixvonix.lib;

import com.norsalix.art.model.TaskFinishRecord;

import java.util.List;

/**
 * Empty subclass that fixes the generic argument to List<? extends TaskFinishRecord>.
 */
public final class TaskFinishRecordListType3 extends JsonReaderData<List<? extends TaskFinishRecord>> {
}
