/*
 * Handles search screen actions for the search activity it wraps. A search tag fills the input,
 * runs the search and hides the keyboard. A result click logs an analytics event and then observes
 * that painting task's repository data. A long press toggles a highlight overlay over the result
 * list. Each action reads views from the activity and throws an uninitialized-property error if a
 * view it needs is still null.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Click listener for search action
 */
public final class SearchClickListener {

    /**
     * All three actions read their views and model from this activity, so it must be fully set up
     * before any of them runs.
     */
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Set search tag click
     */
    public final void setSearchText(String text) {
        if (activity.searchInput == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
            throw null;
        }

        // The input text is set before the search runs, so the field shows the query being
        // searched.
        activity.searchInput.setText(text);
        activity.performSearch(text);

        // The field is read again because the keyboard must be hidden from the same view that was
        // just updated.
        AppCompatEditText appCompatEditText = activity.searchInput;
        if (appCompatEditText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("etSearchView");
            throw null;
        }
        BadgeDialogFactory.hideKeyboard(activity, appCompatEditText);
    }

    /**
     * Search item click
     */
    public final void onSearchItemClick(PaintingTaskBrief task, String taskType) {
        // The analytics bundle carries the task type under "type" and the task id under
        // "cardName".
        Intrinsics.checkNotNullParameter(task, "task");
        String tag = AnalyticsConstants.TAG;
        Bundle createBundle = BundleFactory.createBundle("type", taskType);
        createBundle.putString("cardName", task.getId());
        AnalyticsLogger.logEvent(createBundle, "Search_Image_onClick");

        // The model is only checked for initialization here; the task data is then taken from the
        // shared repository rather than from the model.
        if (activity.model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }

        String id = task.getId();
        Intrinsics.checkNotNullParameter(id, "id");

        PaintingRepository observeTask = PaintingRepository.INSTANCE;
        LiveData repositoryPaintingTask = PaintingRepository.observeTask(id);
        // The observer is tied to the activity lifecycle, so updates stop when the activity is
        // destroyed; it also gets the LiveData itself and the clicked task.
        repositoryPaintingTask.observe(activity, new ObserverCallback(2, activity, repositoryPaintingTask, task));
    }

    /**
     * Item long click
     */
    public final void updateLongClickState(boolean value, View cardImage, View cardView) {
        boolean enabled = AppFlags.enabled;
        RecyclerView recyclerView = activity.searchList;
        // The list must exist before the container is checked, so a missing list is reported as
        // "mRvSearch" even when the container is missing too.
        if (recyclerView != null) {
            ViewGroup longClickContainer = activity.longClickContainer;
            if (longClickContainer == null) {
                Intrinsics.throwUninitializedPropertyAccessException("longClickContainer");
                throw null;
            }
            // The pressed flag, both card views, the list, the excluded highlight area and the
            // container are all passed on, and the overlay helper decides whether to show or
            // remove the overlay.
            HighlightOverlayUtil.toggleOverlay(value, cardImage, cardView, recyclerView, activity.notHighlightArea, longClickContainer);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mRvSearch");
            throw null;
        }
    }
}
