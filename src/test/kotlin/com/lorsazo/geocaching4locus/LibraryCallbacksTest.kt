/*
 * Tests project classes that act as Google library callbacks: task continuations, Crashlytics
 * provider handlers, datatransport critical sections and a Material window-insets listener. Each
 * test wraps a small library object in the class, drives the callback directly and checks what was
 * passed on or changed. Continuations run on an inline executor, so each resulting task can be
 * read as soon as continueWith returns.
 */
package com.lorsazo.geocaching4locus

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.material.internal.ViewUtils
import com.google.android.material.search.SearchView
import com.google.firebase.crashlytics.AnalyticsDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.lorsazo.geocaching4locus.importgc.ResultDispatchListener
import com.lorsazo.geocaching4locus.settings.fragment.AccountsPreferenceListener
import com.lorsazo.geocaching4locus.settings.fragment.DownloadingPreferenceListener
import com.lorsazo.geocaching4locus.settings.fragment.UpdatePreferenceListener
import com.lorsazo.geocaching4locus.settings.fragment.filter.DifficultyFilterListener
import com.lorsazo.geocaching4locus.settings.fragment.filter.TerrainFilterListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

@RunWith(RobolectricTestRunner::class)
class LibraryCallbacksTest {
    private val direct = Executor { it.run() }
    /**
     * One shared instance, so assertSame can show that the exception is passed on unchanged.
     */
    private val failure = IllegalStateException()

    @After
    fun tearDown() = stopKoin()

    @Test
    fun continuationsHandOnTheOutcome() {
        val succeeded = TaskCompletionSource<Any>()
        val failed = TaskCompletionSource<Any>()
        val cancelled = TaskCompletionSource<Any>()
        // The listener copies a succeeded task's result or a failed task's exception into its
        // completion source, while a cancelled task leaves the source incomplete, as the three
        // asserts below check.
        Tasks.forResult<Any>("report").continueWith(direct, ResultDispatchListener(0, succeeded))
        Tasks.forException<Any>(failure).continueWith(direct, ResultDispatchListener(0, failed))
        Tasks.forCanceled<Any>().continueWith(direct, ResultDispatchListener(0, cancelled))
        assertEquals("report", succeeded.task.result)
        assertSame(failure, failed.task.exception)
        assertFalse(cancelled.task.isComplete)

        // The latch reaches 0 only if the listener counts down once for the succeeded task and
        // once for the failed one.
        val latch = CountDownLatch(2)
        Tasks.forResult<Any>("report").continueWith(direct, DownloadingPreferenceListener(latch))
        Tasks.forException<Any>(failure).continueWith(direct, DownloadingPreferenceListener(latch))
        assertEquals(0, latch.count)

        val coordinator = SessionReportingCoordinator()
        coordinator.reports.addAll(listOf("sent", "kept"))
        // A task that succeeded with "sent" gives true and removes "sent" from the reports; a
        // failed task gives false and removes nothing, so only "kept" remains.
        assertEquals(true, Tasks.forResult<Any>("sent").continueWith(direct, AccountsPreferenceListener(coordinator)).result)
        assertEquals(false, Tasks.forException<Any>(failure).continueWith(direct, AccountsPreferenceListener(coordinator)).result)
        assertEquals(setOf("kept"), coordinator.reports)
    }

    @Test
    fun crashReportComponentsTakeWhatIsProvided() {
        val nativeProxy = CrashlyticsNativeComponentDeferredProxy()
        val component = object : CrashlyticsNativeComponent {}
        ResultDispatchListener(0, nativeProxy).handle { component }
        assertSame(component, nativeProxy.availableNativeComponent.get())

        val analyticsProxy = AnalyticsDeferredProxy()
        val logged = mutableListOf<Bundle>()
        // The proxy drops events until a logger is set, so the logged event shows that handling
        // the provider installed its logger and that logEvent forwards to it.
        UpdatePreferenceListener(analyticsProxy).handle { AnalyticsEventLogger { logged += it } }
        val event = Bundle()
        AccountsPreferenceListener(analyticsProxy).logEvent(event)
        assertEquals(listOf(event), logged)
    }

    @Test
    fun eventStoreSectionsRunInOneTransaction() {
        // An in-memory database whose events expire after 60,000 ms.
        val store = SQLiteEventStore(SQLiteDatabase.create(null), 60_000)
        // Three "cct" rows, one of them 120,000 ms old, and one "log" row; each timestamp is now
        // minus that row's age.
        for ((backend, payload, age) in listOf(listOf("cct", "first", 0), listOf("cct", "second", 0), listOf("cct", "old", 120_000), listOf("log", "third", 0))) {
            store.db.execSQL("INSERT INTO events VALUES (?, ?, ?)", arrayOf(backend, payload, System.currentTimeMillis() - age as Int))
        }
        val uploader = Uploader(store)
        // Clean-up deletes only "old", which is past the 60,000 ms limit, so it counts 1; running
        // it first keeps "old" out of the "cct" batch read next.
        assertEquals(1, DownloadingPreferenceListener(store).execute())
        assertEquals(listOf("first", "second"), TerrainFilterListener(uploader, TransportContext("cct")).execute())
        assertEquals(true, DifficultyFilterListener(uploader, TransportContext("log")).execute())
        assertEquals(false, DifficultyFilterListener(uploader, TransportContext("none")).execute())

        // With the table gone the batch query throws, and the asserts show that the exception
        // reaches the caller and no transaction is left open.
        store.db.execSQL("DROP TABLE events")
        assertThrows(SQLiteException::class.java) { TerrainFilterListener(uploader, TransportContext("cct")).execute() }
        assertFalse(store.db.inTransaction())
        store.db.close()
    }

    @Test
    fun searchViewTakesTheHorizontalInsets() {
        val view = View(RuntimeEnvironment.getApplication())
        val listener = DownloadingPreferenceListener(SearchView(view))
        val insets = WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(24, 10, 0, 10)).build()
        val padding = ViewUtils.RelativePadding(16, 4, 8, 6)
        assertSame(insets, listener.onApplyWindowInsets(view, insets, padding))
        // Left to right: left is start 16 plus the 24 left inset, giving 40; right is end 8 plus
        // the 0 right inset; top and bottom keep 4 and 6, and the vertical insets of 10 are
        // ignored.
        assertEquals(listOf(40, 4, 8, 6), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
        view.layoutDirection = View.LAYOUT_DIRECTION_RTL
        listener.onApplyWindowInsets(view, insets, padding)
        // Right to left swaps the sides: left is end 8 plus 24, giving 32, and right is start 16
        // plus 0.
        assertEquals(listOf(32, 16), listOf(view.paddingLeft, view.paddingRight))
    }
}
