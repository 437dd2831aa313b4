/*
 * Serves as one callback object for three interfaces, each casting target to the type it needs. As
 * an activity-result callback it picks the receiving activity by callbackId. As a deferred handler
 * it stores the resolved Crashlytics native component in the proxy. As a task continuation it
 * copies a finished task's outcome into a TaskCompletionSource. Only the method that matches
 * target's actual type can run without a ClassCastException.
 */
package com.lorsazo.geocaching4locus.importgc;

import androidx.activity.result.ActivityResultCallback;

import com.lorsazo.geocaching4locus.search_nearest.SearchNearestActivity;
import com.lorsazo.geocaching4locus.weblink.WebLinkActivity;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

public final class ResultDispatchListener implements ActivityResultCallback, Deferred.DeferredHandler, Continuation {
    public final int callbackId;
    public final Object target;

    public ResultDispatchListener(int callbackId, Object target) {
        this.callbackId = callbackId;
        this.target = target;
    }

    @Override
    public final void handle(Provider provider) {
        CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) this.target;
        Logger.getLogger().d("Crashlytics native component now available.", null);
        proxy.availableNativeComponent.set((CrashlyticsNativeComponent) provider.get());
    }

    @Override
    public final void onActivityResult(Object result) {
        // Ids 0 and 1 select the geocache-code import and nearest-search activities, and any other
        // id, such as 2 or -1, goes to WebLinkActivity.
        switch (this.callbackId) {
            case 0:
                ImportGeocacheCodeActivity.handleActivityResult((ImportGeocacheCodeActivity) this.target, (Boolean) result);
                return;
            case 1:
                SearchNearestActivity.handleActivityResult((SearchNearestActivity) this.target, (Boolean) result);
                return;
            default:
                WebLinkActivity.handleActivityResult((WebLinkActivity) this.target, (Boolean) result);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.target;
        if (task.isSuccessful()) {
            source.setResult(task.getResult());
        } else if (task.getException() != null) {
            source.setException(task.getException());
        }
        // The continuation's own result is always null, so callers read the outcome from the
        // completion source.
        return null;
    }
}
