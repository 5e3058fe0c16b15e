package com.ixvonix.lib;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Global access to the application context. The application and each activity store it here
 * weakly when they are created, so this reference never keeps a context alive.
 */
public final class AppContext {
    public static WeakReference<Context> contextRef;

    private AppContext() {
    }

    /** The stored application context, or null when none is stored or it was collected. */
    public static Context get() {
        WeakReference<Context> ref = contextRef;
        return ref == null ? null : ref.get();
    }

    public static Context getContext() {
        return get();
    }

    public static Context getInstance() {
        return get();
    }

    /** kotlinx.serialization's JsonPrimitive(String). */
    public static JsonPrimitive jsonPrimitive(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }

    /** The kinds of saved data that are kept in the cloud save, each synced on its own. */
    public static List<String> getSyncTypes() {
        return SYNC_TYPES;
    }

    private static final List<String> SYNC_TYPES = Collections.unmodifiableList(Arrays.asList(
            "type_settings", "type_shared_preference", "type_achievement", "type_ad_ticket",
            "type_device_info", "type_gift", "type_hint", "type_my_work", "type_diamond",
            "type_unlock_task", "type_execute", "type_resource"));
}
