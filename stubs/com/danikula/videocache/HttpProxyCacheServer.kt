// Stands in for com.danikula.videocache.HttpProxyCacheServer (AndroidVideoCache): a loopback HTTP proxy that fetches
// each origin URL once into the app's cache dir and serves the cached bytes.
package com.danikula.videocache

import android.content.Context
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.net.URL
import java.net.URLDecoder
import java.net.URLEncoder
import kotlin.concurrent.thread

class HttpProxyCacheServer(context: Context) {
    private val cacheDir = File(context.cacheDir, "video-cache").apply { mkdirs() }
    private val serverSocket = ServerSocket(0, 8, InetAddress.getLoopbackAddress())

    init {
        thread(isDaemon = true, name = "video-cache-proxy") {
            while (true) serverSocket.accept().let { thread(isDaemon = true) { serve(it) } }
        }
    }

    /** The proxy's URL for url: reading it serves the cached copy, fetched from url on first use. */
    fun getProxyUrl(url: String): String =
        "http://${serverSocket.inetAddress.hostAddress}:${serverSocket.localPort}/${URLEncoder.encode(url, "UTF-8")}"

    /**
     * Ignores Range and answers 200 with the whole file; AndroidVideoCache answers ranges with
     * 206.
     */
    private fun serve(socket: Socket) = try {
        socket.use {
            val reader = it.getInputStream().bufferedReader()
            val url = URLDecoder.decode(reader.readLine().split(" ")[1].substring(1), "UTF-8")
            while (!reader.readLine().isNullOrEmpty()) Unit
            val file = runCatching { cache(url) }.getOrNull()
            val out = it.getOutputStream()
            val status = if (file == null) "502 Bad Gateway\r\nContent-Length: 0" else "200 OK\r\nContent-Length: ${file.length()}"
            out.write("HTTP/1.1 $status\r\nConnection: close\r\n\r\n".toByteArray())
            file?.inputStream()?.use { input -> input.copyTo(out) }
        }
    } catch (e: Exception) {
        // the player went away
    }

    /** The cached copy of url, fetched once. */
    @Synchronized
    private fun cache(url: String): File {
        val file = File(cacheDir, Integer.toHexString(url.hashCode()))
        // Fetches all first; AndroidVideoCache streams while caching.
        if (!file.exists()) {
            val part = File(cacheDir, file.name + ".download")
            URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
            part.renameTo(file)
        }
        return file
    }
}
