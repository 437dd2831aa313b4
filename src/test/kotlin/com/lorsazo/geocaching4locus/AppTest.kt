/*
 * Checks under Robolectric that the Koin graph resolves end to end and that a sign-in-guarded
 * screen starts LoginActivity.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.authentication.LoginActivity
import com.lorsazo.geocaching4locus.import_bookmarks.ImportBookmarkViewModel
import com.lorsazo.geocaching4locus.live_map.LiveMapViewModel
import com.lorsazo.geocaching4locus.search_nearest.SearchNearestActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun tearDown() = stopKoin()

    @OptIn(KoinInternalApi::class)
    @Test
    fun startResolvesEveryDefinitionAndOpensTheLauncher() {
        // The test never calls startKoin, so Koin must already be running from the application's
        // onCreate.
        val koin = GlobalContext.get()
        val types = koin.instanceRegistry.instances.values.map { it.beanDefinition.primaryType }.toSet()
        assertEquals(37, types.size)
        assertTrue(LiveMapViewModel::class in types && ImportBookmarkViewModel::class in types)
        // Each registered type must resolve and yield an instance of itself; a definition with an
        // unresolvable dependency fails here.
        types.forEach { assertTrue(it.isInstance(koin.get<Any>(it))) }

        // With no stored account, requireSignIn launches LoginActivity.Contract, whose intent
        // targets LoginActivity.
        val launcher = Robolectric.buildActivity(SearchNearestActivity::class.java).setup().get()
        val signIn = shadowOf(launcher).peekNextStartedActivityForResult().intent
        assertEquals(LoginActivity::class.java.name, signIn.component!!.className)
    }
}
