/*
 * Runs the analytics SDK against a local HTTP server and checks what reaches it: event batches and
 * profiles on /i, push receipts on /api/sdk/track/delivered. Each test gets a new server on a free
 * loopback port and points the SDK at it through initSdk. It then records actions and calls flush,
 * reading the recorded bodies as soon as flush returns. After each test the SDK's shared instance
 * is halted and the server stopped, so the next test's init starts again.
 */
package sdk.main.core

import android.app.Application
import com.sun.net.httpserver.HttpServer
import ir.beltetra.android.sdk.InTrack
import ir.beltetra.android.sdk.InTrackConfig
import ir.beltetra.android.sdk.UserDetails
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RoboConfig
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Collections

// A stand-in analytics server on loopback records each request body; answers can be switched to 500.
@RunWith(RobolectricTestRunner::class)
@RoboConfig(application = Application::class)
class InTrackServerTest {
    private lateinit var server: HttpServer
    /**
     * Synchronized because the server's dispatcher thread adds to these lists while the test
     * thread reads them.
     */
    private val bodies: MutableList<JSONObject> = Collections.synchronizedList(mutableListOf())
    private val deliveries: MutableList<String> = Collections.synchronizedList(mutableListOf())
    @Volatile
    private var answer = 200

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Bodies are kept only while answer is 200, so a refused request leaves no trace, and a
        // later body shows that it was sent again; -1 means the reply has no body.
        server.createContext("/i") { exchange ->
            if (answer == 200) bodies.add(JSONObject(exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
            exchange.sendResponseHeaders(answer, -1)
            exchange.close()
        }
        // Records only the query string, for example token=p1.
        server.createContext("/api/sdk/track/delivered") { exchange ->
            deliveries.add(exchange.requestURI.query)
            exchange.sendResponseHeaders(200, -1)
            exchange.close()
        }
        server.start()
    }

    @After
    fun stop() {
        // The SDK instance is shared by all tests, so it is halted here before the next test's
        // init.
        CoreInternal.sharedInstance().halt()
        server.stop(0)
    }

    private fun initSdk(appKey: String = "AQI=") = InTrack.init(
        InTrackConfig().setApplication(RuntimeEnvironment.getApplication())
            .setAppKey(appKey).setAuthKey("auth")
            .setServerURL("http://${server.address.hostString}:${server.address.port}")
    )

    private fun flush() = CoreInternal.sharedInstance().connectionQueue_.flush()

    @Test
    fun eventsAndLoginReachTheServerWithTheAppKeyAndUser() {
        initSdk()
        InTrack.recordEvent("cl_first_banner", mapOf<String, Any>("pos" to "1"))
        InTrack.recordLogin(UserDetails().apply { userId = "u-42"; firstName = "Sara" })
        flush()

        assertTrue(bodies.all { it.getString("app_key") == "AQI=" })
        // Events may be split over several bodies, so they are gathered from all of them in order.
        val events = bodies.filter { it.has("events") }.flatMap { body ->
            (0 until body.getJSONArray("events").length()).map { body.getJSONArray("events").getJSONObject(it) }
        }
        assertEquals(listOf("cl_first_banner", "login"), events.map { it.getString("key") })
        assertEquals("1", events[0].getJSONObject("segmentation").getString("pos"))
        // The profile goes in exactly one body, with the id at top level and the names under
        // user_details.
        val profile = bodies.single { it.has("user_details") }
        assertEquals("u-42", profile.getString("user_id"))
        assertEquals("Sara", profile.getJSONObject("user_details").getString("firstName"))
    }

    @Test
    fun requestRefusedByTheServerIsSentAgainOnTheNextTry() {
        initSdk()
        answer = 500
        InTrack.recordEvent("cl_packages_buy")
        // Forcing the send turns the single waiting event into a request, which the server refuses
        // with 500.
        CoreInternal.sharedInstance().sendEventsForced()
        flush()
        assertTrue(bodies.none { it.has("events") })

        answer = 200
        // The second flush, with the server accepting again, must deliver that same event exactly
        // once.
        flush()
        assertEquals("cl_packages_buy", bodies.single { it.has("events") }.getJSONArray("events").getJSONObject(0).getString("key"))
    }

    @Test
    fun eventsWaitInTheQueueUntilItIsFull() {
        initSdk()
        // Nine events, e0 to e8, stay below the batch size, so flush sends no body with events.
        repeat(9) { InTrack.recordEvent("e$it") }
        flush()
        assertTrue(bodies.none { it.has("events") })

        InTrack.recordEvent("e9")
        flush()
        assertEquals(10, bodies.single { it.has("events") }.getJSONArray("events").length())
    }

    @Test
    fun initWithoutAnAppKeyLeavesTheSdkOff() {
        initSdk(appKey = "")
        assertFalse(InTrack.isInitialized())
    }

    @Test
    fun inAppPushKeepsOnlyMessagesStillRunningAndRecordsTheirReceipt() {
        initSdk()
        // Instant.toString gives ISO-8601 times: m1 ends an hour from now, and m2 ended an hour
        // ago.
        val now = java.time.Instant.now()
        val messages = """[{"id":"m1","showCount":1,"endDate":"${now.plusSeconds(3600)}"},
            {"id":"m2","showCount":1,"endDate":"${now.minusSeconds(3600)}"}]"""
        val handled = InTrack.displayMessage(RuntimeEnvironment.getApplication(),
            mutableMapOf("pushType" to "IN_APP", "messages" to messages), "ch", 0, null)

        assertTrue(handled)
        assertEquals(setOf("m1"), CoreInternal.sharedInstance().moduleIAM.parsedMessages.keys)
        CoreInternal.sharedInstance().sendEventsForced()
        flush()
        val received = bodies.flatMap { b -> b.optJSONArray("events")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } } ?: emptyList() }
            .filter { it.getString("key") == "IN_APP_RECEIVED" }
        assertEquals(listOf("m1"), received.map { it.getJSONObject("segmentation").getString("id") })
    }

    @Test
    fun pushDeliveryIsRecordedOnTheServerTheAppSet() {
        initSdk()
        InTrack.displayMessage(RuntimeEnvironment.getApplication(),
            mutableMapOf("id" to "p1", "title" to "t", "message" to "m"), "ch", 0, null)

        val deadline = System.currentTimeMillis() + 5000
        // The receipt can arrive after displayMessage returns, so the test polls every 20 ms for
        // up to 5 s.
        while (deliveries.isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(20)
        // The push id goes out as the token parameter.
        assertEquals(listOf("token=p1"), deliveries.toList())
    }
}
