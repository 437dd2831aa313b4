/*
 * On creation, asks for sign-in when no account is stored; handleActivityResult hands the outcome
 * to handleSignInResult, which closes the screen as cancelled on false.
 */
package com.lorsazo.geocaching4locus.importgc;

import android.os.Bundle;

import com.lorsazo.geocaching4locus.base.BaseActivity;

public final class ImportGeocacheCodeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireSignIn(new ResultDispatchListener(0, this));
    }

    public static void handleActivityResult(ImportGeocacheCodeActivity activity, Boolean signedIn) {
        activity.handleSignInResult(signedIn);
    }
}
