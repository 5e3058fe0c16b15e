/*
 * Holds the event's persisted progress (check-in days, finished task ids, claimed levels,
 * submitted email, dialog flags and the remaining-reward flag) as one JSON string under a single
 * preferences key. The companion's saveInfo loads it lazily once, and every caller shares that
 * instance. Mutators change a field on it and then call save, which writes the whole object back.
 */
package com.norsalix.art.model

import android.content.Context
import android.os.Build
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.ixvonix.lib.PrefsUtils

class Xmas2023SaveInfo(
    @SerializedName("checkInDaySet")
    var checkInDaySet: MutableSet<Int> = mutableSetOf(),
    @SerializedName("finishTaskIdSet")
    var finishTaskIdSet: MutableSet<String> = mutableSetOf(),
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
        /**
         * If reading or parsing throws, a fresh default instance is used instead, and the next
         * save overwrites the stored value with it. A missing key is read as "{}".
         */
        val saveInfo: Xmas2023SaveInfo by lazy {
            try {
                val saveKey = savedKey
                Gson().fromJson(PrefsUtils.getString(saveKey, "{}"), Xmas2023SaveInfo::class.java)
            } catch (ignore: Exception) {
                Xmas2023SaveInfo()
            }
        }

        internal val savedKey get() = "prefXmas2023SaveInfo"
    }

    /**
     * Serialises every field on each call, not just the one that changed, so the stored string
     * always mirrors the whole in-memory object.
     */
    fun save(context: Context) {
        val saveKey = savedKey
        val saveValue = Gson().toJson(this)
        // Below Android O the write goes through PrefsUtils; otherwise it is an
        // asynchronous apply on the same "misc_prefs" file, so the value may not be on disk
        // immediately after this returns.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            PrefsUtils.putString(saveKey, saveValue)
        } else {
            val saveRef = context.applicationContext.getSharedPreferences("misc_prefs", Context.MODE_PRIVATE)
            saveRef.edit().putString(saveKey, saveValue).apply()
        }
    }

    /**
     * The shared in-memory instance is updated first, so readers see the flag immediately.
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
