/*
 * On creation, launches sign-in when no account is stored; handleActivityResult passes the outcome
 * to handleSignInResult, which finishes as cancelled on false.
 */
package com.lorsazo.geocaching4locus.weblink;

import android.os.Bundle;

import com.lorsazo.geocaching4locus.base.BaseActivity;
import com.lorsazo.geocaching4locus.importgc.ResultDispatchListener;

public final class WebLinkActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireSignIn(new ResultDispatchListener(2, this));
    }

    public static void handleActivityResult(WebLinkActivity activity, Boolean signedIn) {
        activity.handleSignInResult(signedIn);
    }
}
