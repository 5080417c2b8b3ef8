package com.raltetia.data.api

import com.raltetia.core.model.init.IconItemModel
import okhttp3.ResponseBody
import retrofit2.http.Url

/**
 * Font and icon lookups; both are suspend calls taking a full URL rather than a path.
 */
interface RoktFontRepository {
    suspend fun getCustomFont(@Url url: String): ResponseBody

    /**
     * The key selects which icon item to return from the fetched resource.
     */
    suspend fun getRoktIcons(@Url url: String, key: String?): IconItemModel
}
