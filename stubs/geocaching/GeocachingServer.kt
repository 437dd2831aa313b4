// Stand-in for the Geocaching sign-in service and API: a small local HTTP server that signs in
// the one user it is given.
package geocaching

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class GeocachingServer(port: Int, private val userName: String, private val membershipLevelId: Int) {
    private val codes = mutableSetOf<String>()
    private val tokens = mutableSetOf<String>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        // The user always grants access: the redirect carries a new code.
        server.createContext("/oauth/authorize") { exchange ->
            val code = UUID.randomUUID().toString().also { codes += it }
            // Any state parameter is dropped from the redirect, unlike an OAuth 2.0 server, which
            // must send it back.
            exchange.responseHeaders.add("Location", "${query(exchange.requestURI.rawQuery)["redirect_uri"]}?code=$code")
            respond(exchange, 302, "")
        }
        // A code is swapped for a token once.
        server.createContext("/oauth/token") { exchange ->
            if (codes.remove(query(exchange.requestBody.reader().readText())["code"])) {
                val token = UUID.randomUUID().toString().also { tokens += it }
                respond(exchange, 200, """{"access_token":"$token","token_type":"Bearer"}""")
            } else {
                respond(exchange, 400, """{"error":"invalid_grant"}""")
            }
        }
        server.createContext("/api/v1/users/me") { exchange ->
            if (exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ") in tokens) {
                respond(exchange, 200, """{"username":"$userName","membershipLevelId":$membershipLevelId}""")
            } else {
                respond(exchange, 401, "{}")
            }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)

    private fun query(text: String) =
        text.split('&').associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }

    private fun respond(exchange: HttpExchange, status: Int, body: String) {
        val bytes = body.toByteArray()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}
