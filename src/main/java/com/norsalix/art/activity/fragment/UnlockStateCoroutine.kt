/*
 * Sets the fragment's hintFlow value to true; nothing in the body actually suspends.
 */
package com.norsalix.art.activity.fragment

internal suspend fun unlockStateCoroutine(fragment: PaintingTaskListFragment) {
    val hint = fragment.hintFlow
    hint.value = true
}
