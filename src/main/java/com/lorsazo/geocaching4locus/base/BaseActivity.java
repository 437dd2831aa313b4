package com.lorsazo.geocaching4locus.base;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.lorsazo.geocaching4locus.authentication.LoginActivity;
import com.lorsazo.geocaching4locus.data.account.AccountManager;

import org.koin.java.KoinJavaComponent;

/**
 * A screen that needs a signed-in account: it launches sign-in when no account is stored, and
 * closes as cancelled when sign-in fails.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected final void requireSignIn(ActivityResultCallback<Boolean> callback) {
        AccountManager accountManager = KoinJavaComponent.get(AccountManager.class);
        if (accountManager.account == null) {
            registerForActivityResult(new LoginActivity.Contract(), callback).launch(null);
        }
    }

    protected final void handleSignInResult(Boolean signedIn) {
        if (!signedIn) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
