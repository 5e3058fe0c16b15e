/*
 * For each (name, key) pair with a non-empty key whose name is not in loadedKeys, logs the key and
 * starts an asynchronous job built from IndexedCallback on the IO scheduler, with the main-thread
 * scheduler passed to its wrapper. The constructor returns before any job finishes.
 */
package com.ixvonix.lib;

import android.text.TextUtils;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class TaskListLoader {
    /**
     * Static, so one map is shared by every loader; names are looked up by pair.first.
     */
    public static final LinkedHashMap loadedKeys = new LinkedHashMap();
    public List taskList;

    public TaskListLoader(ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(arrayList, "taskListKeys");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Pair pair = (Pair) it.next();
            String str = (String) pair.first;
            String str2 = (String) pair.second;
            // TextUtils.isEmpty is also true for null, so null keys are skipped without logging.
            if (!TextUtils.isEmpty(str2)) {
                com.facebook.appevents.i.c("TaskListResource", "refreshTaskList, taskListKey: " + str2);
                if (str2.length() != 0 && !loadedKeys.containsKey(str)) {
                    // Each job gets its own holder, starting with an empty ArrayList, together
                    // with the key and the name.
                    ObjectHolder objectHolder = new ObjectHolder();
                    objectHolder.value = new ArrayList();
                    new ObservableSwitchSubscribe(new CreateObservable(new IndexedCallback(19, str2, objectHolder, str)).subscribeOn(ConstantsHolder2.ioScheduler), SchedulerFactory.mainThread(), 0).subscribe(new CardEventLogTag(4));
                }
            }
        }
    }
}
