/*
 * Pairs an update status with an optional font stream and ETag. Equality, hashing and text cover
 * all three fields.
 */
package com.raltetia.core.model.init

import java.io.InputStream

class IconItemModel(
    val updatedStatus: UpdateStatusModel,
    val fontInputStream: InputStream?,
    val eTag: String?
) {
    override fun toString(): String = "IconItemModel(" +
        "updatedStatus=$updatedStatus" +
        ", fontInputStream=$fontInputStream" +
        ", eTag=$eTag" +
        ")"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconItemModel) return false
        if (updatedStatus != other.updatedStatus) return false
        // InputStream does not override equals, so two streams match only when they are the same
        // object.
        if (fontInputStream != other.fontInputStream) return false
        if (eTag != other.eTag) return false

        return true
    }

    override fun hashCode(): Int {
        var result = updatedStatus.hashCode()
        result = 31 * result + (fontInputStream?.hashCode() ?: 0)
        result = 31 * result + (eTag?.hashCode() ?: 0)
        return result
    }
}
