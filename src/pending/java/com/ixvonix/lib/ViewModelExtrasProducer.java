package com.ixvonix.lib;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The creation-extras producer of an activity's lazily made view model: the activity's default
 * extras.
 */
public final class ViewModelExtrasProducer implements Function0<CreationExtras> {
    public final ComponentActivity activity;

    /** kind is the variant the activity asks for; each gives the activity's default extras. */
    public ViewModelExtrasProducer(ComponentActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public CreationExtras invoke() {
        return activity.getDefaultViewModelCreationExtras();
    }
}
