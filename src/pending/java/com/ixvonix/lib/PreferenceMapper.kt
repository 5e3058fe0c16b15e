/*
 * Adapts a stream of DataStore Preferences snapshots for one downstream collector, picking its
 * behaviour from the integer type set by the constructor used. Types 0 to 4 pull a single typed
 * value out of each snapshot by key name. Type 5 forwards whole snapshots only when their derived
 * key changes. Type 6 re-emits snapshots to the downstream inside a stored context. The four
 * fields are shared across these modes, and their meaning depends on type.
 */
package com.ixvonix.lib

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.coroutines.CoroutineContext
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

class PreferenceMapper : FlowCollector<Preferences> {

    /**
     * The first constructor sets 5, the third sets 6, and the second takes any caller value;
     * values outside 0 to 5 all reach the else branch.
     */
    @JvmField
    val type: Int
    @JvmField
    val collector: Any?
    @JvmField
    val key: Any?
    @JvmField
    val defaultValue: Any?

    constructor(
        transformer: Transformer<Preferences, Any>,
        previousKey: Ref.ObjectRef<Any>,
        collector: FlowCollector<Preferences>
    ) {
        this.type = 5
        this.key = transformer
        // This holder persists across emits and remembers the last forwarded transformed value.
        this.defaultValue = previousKey
        this.collector = collector
    }

    constructor(
        collector: FlowCollector<*>,
        key: String,
        defaultValue: Any?,
        type: Int
    ) {
        this.type = type
        this.collector = collector
        this.key = key
        this.defaultValue = defaultValue
    }

    constructor(
        downstream: FlowCollector<Preferences>,
        context: CoroutineContext
    ) {
        this.type = 6
        this.collector = context
        // This is computed once at construction and reused on every emit.
        this.key = threadContextElements(context)
        val emitRef: suspend (Preferences) -> Unit = { downstream.emit(it) }
        this.defaultValue = emitRef
    }

    override suspend fun emit(value: Preferences) {
        when (type) {
            // Types 0-4 read a preference by name and fall back to the default, then to an empty value.
            0 -> {
                (collector as FlowCollector<Boolean>).emit(
                    value[booleanPreferencesKey(key as String)]
                        ?: defaultValue as Boolean? ?: false
                )
            }
            // For example, with the key absent and defaultValue 7, this emits 7; with defaultValue
            // null, it emits 0. A default of another type fails the cast.
            1 -> {
                (collector as FlowCollector<Int>).emit(
                    value[intPreferencesKey(key as String)] ?: defaultValue as Int? ?: 0
                )
            }
            2 -> {
                (collector as FlowCollector<Long>).emit(
                    value[longPreferencesKey(key as String)] ?: defaultValue as Long? ?: 0L
                )
            }
            3 -> {
                (collector as FlowCollector<String>).emit(
                    value[stringPreferencesKey(key as String)] ?: defaultValue as String? ?: ""
                )
            }
            4 -> {
                (collector as FlowCollector<Set<String>>).emit(
                    value[stringSetPreferencesKey(key as String)]
                        ?: defaultValue as Set<String>? ?: emptySet()
                )
            }
            // Forwards the value only when its key differs from the previously emitted one.
            5 -> {
                val v = (key as Transformer<Preferences, Any>).transform(value)
                val j = defaultValue as Ref.ObjectRef<Any>
                // The first snapshot is always forwarded while the holder still holds NULL; later
                // ones pass only when equivalent returns false.
                if (j.element === NULL || (key as Transformer<Preferences, Any>).equivalent(
                        j.element,
                        v
                    ) == false
                ) {
                    // This is stored before emitting, so the next snapshot is compared against
                    // this value.
                    j.element = v
                    (collector as FlowCollector<Preferences>).emit(value = value)
                }
            }
            // Emits downstream inside the stored context without dispatching.
            else -> {
                // These casts hold only for objects built by the third constructor.
                withContextUndispatched(
                    collector as CoroutineContext,
                    value,
                    key,
                    defaultValue as suspend (Preferences) -> Unit
                )
            }
        }
    }

}
