// Stand-in for the app's REST back end (accounts, catalogue, stores, carts, orders, reservations), which is a
// remote service the tests cannot reach: an OkHttp MockWebServer on 127.0.0.1 answering from RetailBackend.
package com.pelvarel.mobileapp.server

import okhttp3.mockwebserver.MockWebServer
import java.net.InetAddress

object RetailServer {
    private var server: MockWebServer? = null

    /** Starts the server once on a free port of 127.0.0.1 and returns its base URL (ending in "/"). */
    @JvmStatic
    @Synchronized
    fun start(): String {
        val running = server ?: MockWebServer().also {
            it.dispatcher = RetailBackend()
            it.start(InetAddress.getByName("127.0.0.1"), 0)
            server = it
        }
        return "http://127.0.0.1:${running.port}/"
    }
}
