/*
 * Binds one configuration entry to a list row: the key, a text label for its source code, and the
 * server and default values. The server value is then colored by how it compares with the default:
 * red for a type or group mismatch or a failed key check, dark grey if equal, amber if different.
 * Clicking either value opens a dialog with pretty-printed JSON and a copy button, and
 * long-pressing the server value copies it directly.
 */
package com.ixvonix.lib

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import org.json.JSONArray
import org.json.JSONObject

class ConfigItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val keyView: AppCompatTextView = itemView.findViewById(R.id.tv_key)
    val sourceView: AppCompatTextView = itemView.findViewById(R.id.tv_source)
    val serverValueView: AppCompatTextView = itemView.findViewById(R.id.tv_server_value)
    val defaultValueView: AppCompatTextView = itemView.findViewById(R.id.tv_default_value)

    init {
        serverValueView.setOnLongClickListener {
            copyToClipboard(serverValueView.text.toString())
            true
        }
        serverValueView.setOnClickListener {
            showJsonDialog(serverValueView.text.toString())
        }
        defaultValueView.setOnClickListener {
            showJsonDialog(defaultValueView.text.toString())
        }
    }

    fun bindValues(keyValue: String?, source: Int?, serverValue: String?, defaultValue: String?) {
        // If any argument is null, only the colors change; no text is set in that case.
        if (keyValue == null || source == null || serverValue == null || defaultValue == null) {
            keyView.setTextColor(COLOR_INVALID)
            serverValueView.setTextColor(COLOR_INVALID)
            return
        }

        keyView.text = keyValue
        // For example, source 2 shows "remote", and an unknown code such as 7 shows "-".
        sourceView.text = when (source) {
            -1 -> "force"
            0 -> "static"
            1 -> "default"
            2 -> "remote"
            else -> "-"
        }
        serverValueView.text = serverValue
        defaultValueView.text = defaultValue


        // Flags a hard mismatch when the default belongs to a value group the server value is not
        // in, or parses as a number the server value does not. For example, default "5" with
        // server "5.0" fails `toIntOrNull` and is hard.
        val hard = ConfigKeyLists.firstValueGroup.contains(defaultValue) && !ConfigKeyLists.firstValueGroup.contains(serverValue)
                || ConfigKeyLists.secondValueGroup.contains(defaultValue) && !ConfigKeyLists.secondValueGroup.contains(serverValue)
                || ConfigKeyLists.thirdValueGroup.contains(defaultValue) && !ConfigKeyLists.thirdValueGroup.contains(serverValue)
                || ConfigKeyLists.fourthValueGroup.contains(defaultValue) && !ConfigKeyLists.fourthValueGroup.contains(serverValue)
                || defaultValue.toIntOrNull() != null && serverValue.toIntOrNull() == null
                || defaultValue.toDoubleOrNull() != null && serverValue.toDoubleOrNull() == null

        if (hard) {
            keyView.setTextColor(COLOR_NEUTRAL)
            serverValueView.setTextColor(COLOR_ERROR)
            return
        }

        // A hard mismatch has already returned, so key-specific checks run only on values that
        // pass the type and group tests.
        val soft = !validateKey(keyValue, serverValue)

        if (soft) {
            keyView.setTextColor(COLOR_NEUTRAL)
            serverValueView.setTextColor(COLOR_ERROR)
            return
        } else if (serverValue == defaultValue) {
            keyView.setTextColor(COLOR_NEUTRAL)
            serverValueView.setTextColor(COLOR_NEUTRAL)
            return
        } else {
            keyView.setTextColor(COLOR_NEUTRAL)
            serverValueView.setTextColor(COLOR_WARNING)
            return
        }
    }

    private fun validateKey(keyValue: String, serverValue: String): Boolean {
        when (keyValue) {
            "default_task_list_key_priority_json" -> {
                try {
                    val json = JSONObject(serverValue)
                    // Every top-level value must be a non-empty array; a non-array value throws on
                    // the cast and counts as invalid.
                    for (key in json.keys()) {
                        val arr = json.get(key) as JSONArray
                        if (arr.length() == 0) {
                            return false
                        }
                    }
                } catch (e: Exception) {
                    return false
                }
            }

            "local_push_data_list" -> {
                try {
                    val json = JSONObject(serverValue)
                    // Each entry in "to_push.data" must have item_key, banner, title and
                    // sub_title, with an "en" entry in both title and sub_title.
                    for (i in json.getJSONObject("to_push").getJSONArray("data").length() - 1 downTo 0) {
                        val obj = json.getJSONObject("to_push").getJSONArray("data").getJSONObject(i)
                        if (!obj.has("item_key") || !obj.has("banner") || !obj.has("title") || !obj.has(
                                "sub_title"
                            )
                            || !obj.getJSONObject("title").has("en") || !obj.getJSONObject(
                                "sub_title"
                            ).has("en")
                        ) {
                            return false
                        }
                    }
                } catch (e: Exception) {
                    return false
                }
            }

            "category_order_in_library", "block_canary_config" -> {
                // No extra checks for these keys.
            }
        }

        // Keys with no matching branch, and those passing their checks, are treated as valid.
        return true
    }

    private fun copyToClipboard(text: String) {
        val clipboard = itemView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the row's key text.
        clipboard.setPrimaryClip(ClipData.newPlainText(keyView.text, text))
    }

    fun showJsonDialog(json: String) {
        val jsonPretty = try {
            val gson = GsonBuilder().setPrettyPrinting().create()
            // If parsing or printing fails, the dialog shows the raw string instead.
            gson.toJson(JsonUtil.parse(json))
        } catch (e: Exception) {
            json
        }

        val builder = AlertDialog.Builder(itemView.context)
        builder.setTitle(keyView.text.toString())
            .setMessage(jsonPretty)
            .setPositiveButton("COPY") { dialog, which ->
                copyToClipboard(json)
            }
            .setNegativeButton("CANCEL") { dialog, which ->
                // Cancel
            }

        builder.create()
        builder.show()
    }

    companion object {
        @JvmField
        val COLOR_NEUTRAL = Color.parseColor("#333333")
        @JvmField
        val COLOR_WARNING = Color.parseColor("#dba33b")
        @JvmField
        val COLOR_ERROR = Color.parseColor("#d14141")
        @JvmField
        val COLOR_INVALID = Color.parseColor("#f70c2c")
    }
}
