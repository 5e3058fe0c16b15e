/*
 * Handles the Retrofit response that supplies the bonus reward dialog with a painting task: it
 * picks one task, records its id as used, loads its preview and wires the dialog button. A network
 * failure, an unsuccessful response, an empty list or no eligible task dismisses the dialog, and
 * the last two also log an analytics event. For the first three bonuses, tasks are taken in list
 * order by how many ids have been used; after that, a random task from position 3 onward is picked
 * that is neither used nor already in the display list.
 */
package com.ixvonix.lib

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.facebook.appevents.g
import com.google.android.material.imageview.ShapeableImageView
import com.norsalix.art.model.PaintingTaskBrief
import com.norsalix.art.model.PaintingTaskBriefList
import com.norsalix.art.request.ResultData
import com.norsalix.art.tasklist.LibraryTaskData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BonusTaskCallback(
    private val dialog: BonusRewardDialog,
    private val rootView: View,
    private val paintingImage: ShapeableImageView,
    private val loadingView: View,
    private val viewModel: Resource
) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        dialog.dismissAllowingStateLoss()
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (!response.isSuccessful) {
            dialog.dismissAllowingStateLoss()
            return
        }

        // A null body or null data leaves fullList null, which takes the empty-list branch below.
        val dataList = (response.body() as ResultData<*>?)?.data as PaintingTaskBriefList?
        val fullList = dataList?.fullList

        if (fullList.isNullOrEmpty()) {
            AnalyticsLogger.logEvent("Bounes_FailedShow")
            dialog.dismissAllowingStateLoss()
            return
        }

        val usedIds = AnalyticsLogger.getStringSet("prefBonusTaskIdSet")
        // The count of used ids is passed as the index, so with two ids used the third task is
        // requested.
        val selectedTask: PaintingTaskBrief? = if (usedIds.size < 3) {
            CollectionJoinUtil.getOrNull(usedIds.size, fullList)
        } else if (fullList.size > 3) {
            val filtered = fullList.subList(3, fullList.size).filter { candidate: PaintingTaskBrief ->
                val alreadyUsed = usedIds.contains(candidate.id)
                if (alreadyUsed) return@filter false
                // The display list is read again for each candidate; a task already shown there is
                // excluded.
                val displayList = viewModel.data as PaintingTaskBriefList?
                val isInDisplayList = displayList?.displayList?.any { it.id == candidate.id } ?: false
                !isInDisplayList
            }
            CollectionJoinUtil.randomOrNull(filtered, HotWordMatcher.shared)
        } else {
            null
        }

        if (selectedTask == null) {
            AnalyticsLogger.logEvent("Bounes_FailedShow")
            dialog.dismissAllowingStateLoss()
            return
        }

        // The id is saved before the preview loads, so a task counts as used even if its image
        // later fails.
        usedIds.add(selectedTask.id)
        AnalyticsLogger.putStringSet("prefBonusTaskIdSet", usedIds)

        val loading = rootView.findViewById<View>(ResourceIds.loading)
        val button = rootView.findViewById<View>(ResourceIds.tv_button)

        // A null activity means the dialog is detached; view setup is skipped, but the tracking
        // call below still runs.
        val activity = dialog.getActivity()
        if (activity != null) {
            // Wallpaper tasks get a fixed portrait frame of 220 by 330 dp, centred with gravity 17
            // (Gravity.CENTER), and 32 dp of top and bottom padding on the parent.
            if (selectedTask.isWallPaper()) {
                val layoutParams = FrameLayout.LayoutParams(
                    DeviceUtils.dpToPx(220f).toInt(),
                    DeviceUtils.dpToPx(330f).toInt()
                )
                layoutParams.gravity = 17
                paintingImage.layoutParams = layoutParams

                val parentView = paintingImage.parent as ViewGroup
                val verticalPadding = DeviceUtils.dpToPx(32f).toInt()
                parentView.setPadding(0, verticalPadding, 0, verticalPadding)
            }

            val imageUrl = selectedTask.getPreview(false, false)
            val imageListener = GlideLoadListener(2, dialog, loadingView)

            Glide.with(activity)
                .load(imageUrl)
                .addListener(imageListener)
                .into(paintingImage)

            g.B(button, ButtonClickAction(3, dialog, loading, selectedTask))
        }

        val defaultJson = LibraryTaskData.emptyString
        TaskTracker.record(defaultJson)
    }
}
