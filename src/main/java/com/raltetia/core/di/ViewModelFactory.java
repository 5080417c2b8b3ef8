package com.raltetia.core.di;

/**
 * Marker type for the view model factory; it declares no members.
 */
public interface ViewModelFactory {
}
