/*
 * Serializable model pairing a campaign id with a NetworkCreative, with hand-written equality,
 * hashing and string form so that two offers holding equal fields compare equal.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public class NetworkOffer(
    public val campaignId: String,
    public val creative: NetworkCreative,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NetworkOffer) return false

        if (campaignId != other.campaignId) return false
        if (creative != other.creative) return false

        return true
    }

    override fun hashCode(): Int {
        var result = campaignId.hashCode()
        // Mixes the field hashes by multiplying by 31, covering the same fields that equals
        // compares.
        result = 31 * result + creative.hashCode()
        return result
    }

    override fun toString(): String {
        return "NetworkOffer(campaignId=$campaignId, creative=$creative)"
    }
}
