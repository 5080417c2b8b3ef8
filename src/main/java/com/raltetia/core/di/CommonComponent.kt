package com.raltetia.core.di

import android.app.Application

/**
 * Component for the SDK-wide common dependencies.
 */
interface CommonComponent : CommonProvider {

    interface Factory {
        fun create(application: Application, fontFilePathMap: Map<String, String>): CommonComponent
    }
}
