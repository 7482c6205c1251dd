// Stands in for the remote skin server that data.net.SkinLib reads: pages of skins (all, or one type), the type list
// and the skins' image/video files, served on loopback from skins.json and files/ in this folder.
package skinserver

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

object SkinServer {
    const val PAGE_SIZE = 6

    /** Query strings of the /skins requests received, in order (tests read the pages asked for). */
    val skinQueries = CopyOnWriteArrayList<String>()

    /** Starts the server on a free loopback port and returns that port. */
    @JvmStatic
    @JvmOverloads
    fun start(dir: File = File("stubs/skinserver")): Int {
        val data = JSONObject(File(dir, "skins.json").readText())
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/types") { send(it, JSONObject().put("typeList", data.getJSONArray("types")).toString().toByteArray()) }
        server.createContext("/skins") { ex ->
            val query = ex.requestURI.query.orEmpty()
            skinQueries.add(query)
            val params = query.split("&").associate { it.substringBefore("=") to it.substringAfter("=") }
            val page = params["page"]?.toIntOrNull() ?: 1
            val type = params["type"]?.toIntOrNull()
            val skins = data.getJSONArray("skins")
            val files = "http://${ex.requestHeaders.getFirst("Host")}/files/"
            val contents = JSONArray()
            (0 until skins.length()).map { JSONObject(skins.getJSONObject(it).toString()) }
                .filter { type == null || it.getInt("type") == type }
                .drop((page - 1) * PAGE_SIZE).take(PAGE_SIZE)
                .forEach { skin ->
                    for (key in listOf("imgUrl", "gifUrl", "url")) skin.optString(key, null)?.let { skin.put(key, files + it) }
                    contents.put(skin)
                }
            send(ex, JSONObject().put("contents", contents).toString().toByteArray())
        }
        server.createContext("/files/") { send(it, File(dir, it.requestURI.path).readBytes()) }
        server.start()
        return server.address.port
    }

    private fun send(ex: HttpExchange, body: ByteArray) {
        ex.sendResponseHeaders(200, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
}
