/*
 * Keeps the progress of a seasonal event as one Gson-serialized JSON string in preferences:
 * check-in days, finished task ids by kind, claimed levels, a submitted email and dialog flags.
 * The companion loads a single shared instance on first access. Callers change that instance and
 * then call save, which writes the whole object back.
 */
package com.norsalix.art.model

import com.google.gson.annotations.SerializedName
import android.content.Context
import com.google.gson.Gson
import com.ixvonix.lib.PrefsUtils

class XmasSaveInfo(
    @SerializedName("checkInDaySet")
    var checkInDaySet: MutableSet<Int> = mutableSetOf(),
    @SerializedName("finishTaskIdSet")
    var finishTaskIdSet: MutableSet<String> = mutableSetOf(),
    @SerializedName("newCategoryFinishTaskIdSet")
    var newCategoryFinishTaskIdSet: MutableSet<String> = mutableSetOf(),
    @SerializedName("anyPageFinishTaskIdTask")
    var anyPageFinishTaskIdTask: MutableSet<String> = mutableSetOf(),
    @SerializedName("dailyFinishTaskIdSet")
    var dailyFinishTaskIdSet: MutableSet<String> = mutableSetOf(),
    @SerializedName("claimedLevelSet")
    var claimedLevelSet: MutableSet<Int> = mutableSetOf(),
    @SerializedName("submittedEmail")
    var submittedEmail: String = "",
    @SerializedName("shownGuideDialog")
    var shownGuideDialog: Boolean = false,
    @SerializedName("shownSubmitDialog")
    var shownSubmitDialog: Boolean = false,
    @SerializedName("collectRemainingReward")
    var collectRemainingReward: Boolean = false,
) {
    companion object {
        private val savedKey: String = "prefXmasSaveInfo"
        /**
         * Read only once per process. Later changes live only in this instance until save writes
         * them. A missing key parses the JSON object "{}".
         */
        val saveInfo: XmasSaveInfo by lazy {
            return@lazy try {
                Gson().fromJson(PrefsUtils.getString(savedKey, "{}"), XmasSaveInfo::class.java)
            } catch (e: Exception) {
                // Any parse failure falls back to a fresh instance with empty sets and false flags
                // instead of throwing to the caller.
                XmasSaveInfo()
            }
        }

        // Does nothing.
        fun save(context: Context, from: String, taskId: String, isNeedSync: Boolean = false) {
        }
    }

    /**
     * Serializes every field, so each call overwrites the whole stored record. The context
     * argument is not used.
     */
    fun save(context: Context) {
        PrefsUtils.putString(savedKey, Gson().toJson(this))
    }

    /**
     * The flag is set before saving so that the written JSON already contains it.
     */
    fun saveShownGuideDialog(context: Context) {
        shownGuideDialog = true
        save(context)
    }

    fun saveShownSubmitDialog(context: Context) {
        shownSubmitDialog = true
        save(context)
    }

    fun saveSubmitEmail(context: Context, email: String) {
        submittedEmail = email
        save(context)
    }
}
