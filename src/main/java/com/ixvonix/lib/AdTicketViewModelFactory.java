/*
 * Supplies ViewModelProvider with AdTicketViewModel instances built on the stored application.
 */
package com.ixvonix.lib;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/**
 * Builds the AdTicketViewModel for a screen.
 */
public final class AdTicketViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;

    public AdTicketViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass) {
        // An AdTicketViewModel is built whatever class is requested, so cast throws
        // ClassCastException if another class was asked for.
        return modelClass.cast(new AdTicketViewModel(this.application));
    }
}
