package com.raltetia.roktsdk.internal.dagger.singleton;

import com.raltetia.roktsdk.internal.widget.RoktImplementation;

import javax.inject.Singleton;

/**
 * The legacy SDK's app-wide component: built once per init, it fills RoktImplementation.
 */
@Singleton
public interface AppComponent extends GlobalSharedComponent {
    void inject(RoktImplementation roktImplementation);
}
