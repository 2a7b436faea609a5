// Stand-in for the app's server: serves the files beside it by path, to any line.
package com.torrerex.app

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

object LineServer {
    val started by lazy {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val name = exchange.requestURI.path.substring(1)
            val body = File("stubs/server", if ('.' in name) name else "$name.json").readBytes()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
        true
    }
}
