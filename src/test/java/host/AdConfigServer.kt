package host

import android.os.Looper

import com.special.integration.essential.InteAPI

import org.json.JSONArray
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

import java.io.Closeable
import java.io.File
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.time.Duration

/**
 * Runs the backend stand-in (stubs/server) on the port of the app's base_url setting, answering from
 * a data file of the test's own.
 */
class AdConfigServer : Closeable {

    private val dataFile = File.createTempFile("ad-config", ".json")

    private val process: Process

    init {
        // Written before the server starts, so its very first answer already has switch 0.
        answer("0")
        // The same port as BASE_URL, so the app's requests reach this server unchanged; a URL with
        // no port gives -1.
        val port = URI(InteAPI.BASE_URL).port
        process = ProcessBuilder("python3", "stubs/server/ad_config_server.py", "--port", "$port", "--data", dataFile.path)
            .redirectErrorStream(true).start()
        // Blocks until the server's first line. End of output gives null, which fails the check as
        // well.
        val first = process.inputStream.bufferedReader().readLine()
        check(first?.startsWith("listening") == true) { "the stand-in server did not start: $first" }
    }

    /** What /api/ads/getConfig answers from now on: the switch, or an HTTP error status. */
    fun answer(switch: String, status: Int = 200) {
        // Starts from stubs/server/data.json every time, so an earlier answer() change does not
        // carry over.
        val data = JSONObject(File("stubs/server/data.json").readText())
        val config = data.getJSONObject("/api/ads/getConfig")
        config.put("status", status)
        config.getJSONObject("body").getJSONObject("data").put("switch", switch)
        dataFile.writeText(data.toString())
    }

    /** The requests received so far: path and JSON body. */
    fun received(): List<Pair<String, JSONObject>> {
        val connection = URL(InteAPI.BASE_URL + "/_received").openConnection() as HttpURLConnection
        val list = JSONArray(connection.inputStream.bufferedReader().readText())
        return (0 until list.length()).map { list.getJSONObject(it).let { r -> r.getString("path") to r.getJSONObject("body") } }
    }

    /**
     * Only requests to InteAPI.USER count; getString throws if such a body has no ecpmType.
     */
    fun reports(): List<String> = received().filter { it.first == InteAPI.USER }.map { it.second.getString("ecpmType") }

    override fun close() {
        process.destroy()
        // Waits for the exit before deleting the file the server reads.
        process.waitFor()
        dataFile.delete()
    }

    companion object {
        /** Lets the main looper's clock and the app's network threads run until done() holds. */
        fun waitUntil(seconds: Long = 15, done: () -> Boolean) {
            val end = System.currentTimeMillis() + seconds * 1000
            while (!done()) {
                // Throws IllegalStateException once the deadline passes without done() holding.
                check(System.currentTimeMillis() < end) { "timed out" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
        }
    }
}
