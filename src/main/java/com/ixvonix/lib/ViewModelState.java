package com.ixvonix.lib;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.norsalix.art.R;

/**
 * State of the task-finish greeting screen (made by ViewModelFactory and the activity's default
 * factory): the text under the finished picture.
 */
public final class ViewModelState extends ViewModel {

    /** The greeting text; the wallpaper variant names the finished picture a wallpaper. */
    public final CharSequence getDescription(Context context, boolean wallpaper) {
        return context.getString(wallpaper ? R.string.finish_greet_desc_wallpaper : R.string.finish_greet_desc);
    }
}
