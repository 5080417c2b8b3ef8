/*
 * Creates a ViewModel from a SavedStateHandle handed over at creation time.
 */
package com.raltetia.core.di;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

public interface ViewModelAssistedFactory {
    ViewModel create(SavedStateHandle savedStateHandle);
}
