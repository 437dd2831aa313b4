/*
 * On creation, launches sign-in when no account is stored; handleActivityResult passes the outcome
 * to handleSignInResult, which finishes as cancelled on false. AppTest relies on this to see
 * LoginActivity started.
 */
package com.lorsazo.geocaching4locus.search_nearest;

import android.os.Bundle;

import com.lorsazo.geocaching4locus.base.BaseActivity;
import com.lorsazo.geocaching4locus.importgc.ResultDispatchListener;

public final class SearchNearestActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requireSignIn(new ResultDispatchListener(1, this));
    }

    public static void handleActivityResult(SearchNearestActivity activity, Boolean signedIn) {
        activity.handleSignInResult(signedIn);
    }
}
