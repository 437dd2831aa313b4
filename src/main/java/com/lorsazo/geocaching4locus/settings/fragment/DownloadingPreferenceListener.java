/*
 * Lets one target serve four callback interfaces, each casting it to its own type. It acts as a
 * critical section that runs SQLiteEventStore.cleanUp, and as an insets listener that pads a
 * SearchView's toolbar. It also forwards list-preference changes, and as a task continuation it
 * counts down a latch when a task finishes.
 */
package com.lorsazo.geocaching4locus.settings.fragment;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.internal.ViewUtils;
import com.google.android.material.search.SearchView;

import java.util.concurrent.CountDownLatch;

public final class DownloadingPreferenceListener implements Preference.OnPreferenceChangeListener, SynchronizationGuard.CriticalSection, ViewUtils.OnApplyWindowInsetsListener, Continuation {
    public final Object target;

    public DownloadingPreferenceListener(Object target) {
        this.target = target;
    }

    @Override
    public final Object execute() {
        return ((SQLiteEventStore) this.target).cleanUp();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat, ViewUtils.RelativePadding relativePadding) {
        View paddedView = ((SearchView) this.target).toolbar;
        boolean isLayoutRtl = ViewUtils.isLayoutRtl(paddedView);
        // Start and end swap sides in right-to-left layouts, so with start 8 and end 16 an RTL
        // toolbar gets left 16 and right 8 before insets are added.
        int paddingLeft = isLayoutRtl ? relativePadding.end : relativePadding.start;
        int paddingRight = isLayoutRtl ? relativePadding.start : relativePadding.end;
        // Only horizontal system insets are added, and top and bottom keep the relative padding;
        // for example, a left inset of 24 plus start 8 gives left padding 32 in LTR.
        paddedView.setPadding(windowInsetsCompat.getSystemWindowInsetLeft() + paddingLeft, relativePadding.top, windowInsetsCompat.getSystemWindowInsetRight() + paddingRight, relativePadding.bottom);
        return windowInsetsCompat;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return DownloadingPreferenceFragment.handleListPreferenceChange((ListPreference) this.target, preference, newValue);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        CountDownLatch latch = (CountDownLatch) this.target;
        // Counts down whether the task succeeded or failed, so a waiting thread is released either
        // way.
        latch.countDown();
        return null;
    }
}
