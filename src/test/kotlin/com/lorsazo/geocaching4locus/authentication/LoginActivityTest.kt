/*
 * Runs the sign-in activity on Robolectric against a local GeocachingServer, with the test acting
 * as the browser. The test opens the authorization URL that the activity launches, reads the
 * redirect instead of following it, and passes it back as a VIEW intent. It then idles the main
 * looper until the activity finishes, and checks the result code, the contract's parsed result and
 * the stored account. A denied authorization must end with false and no account.
 */
package com.lorsazo.geocaching4locus.authentication

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.lorsazo.geocaching4locus.R
import com.lorsazo.geocaching4locus.authentication.util.PreferenceAccountManager
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType
import geocaching.GeocachingServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val login = Robolectric.buildActivity(LoginActivity::class.java)

    @After
    fun tearDown() = stopKoin()

    @Test
    fun signInStoresTheAccount() {
        // The port comes from the API URL resource, so the app's requests reach this server; the
        // last assert expects membership level 3 to be stored as PREMIUM.
        val server = GeocachingServer(URI(app.getString(R.string.geocaching_api_url)).port, "cacher", 3)
        server.start()
        try {
            login.setup()
            // the browser: the authorization request redirects back to the app with a code
            val authorization = URL(shadowOf(login.get()).nextStartedActivity.dataString).openConnection() as HttpURLConnection
            // Following the redirect would fetch the app's redirect URI; stopping here exposes the
            // Location header, which carries the code.
            authorization.instanceFollowRedirects = false
            login.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(authorization.getHeaderField("Location"))))
            // Waits at most 500 rounds of 10 ms, about 5 s, and idles the main looper each round
            // so that work posted to it can run.
            for (i in 1..500) {
                if (login.get().isFinishing) break
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        } finally {
            server.stop()
        }
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).resultCode)
        assertTrue(LoginActivity.Contract().parseResult(shadowOf(login.get()).resultCode, null))
        val account = PreferenceAccountManager(app, GlobalContext.get().get()).account!!
        assertEquals("cacher", account.userName)
        assertEquals(MembershipType.PREMIUM, account.membership)
    }

    @Test
    fun deniedAuthorizationEndsWithFalse() {
        login.setup().newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("g4l://oauth?error=access_denied")))
        assertTrue(login.get().isFinishing)
        assertFalse(LoginActivity.Contract().parseResult(shadowOf(login.get()).resultCode, null))
        assertNull(GlobalContext.get().get<AccountManager>().account)
    }
}
