// Part of the offers SDK back end's stand-in (see OffersServer): builds the v1/experiences answer,
// a layouts experience whose outer layout and layout variants follow the page name and attributes.
package com.raltetia.server

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

object ExperienceLayouts {
    /** The offers on show: campaign id, title and image. */
    val offers = listOf(
        Triple("campaign-1", "Free delivery on your next order", "https://127.0.0.1/img/delivery.png"),
        Triple("campaign-2", "A month of streaming on us", "https://127.0.0.1/img/streaming.png"),
    )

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
            putJsonArray("plugins") {
                add(buildJsonObject { put("plugin", plugin(page, pageInstanceGuid, attributes)) })
            }
        }

    private fun plugin(page: String, pageInstanceGuid: String, attributes: Map<String, String>) = buildJsonObject {
        put("id", "plugin:$page")
        put("name", "Offers")
        put("targetElementSelector", attributes["placeholder"] ?: "RoktEmbedded1")
        putJsonObject("config") {
            put("instanceGuid", "plugin-instance:$pageInstanceGuid")
            put("token", "plugin-token:$pageInstanceGuid")
            put("outerLayoutSchema", outerLayout(page, attributes).toString())
            putJsonArray("slots") {
                offers.forEachIndexed { i, offer -> add(slot(i, offer, pageInstanceGuid, attributes["firstname"])) }
            }
        }
    }

    /** The outer layout: an overlay when attribute layout is "overlay", else an embedded column. */
    private fun outerLayout(page: String, attributes: Map<String, String>): JsonObject {
        val column = node("Column") {
            put("styles", style {
                putJsonObject("container") { put("gap", 8); put("alignItems", "Center") }
                putJsonObject("spacing") { put("padding", "16") }
                putJsonObject("background") { putJsonObject("backgroundColor") { put("light", "#FFFFFF"); put("dark", "#000000") } }
                putJsonObject("dimension") { putJsonObject("width") { put("type", "Fit"); put("value", "FitWidth") } }
            })
            putJsonArray("children") {
                add(node("RichText") {
                    put("value", "Offers for your ${page.substringBefore('.')}")
                    put("styles", style { putJsonObject("text") { put("fontSize", 20); put("fontWeight", "700") } })
                })
                add(node("When") {
                    putJsonArray("predicates") {
                        add(buildJsonObject {
                            put("type", "Breakpoint")
                            putJsonObject("predicate") { put("condition", "IsAbove"); put("value", "mobile") }
                        })
                    }
                    putJsonArray("children") {
                        add(node("StaticImage") { putJsonObject("url") { put("light", "https://127.0.0.1/img/banner.png") } })
                    }
                })
                add(node("OneByOneDistribution") {
                    putJsonObject("transition") { put("type", "FadeInOut"); putJsonObject("settings") { put("duration", 300) } }
                })
                add(node("Row") {
                    putJsonArray("children") {
                        add(node("StaticLink") {
                            put("src", "https://127.0.0.1/privacy")
                            put("open", "Externally")
                            putJsonArray("children") { add(node("BasicText") { put("value", "Privacy policy") }) }
                        })
                    }
                })
            }
        }
        val layout = if (attributes["layout"] == "overlay") {
            node("Overlay") { put("allowBackdropToClose", true); putJsonArray("children") { add(column) } }
        } else {
            column
        }
        return buildJsonObject {
            put("layout", layout)
            putJsonObject("breakpoints") { put("mobile", 0); put("tablet", 600) }
            putJsonObject("settings") { put("closeOnComplete", true) }
        }
    }

    private fun slot(i: Int, offer: Triple<String, String, String>, pageInstanceGuid: String, firstName: String?) =
        buildJsonObject {
            val guid = "slot-$i:$pageInstanceGuid"
            put("instanceGuid", guid)
            put("token", "slot-token:$guid")
            putJsonObject("offer") {
                put("campaignId", offer.first)
                put("creativeId", "creative:${offer.first}")
                putJsonObject("creative") {
                    put("referralCreativeId", "creative:${offer.first}")
                    put("instanceGuid", "creative-instance:$guid")
                    put("token", "creative-token:$guid")
                    putJsonObject("responseOptions") {
                        put("positive", responseOption("yes:$guid", "Yes please", true))
                        put("negative", responseOption("no:$guid", "No thanks", false))
                    }
                    putJsonObject("copy") {
                        put("title", if (firstName != null) "$firstName, ${offer.second.lowercase()}" else offer.second)
                    }
                    putJsonObject("images") {
                        putJsonObject("creativeImage") {
                            put("light", offer.third)
                            put("dark", offer.third)
                            put("alt", offer.second)
                            put("title", offer.second)
                        }
                    }
                }
            }
            putJsonObject("layoutVariant") {
                put("layoutVariantId", "variant:${offer.first}")
                put("moduleName", "offer")
                put("layoutVariantSchema", variant().toString())
            }
        }

    /** The layout of one offer: its image behind its title and the two answers. */
    private fun variant() = node("ZStack") {
        putJsonArray("children") {
            add(node("DataImage") { put("imageKey", "creativeImage") })
            add(node("Row") {
                putJsonArray("children") {
                    add(node("RichText") { put("value", "%^DATA.creativeCopy.title^%") })
                    for ((key, label) in listOf("positive" to "Yes please", "negative" to "No thanks")) {
                        add(node("CreativeResponse") {
                            put("responseKey", key)
                            putJsonArray("children") { add(node("BasicText") { put("value", label) }) }
                        })
                    }
                }
            })
        }
    }

    fun responseOption(id: String, label: String, positive: Boolean) = buildJsonObject {
        put("id", id)
        put("action", if (positive) "Url" else "CaptureOnly")
        put("instanceGuid", "option-instance:$id")
        put("token", "option-token:$id")
        put("signalType", if (positive) "SignalGatedResponse" else "SignalResponse")
        put("shortLabel", label)
        put("longLabel", label)
        put("isPositive", positive)
        if (positive) put("url", "https://127.0.0.1/offer/$id")
    }

    private fun node(type: String, fill: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) = buildJsonObject {
        put("type", type)
        put("node", buildJsonObject(fill))
    }

    /** A style with one default block for the node's own element. */
    private fun style(fill: kotlinx.serialization.json.JsonObjectBuilder.() -> Unit) = buildJsonObject {
        putJsonObject("elements") {
            put("own", buildJsonArray { add(buildJsonObject { put("default", buildJsonObject(fill)) }) })
        }
    }
}
