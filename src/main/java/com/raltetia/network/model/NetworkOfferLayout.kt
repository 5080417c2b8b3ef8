/*
 * Serializable layout model tying a campaign id and creative id to a NetworkCreativeLayout,
 * treated as a value over all three fields by equals, hashCode and toString.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public class NetworkOfferLayout(
    public val campaignId: String,
    public val creativeId: String,
    public val creative: NetworkCreativeLayout,
) {
    /**
     * Folds campaignId, then creativeId, then creative, multiplying by 31 at each step, so the
     * hash covers exactly the fields equals checks and equal layouts hash alike.
     */
    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        result = 31 * result + creativeId.hashCode()
        result = 31 * result + creative.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkOfferLayout) return false

        if (campaignId != other.campaignId) return false
        if (creativeId != other.creativeId) return false
        if (creative != other.creative) return false

        return true
    }

    override fun toString(): String {
        return "NetworkOfferLayout(campaignId=$campaignId, creativeId=$creativeId, creative=$creative)"
    }
}
