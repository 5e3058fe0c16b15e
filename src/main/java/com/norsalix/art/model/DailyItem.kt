/*
 * Describes one daily entry of painting tasks with display text, a layout code, a tag code and a
 * task list, and maps the tag code to a lowercase name. JSON keys differ from property names in
 * places, such as id for key and items for taskList.
 */
package com.norsalix.art.model

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class DailyItem(
    @JsonField(name = ["id"])
    var key: String = "",

    @JsonField(name = ["title"])
    var title: String = "",

    @JsonField(name = ["brief"])
    var brief: String = "",

    @JsonField(name = ["description"])
    var description: String = "",

    @JsonField(name = ["date_info"])
    var dateInfo: String = "",

    @JsonField(name = ["layout"])
    var layout: Int = LAYOUT_TYPE_1,

    @JsonField(name = ["tag"])
    var tag: Int = TAG_BONUS,

    @JsonField(name = ["itemTotal"])
    var itemTotal: Int = 0,

    @JsonField(name = ["items"])
    var taskList: List<PaintingTaskBrief> = listOf()
) {
    /**
     * Tag and layout codes are plain ints matching the JSON values, and zero marks an invalid
     * value in both sets.
     */
    companion object {
        const val TAG_INVALID = 0
        const val TAG_BONUS = 1
        const val TAG_NEW = 2
        const val TAG_VIP = 3
        const val TAG_POPULAR = 4

        const val LAYOUT_TYPE_INVALID = 0
        const val LAYOUT_TYPE_1 = 1
        const val LAYOUT_TYPE_2 = 2
        const val LAYOUT_TYPE_3 = 3
        const val LAYOUT_TYPE_4 = 4

        /**
         * Returns an empty string for TAG_INVALID and for any code outside the four known tags.
         */
        fun getTagName(tag: Int): String {
            return when(tag) {
                TAG_BONUS -> "bonus"
                TAG_NEW -> "new"
                TAG_VIP -> "vip"
                TAG_POPULAR -> "popular"
                else -> ""
            }
        }
    }
}
