/*
 * Fetches the signed-in user's profile from apiUrl plus /api/v1/users/me with a bearer token; the
 * read blocks, so UpdateAccountUseCase runs it on the IO dispatcher.
 */
package com.lorsazo.geocaching4locus.data.api

import org.json.JSONObject
import java.net.URL

class GeocachingApiRepository(private val apiUrl: String) {
    /** The signed-in user: username and membershipLevelId. */
    fun user(accessToken: String): JSONObject {
        val connection = URL("$apiUrl/api/v1/users/me").openConnection()
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        return JSONObject(connection.getInputStream().bufferedReader().use { it.readText() })
    }
}
