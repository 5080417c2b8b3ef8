package com.raltetia.core.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

/**
 * Builds the view model of the given class with its saved state.
 */
public interface ViewModelFactory {
    <VM extends ViewModel> VM create(Class<VM> modelClass, SavedStateHandle handle);
}
