// Stand-in for Crashlytics' session reporting: the reports that wait to be sent.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;

public final class SessionReportingCoordinator {
    public final Set<Object> reports = new HashSet<>();

    /** Drops the report that the task sent when it succeeded, and answers whether it did. */
    public static boolean onReportSendComplete(SessionReportingCoordinator coordinator, Task task) {
        if (!task.isSuccessful()) {
            return false;
        }
        coordinator.reports.remove(task.getResult());
        return true;
    }
}
