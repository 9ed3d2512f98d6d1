package com.dorvaza.proxy

import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ConnectFailure
import unnamed.ProxyApiClient
import unnamed.ProxyException
import java.net.InetSocketAddress

/** The proxy controller's answers as ProxyApiClient maps them, against a loopback controller. */
@RunWith(RobolectricTestRunner::class)
class ProxyApiClientTest {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    private val bodies = mapOf(
        "/proxies" to """{"proxies":{"Proxy":{},"..":{},"Auto":{}}}""",
        "/proxies/Stale" to """{"type":"Selector","all":["HK"],"now":"JP"}""",
        "/proxies/Auto" to """{"type":"URLTest","all":["HK"],"now":"HK"}""",
    )

    @Before
    fun serve() {
        server.createContext("/") { exchange ->
            val body = bodies[exchange.requestURI.path]
            val code = if (exchange.requestHeaders.getFirst("Authorization") != "Bearer k") 401 else if (body == null) 404 else 200
            val bytes = (body ?: "").toByteArray()
            exchange.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.use { it.write(bytes) }
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() = server.stop(0)

    private fun failure(call: () -> Unit): ConnectFailure {
        try {
            call()
        } catch (e: ProxyException) {
            return e.failure
        }
        fail("no ProxyException")
        throw AssertionError()
    }

    @Test
    fun groupsAreSortedWithoutDotSegments() {
        assertEquals(listOf("Auto", "Proxy"), ProxyApiClient("k", server.address.port).validGroups.toList())
    }

    @Test
    fun answersMapToTheirFailures() {
        val client = ProxyApiClient("k", server.address.port)
        assertEquals(ConnectFailure.AUTH, failure { ProxyApiClient("wrong", server.address.port).validGroups })
        assertEquals(ConnectFailure.MISSING_SELECTOR, failure { client.getSelector("Gone") })
        // "now" outside "all", and a group that is no Selector.
        assertEquals(ConnectFailure.INVALID_SELECTOR, failure { client.getSelector("Stale") })
        assertEquals(ConnectFailure.INVALID_SELECTOR, failure { client.getSelector("Auto") })
    }
}
