// Stand-in for Crashlytics' native crash component.
package com.google.firebase.crashlytics.internal;

public interface CrashlyticsNativeComponent {
}
