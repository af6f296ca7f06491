/*
 * Runs EventTracker against a JDK HttpServer on loopback. Events queue in the Room log database,
 * and the tracker's upload loop posts them in batches. The handler records each request's body and
 * path and answers with `answer`. The first request gets HTTP 503 and the later ones get 200
 * carrying an error status, until the test switches to "ok". The queue is read straight from the
 * DAO to show when rows are kept and when they are removed.
 */
package analytics.log

import android.os.Looper
import app.database.LogDatabase
import com.sun.net.httpserver.HttpServer
import io.reactivex.schedulers.Schedulers
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The own event pipeline: events queue in Room and go in a batch to the log server on loopback. */
@RunWith(RobolectricTestRunner::class)
class EventUploadTest {
    /**
     * Written from the server's handler thread and read by the test thread, so a concurrent list
     * is used.
     */
    private val bodies = CopyOnWriteArrayList<String>()

    @Volatile
    private var answer = """{"status":"500","time":1,"resultCode":"E1","resultMessage":"busy"}"""

    /**
     * Polls for up to 15 seconds, advancing the main looper by 200 ms and sleeping 20 ms of real
     * time so the IO threads can progress; the final assert makes a timeout fail the test.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(20)
        }
        assertTrue(condition())
    }

    @Test
    fun queuedEventsStayUntilTheServerTakesThem() {
        // Port 0 lets the system pick a free port, which is read back below.
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            bodies.add(exchange.requestBody.readBytes().decodeToString() + " " + exchange.requestURI.path)
            val out = answer.toByteArray()
            // The first upload is refused with an HTTP error, which ends as a failed request.
            exchange.sendResponseHeaders(if (bodies.size == 1) 503 else 200, out.size.toLong())
            exchange.responseBody.use { it.write(out) }
        }
        server.start()
        try {
            val context = RuntimeEnvironment.getApplication()
            val dao = LogDatabase.getInstance(context).logDao()
            // A batch size of 1 makes a single logged event a full batch.
            EventTracker.getInstance(context).setServerUrl("http://127.0.0.1:${server.address.port}/")
                .setAppId("app-1").setEnabled(true).setBatchSize(1)

            EventTracker.getInstance(context).logEvent("PB__301", "{\"position\":\"HomeAd\"}", "")
            // After the failed request the loop goes on and sends the batch again.
            until { bodies.size >= 2 }
            assertTrue(bodies[0], bodies[0].endsWith(" /pushlog"))
            // The app id appears as sent, but the event name appears lowercased in the body.
            assertTrue(bodies[0], bodies[0].contains("\"appid\":\"app-1\"") && bodies[0].contains("pb__301"))
            // A batch the server answers with an error status stays queued for the next round.
            assertEquals(1, dao.getAll().subscribeOn(Schedulers.io()).blockingGet().size)

            answer = """{"status":"ok"}"""
            // Once the server answers "ok", the next round deletes the row.
            until { dao.getAll().subscribeOn(Schedulers.io()).blockingGet().isEmpty() }
        } finally {
            // In finally, so the port is released even when an assert fails.
            server.stop(0)
        }
    }
}
