/*
 * Pairs two stored objects for two callbacks. As a synchronization critical section, first is an
 * Uploader and second a TransportContext. execute then asks the uploader's event store, inside one
 * database transaction, whether that context has pending events. As a preference change listener,
 * first is a ListPreference and second the filter fragment, and both are passed to the fragment's
 * handler.
 */
package com.lorsazo.geocaching4locus.settings.fragment.filter;

import android.database.sqlite.SQLiteDatabase;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class DifficultyFilterListener implements Preference.OnPreferenceChangeListener, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;

    public DifficultyFilterListener(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        // The uploader's field eventStore must hold an SQLiteEventStore.
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;
        SQLiteDatabase db = eventStore.getDb();
        // The transaction is marked successful only when the query returns normally. On an
        // exception, endTransaction in finally rolls it back and the exception propagates.
        db.beginTransaction();
        Boolean result;
        try {
            result = SQLiteEventStore.hasPendingEventsFor(eventStore, transportContext, db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return result;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return DifficultyFilterPreferenceFragment.handleListPreferenceChange((ListPreference) this.first, (DifficultyFilterPreferenceFragment) this.second, preference, newValue);
    }
}
