// Stand-in for datatransport's event store, on a real SQLite database.
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;

public final class SQLiteEventStore {
    private final SQLiteDatabase db;
    private final long maxAgeMs;

    public SQLiteEventStore(SQLiteDatabase db, long maxAgeMs) {
        this.db = db;
        this.maxAgeMs = maxAgeMs;
        db.execSQL("CREATE TABLE IF NOT EXISTS events (backend_name TEXT, payload TEXT, timestamp_ms INTEGER)");
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    /** Removes the events past their age and answers how many. */
    public int cleanUp() {
        String oldest = String.valueOf(System.currentTimeMillis() - maxAgeMs);
        return db.delete("events", "timestamp_ms < ?", new String[] {oldest});
    }

    /** The pending events' payloads of the context. */
    public static ArrayList<String> loadBatch(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        ArrayList<String> events = new ArrayList<>();
        try (Cursor cursor = db.rawQuery("SELECT payload FROM events WHERE backend_name = ?", new String[] {context.backendName})) {
            while (cursor.moveToNext()) {
                events.add(cursor.getString(0));
            }
        }
        return events;
    }

    /** Whether the context has pending events. */
    public static Boolean hasPendingEventsFor(SQLiteEventStore store, TransportContext context, SQLiteDatabase db) {
        return DatabaseUtils.queryNumEntries(db, "events", "backend_name = ?", new String[] {context.backendName}) > 0;
    }
}
