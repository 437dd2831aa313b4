/*
 * Holds two objects whose types depend on which callback runs. As a critical section, first is an
 * Uploader and second a TransportContext. execute then loads a batch of stored events for that
 * context through SQLiteEventStore.loadBatch inside one transaction and returns the list. As a
 * preference change listener, first is a ListPreference and second the terrain filter fragment,
 * and both are forwarded with the changed preference and its new value.
 */
package com.lorsazo.geocaching4locus.settings.fragment.filter;

import android.database.sqlite.SQLiteDatabase;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;

public final class TerrainFilterListener implements Preference.OnPreferenceChangeListener, SynchronizationGuard.CriticalSection {
    public final Object first;
    public final Object second;

    public TerrainFilterListener(Object first, Object second) {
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
        // setTransactionSuccessful is reached only if SQLiteEventStore.loadBatch returns normally.
        // Otherwise the transaction rolls back, and finally always ends it.
        db.beginTransaction();
        // Assigned inside try, and if loadBatch throws, the exception leaves execute after
        // finally, so list is never returned unset.
        ArrayList list;
        try {
            list = SQLiteEventStore.loadBatch(eventStore, transportContext, db);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return list;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // The handler's boolean decides whether the preference stores the new value.
        return TerrainFilterPreferenceFragment.handleListPreferenceChange((ListPreference) this.first, (TerrainFilterPreferenceFragment) this.second, preference, newValue);
    }
}
