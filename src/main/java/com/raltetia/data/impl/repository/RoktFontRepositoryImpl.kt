package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.retrying
import kotlin.text.removeSurrounding
import okhttp3.ResponseBody

internal class RoktFontRepositoryImpl(
    val datasource: RoktNetworkDataSource,
) : RoktFontRepository {
    /**
     * The font download is attempted up to twice before failing.
     */
    override suspend fun getCustomFont(customFontUrl: String): ResponseBody {
        val response = retrying(times = 2) {
            datasource.getCustomFont(customFontUrl)
        }
        return response
    }

    override suspend fun getRoktIcons(url: String, cachedEtag: String?): IconItemModel {
        // first retrieve the etag so that we can check against the cached etag.
        // if it's the same, we skip returning the icon set
        val etag = requireNotNull(datasource.getRoktIcons(url).headers()["etag"])
        // Quotes are stripped so "abc" and abc compare equal with the cached value.
        val newEtag = etag.removeSurrounding("\"")

        // A null cached etag never matches, so the first fetch always downloads.
        if (newEtag == cachedEtag) {
            return IconItemModel(
                updatedStatus = UpdateStatusModel.NotUpdated,
                fontInputStream = null,
                eTag = null,
            )
        }
        // The icon set is fetched a second time, so an update costs two requests to the same url.
        val body = datasource.getCustomFont(url)
        return IconItemModel(
            updatedStatus = UpdateStatusModel.Updated,
            fontInputStream = body.byteStream(),
            eTag = newEtag,
        )
    }
}
