// Stands in for the offers SDK's back end (v1/init, v1/experiences, v2/events, v1/diagnostics,
// v1/timings and the font and icon-font downloads), which can't be reached from here: a
// MockWebServer Dispatcher that computes each answer from the request and keeps what it was sent.
package com.raltetia.server

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.util.UUID

/**
 * experienceType is the kind of experience this tag's account is set up for: "layouts" (the newer, Compose
 * rendered answer) or "placements" (the older answer the SDK shows in its View-based widget).
 */
class OffersServer(private val experienceType: String = "layouts") : Dispatcher() {
    // filled on the server's thread while a test reads them
    val events = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    val diagnostics = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    val timings = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
    private val sessions = mutableSetOf<String>()

    /** Starts a MockWebServer on 127.0.0.1 answering with this dispatcher. */
    fun start(): MockWebServer = MockWebServer().also {
        it.dispatcher = this
        it.start(java.net.InetAddress.getByName("127.0.0.1"), 0)
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.encodedPath()
        val tagId = request.getHeader("rokt-tag-id")
        return when {
            path == "/fonts/$FONT_FILE" -> file(request, fontBytes(FONT_FILE))
            path == "/icons/$ICON_FILE" -> file(request, fontBytes(ICON_FILE))
            tagId.isNullOrEmpty() -> error(400, "missing rokt-tag-id")
            path == "/v1/init" && request.method == "GET" -> json(init(url.resolve("/fonts/$FONT_FILE").toString()))
            request.method != "POST" -> error(405, "method not allowed")
            path == "/v1/experiences" -> experiences(request, tagId)
            path == "/v2/events" -> record(request, events)
            path == "/v1/diagnostics" -> record(request, diagnostics)
            path == "/v1/timings" ->
                if (request.getHeader("rokt-page-instance-guid").isNullOrEmpty()) error(400, "missing page instance")
                else record(request, timings)
            else -> error(404, "no such endpoint")
        }
    }

    private fun init(fontUrl: String) = buildJsonObject {
        put("defaultLaunchDelayMilliseconds", 1000)
        put("clientTimeoutMilliseconds", 10000)
        put("clientSessionTimeoutMilliseconds", 1800000)
        put("fonts", buildJsonArray {
            add(buildJsonObject {
                put("fontName", FONT_FILE)
                put("fontUrl", fontUrl)
                put("fontStyle", "Normal")
                put("fontWeight", "400")
                put("fontPostScriptName", "Brand-Regular")
            })
        })
        putJsonObject("featureFlags") { putJsonObject("mobile-sdk-use-timings-api") { put("match", true) } }
    }

    private fun experiences(request: RecordedRequest, tagId: String): MockResponse {
        val body = Json.parseToJsonElement(request.body.readUtf8()).jsonObject
        val page = body["pageIdentifier"]?.jsonPrimitive?.content ?: return error(400, "missing pageIdentifier")
        val attributes = (body["attributes"] as? JsonObject)?.mapValues { it.value.jsonPrimitive.content } ?: emptyMap()
        val sessionId = request.getHeader("rokt-session-id")?.takeIf { it in sessions } ?: UUID.randomUUID().toString()
        sessions += sessionId
        val osType = request.getHeader("rokt-os-type")
        val answer = if (experienceType == "placements") {
            ExperiencePlacements.experience(sessionId, tagId, page, attributes, osType)
        } else {
            ExperienceLayouts.experience(sessionId, tagId, page, attributes, osType)
        }
        return json(answer).addHeader("rokt-experience-type", experienceType)
    }

    private fun record(request: RecordedRequest, into: MutableList<JsonObject>): MockResponse {
        when (val sent = Json.parseToJsonElement(request.body.readUtf8())) {
            is JsonArray -> sent.forEach { into += it.jsonObject }
            else -> into += sent.jsonObject
        }
        return MockResponse().setResponseCode(200)
    }

    private fun file(request: RecordedRequest, bytes: ByteArray): MockResponse {
        val response = MockResponse().addHeader("ETag", "\"${bytes.contentHashCode().toUInt().toString(16)}\"")
        return if (request.method == "HEAD") response else response.setBody(Buffer().write(bytes))
    }

    /** The bytes of a font file: a fixed header followed by the file's name. */
    private fun fontBytes(name: String) = byteArrayOf(0, 1, 0, 0) + name.toByteArray()

    private fun json(body: JsonElement) =
        MockResponse().addHeader("Content-Type", "application/json").setBody(body.toString())

    private fun error(code: Int, message: String) = MockResponse().setResponseCode(code).setBody(message)

    companion object {
        const val FONT_FILE = "brand-regular.ttf"
        const val ICON_FILE = "brand-icons.otf"
    }
}
