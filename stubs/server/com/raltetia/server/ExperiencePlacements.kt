// Part of the offers SDK back end's stand-in (see OffersServer): builds the
// v1/experiences answer of the older "placements" type, which the SDK shows with its View-based widget: one
// embedded placement whose look is set by its configurables and whose slots carry the offers.
package com.raltetia.server

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object ExperiencePlacements {
    fun experience(sessionId: String, tagId: String, page: String, attributes: Map<String, String>, osType: String?) =
        buildJsonObject {
            val pageInstanceGuid = "$sessionId:$page"
            put("sessionId", sessionId)
            put("token", "token:$pageInstanceGuid")
            putJsonObject("placementContext") {
                put("roktTagId", tagId)
                put("pageInstanceGuid", pageInstanceGuid)
                put("token", "context:$pageInstanceGuid")
            }
            putJsonObject("page") {
                put("pageId", page)
                put("pageType", page.substringBefore('.'))
                put("platformType", osType ?: "Android")
            }
            putJsonArray("placements") {
                add(buildJsonObject {
                    put("id", "placement:$page")
                    put("instanceGuid", "placement-instance:$pageInstanceGuid")
                    put("token", "placement-token:$pageInstanceGuid")
                    put("placementLayoutCode", "EmbeddedLayout")
                    put("offerLayoutCode", "MobileEmbedded")
                    put("targetElementSelector", attributes["placeholder"] ?: "RoktEmbedded1")
                    putJsonObject("placementConfigurables") {
                        put("PlacementBackgroundColor.light", "#FFFFFF")
                        put("PlacementBackgroundColor.dark", "#000000")
                        put("PlacementPadding", "16")
                        put("PlacementMargin", "8 0")
                        put("EndMessageTitle", "Thank you")
                        put("EndMessageBody", "Your offers are on their way to ${attributes["email"] ?: "you"}")
                        put("PrivacyPolicyLinkText", "Privacy policy")
                        put("PrivacyPolicyLinkUrl", "https://127.0.0.1/privacy")
                    }
                    putJsonArray("slots") {
                        ExperienceLayouts.offers.forEachIndexed { i, offer ->
                            add(slot(i, offer, pageInstanceGuid, attributes["firstname"]))
                        }
                    }
                })
            }
        }

    private fun slot(i: Int, offer: Triple<String, String, String>, pageInstanceGuid: String, firstName: String?) =
        buildJsonObject {
            val guid = "slot-$i:$pageInstanceGuid"
            put("instanceGuid", guid)
            put("token", "slot-token:$guid")
            putJsonObject("offer") {
                put("campaignId", offer.first)
                putJsonObject("creative") {
                    put("referralCreativeId", "creative:${offer.first}")
                    put("instanceGuid", "creative-instance:$guid")
                    put("token", "creative-token:$guid")
                    put("responseOptions", buildJsonArray {
                        add(ExperienceLayouts.responseOption("yes:$guid", "Yes please", true))
                        add(ExperienceLayouts.responseOption("no:$guid", "No thanks", false))
                    })
                    putJsonObject("copy") {
                        put("creative.title", if (firstName != null) "$firstName, ${offer.second.lowercase()}" else offer.second)
                        put("creative.copy", "Offer ${i + 1} of ${ExperienceLayouts.offers.size}")
                        put("creative.termsAndConditions", "Terms apply")
                        put("creative.termsAndConditions.link", "https://127.0.0.1/terms/${offer.first}")
                    }
                }
            }
        }
}
