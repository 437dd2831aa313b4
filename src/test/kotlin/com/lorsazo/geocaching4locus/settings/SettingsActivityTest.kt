/*
 * Drives the settings activity on Robolectric by clicking entries of its root preference screen
 * and checking the sub-screen that is shown. The tests cover signing out and in on the accounts
 * screen, the website link on the about screen, and the summaries of list choices.
 */
package com.lorsazo.geocaching4locus.settings

import android.os.Looper
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.lorsazo.geocaching4locus.R
import com.lorsazo.geocaching4locus.authentication.LoginActivity
import com.lorsazo.geocaching4locus.data.account.Account
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    /** Opens the settings and clicks the root screen's entry at [index]. */
    private fun open(index: Int): PreferenceFragmentCompat {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The root screen sits in android.R.id.content, and the same lookup after idling returns
        // the sub-screen that the click put there.
        val root = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
        root.preferenceScreen.getPreference(index).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(android.R.id.content) as PreferenceFragmentCompat
    }

    /**
     * Takes and removes the next intent that the activity started, so each call sees a newer one.
     */
    private fun nextStarted(fragment: PreferenceFragmentCompat) = shadowOf(fragment.requireActivity()).nextStartedActivity

    @Test
    fun accountsSignOutAndIn() {
        val accountManager: AccountManager = GlobalContext.get().get()
        accountManager.account = Account("token", "cacher", MembershipType.PREMIUM)
        val accounts = open(0)
        val account = accounts.findPreference<Preference>("account")!!
        val membership = accounts.findPreference<Preference>("membership")!!
        assertEquals("cacher", account.summary)
        assertEquals(app.getString(R.string.membership_type_premium), membership.summary)

        // A click while signed in signs out at once: the account is cleared and both summaries
        // fall back to their not-signed-in texts.
        account.performClick()
        assertNull(accountManager.account)
        assertEquals(app.getString(R.string.account_not_signed_in), account.summary)
        assertEquals(app.getString(R.string.membership_type_unknown), membership.summary)

        // Once signed out, the same entry starts LoginActivity, and membership opens the
        // membership URL as the intent's data.
        account.performClick()
        assertEquals(LoginActivity::class.java.name, nextStarted(accounts).component!!.className)
        membership.performClick()
        assertEquals(app.getString(R.string.membership_url), nextStarted(accounts).dataString)
    }

    @Test
    fun aboutOpensTheWebsite() {
        val about = open(4)
        about.findPreference<Preference>("website")!!.performClick()
        assertEquals(app.getString(R.string.website_url), nextStarted(about).dataString)
    }

    @Test
    fun listChangesShowTheChoice() {
        // Each row holds a screen index, a list key, the chosen value and the expected summary;
        // "0" for logs shows "None", so the summary is not the raw value.
        for ((index, key, value, summary) in listOf(
            listOf(1, "logs_count", "0", "None"),
            listOf(2, "difficulty_min", "1.5", "1.5"),
            listOf(3, "terrain_max", "4.5", "4.5")
        )) {
            val list = open(index as Int).findPreference<ListPreference>(key as String)!!
            // callChangeListener only calls the change listener and stores nothing, so the new
            // summary must come from the listener itself.
            list.callChangeListener(value)
            assertEquals(summary, list.summary)
        }
    }
}
