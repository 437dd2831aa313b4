/*
 * Drives bookmark import from the actions its view model emits: it launches sign-in, or closes
 * with a toast when Locus Map is missing or premium membership is required. After a successful
 * sign-in it runs the view model's init again, and a failed one cancels the screen.
 */
package com.lorsazo.geocaching4locus.import_bookmarks;

import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;

import com.lorsazo.geocaching4locus.R;
import com.lorsazo.geocaching4locus.authentication.LoginActivity;
import com.lorsazo.geocaching4locus.base.BaseActivity;

import org.koin.java.KoinJavaComponent;

public final class ImportBookmarkActivity extends BaseActivity {
    private final ImportBookmarkViewModel viewModel = KoinJavaComponent.get(ImportBookmarkViewModel.class);
    /**
     * Registered as a field so the launcher exists before the activity starts, which
     * registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Void> signIn =
            registerForActivityResult(new LoginActivity.Contract(), new ImportBookmarkListener(this));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel.actions.observe(this, this::handleAction);
        viewModel.init();
    }

    private void handleAction(ImportBookmarkAction action) {
        if (action == ImportBookmarkAction.SignIn.INSTANCE) {
            signIn.launch(null);
        } else if (action == ImportBookmarkAction.LocusMapNotInstalled.INSTANCE) {
            close(R.string.error_locus_map_not_installed);
        } else if (action == ImportBookmarkAction.PremiumMembershipRequired.INSTANCE) {
            close(R.string.error_premium_membership_required);
        }
    }

    private void close(int message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * true runs init again; false goes through handleSignInResult, which sets RESULT_CANCELED and
     * finishes.
     */
    static void handleActivityResult(ImportBookmarkActivity activity, Boolean signedIn) {
        if (signedIn) {
            activity.viewModel.init();
        } else {
            activity.handleSignInResult(false);
        }
    }
}
