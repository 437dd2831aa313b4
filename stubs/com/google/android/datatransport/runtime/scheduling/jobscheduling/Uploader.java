// Stand-in for datatransport's uploader, with its event store.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

public final class Uploader {
    public final Object eventStore;

    public Uploader(Object eventStore) {
        this.eventStore = eventStore;
    }
}
