/*
 * Serializable description of a page by id, type and platform, all plain strings, with value-style
 * equality, hashing and string output over those three fields.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public class NetworkPage(
    public val pageId: String,
    public val pageType: String,
    public val platformType: String,
) {
    override fun hashCode(): Int {
        var result = pageId.hashCode()
        result = 31 * result + pageType.hashCode()
        result = 31 * result + platformType.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkPage(pageId=$pageId, pageType=$pageType, platformType=$platformType)"
    }

    /**
     * Checks each field in order and returns at the first mismatch, so a page differing only in
     * platformType is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkPage) return false

        if (pageId != other.pageId) return false
        if (pageType != other.pageType) return false
        if (platformType != other.platformType) return false

        return true
    }
}
