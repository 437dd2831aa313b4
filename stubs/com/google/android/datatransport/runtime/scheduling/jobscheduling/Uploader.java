// Stand-in for datatransport's uploader; field c is its event store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class Uploader {
    public final Object c;

    public Uploader(Object eventStore) {
        this.c = eventStore;
    }
}
