/*
 * Checks how the app's screens react on start and to a sign-in result, on Robolectric. Without an
 * account, each screen starts LoginActivity for a result. The bookmark import also closes with a
 * toast when the membership is basic or Locus Map is missing. Before each test a Locus Map package
 * is installed in Robolectric's package manager. Accounts are set directly on the AccountManager
 * from Koin's global context and stay set for the rest of that test.
 */
package com.lorsazo.geocaching4locus.import_bookmarks

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import com.lorsazo.geocaching4locus.R
import com.lorsazo.geocaching4locus.authentication.LoginActivity
import com.lorsazo.geocaching4locus.data.account.Account
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType
import com.lorsazo.geocaching4locus.importgc.ImportGeocacheCodeActivity
import com.lorsazo.geocaching4locus.search_nearest.SearchNearestActivity
import com.lorsazo.geocaching4locus.update.UpdateMoreActivity
import com.lorsazo.geocaching4locus.weblink.WebLinkActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImportBookmarkActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved when the test instance is built, so Koin's global context must already be started
     * at that point.
     */
    private val accountManager: AccountManager = GlobalContext.get().get()

    @Before
    fun installLocusMap() {
        val locusMap = PackageInfo()
        locusMap.packageName = "menion.android.locus"
        locusMap.versionName = "4.0"
        locusMap.applicationInfo = ApplicationInfo()
        shadowOf(app.packageManager).installPackage(locusMap)
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * setup() takes the activity through onCreate, onStart and onResume before it is returned.
     */
    private fun start(screen: Class<out Activity>) = Robolectric.buildActivity(screen).setup().get()

    private fun assertClosedWith(activity: Activity, message: Int) {
        assertTrue(activity.isFinishing)
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun initActsOnEachOutcome() {
        // Peeking leaves the started intent in place; with no account the screen asks for sign-in
        // instead of closing.
        val signIn = shadowOf(start(ImportBookmarkActivity::class.java)).peekNextStartedActivityForResult()
        assertEquals(LoginActivity::class.java.name, signIn.intent.component!!.className)

        accountManager.account = Account("token", "cacher", MembershipType.BASIC)
        assertClosedWith(start(ImportBookmarkActivity::class.java), R.string.error_premium_membership_required)

        // A charter membership passes the premium check, so the screen stays open.
        accountManager.account = Account("token", "cacher", MembershipType.CHARTER)
        assertFalse(start(ImportBookmarkActivity::class.java).isFinishing)

        // The charter account is still set, so removing the package leaves the Locus Map check as
        // the one that closes the screen.
        shadowOf(app.packageManager).removePackage("menion.android.locus")
        assertClosedWith(start(ImportBookmarkActivity::class.java), R.string.error_locus_map_not_installed)
    }

    /** Delivers the sign-in result; Robolectric keys a result by its intent, so one screen at a time. */
    private fun signIn(activity: Activity, signedIn: Boolean) = activity.also {
        val signIn = shadowOf(it).peekNextStartedActivityForResult().intent
        shadowOf(it).receiveResult(signIn, if (signedIn) Activity.RESULT_OK else Activity.RESULT_CANCELED, null)
    }

    @Test
    fun signInResultReachesEachScreen() {
        // Each screen has started sign-in; a cancelled result closes the code import and web link
        // screens, and an OK result leaves the nearest search and update screens open.
        val importGc = signIn(start(ImportGeocacheCodeActivity::class.java), false)
        val searchNearest = signIn(start(SearchNearestActivity::class.java), true)
        val webLink = signIn(start(WebLinkActivity::class.java), false)
        val updateMore = signIn(start(UpdateMoreActivity::class.java), true)
        val importBookmark = start(ImportBookmarkActivity::class.java)
        // a true result runs the import's checks again, now with a basic account
        accountManager.account = Account("token", "cacher", MembershipType.BASIC)
        signIn(importBookmark, true)

        assertEquals(Activity.RESULT_CANCELED, shadowOf(importGc).resultCode)
        assertTrue(importGc.isFinishing && webLink.isFinishing)
        assertFalse(searchNearest.isFinishing || updateMore.isFinishing)
        assertClosedWith(importBookmark, R.string.error_premium_membership_required)
    }
}
