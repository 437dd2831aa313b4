/*
 * Runs the browser half of OAuth sign-in: opening the activity sends the user to the authorization
 * page, and the redirect that comes back delivers a code. The code is swapped for a token on the
 * IO dispatcher, then the profile is fetched to fill in name and membership, and only after both
 * does the activity report RESULT_OK. Contract turns that result code into a Boolean for callers.
 */
package com.lorsazo.geocaching4locus.authentication

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lorsazo.geocaching4locus.authentication.usecase.RetrieveAuthorizationUrlUseCase
import com.lorsazo.geocaching4locus.authentication.usecase.UpdateAccountUseCase
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.data.account.AccountManager
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class LoginActivity : AppCompatActivity(), KoinComponent {
    private val accountManager: AccountManager by inject()
    private val retrieveAuthorizationUrl: RetrieveAuthorizationUrlUseCase by inject()
    private val updateAccount: UpdateAccountUseCase by inject()
    private val dispatcherProvider: CoroutinesDispatcherProvider by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated activity is already waiting for the redirect and
        // must not open the browser a second time.
        if (savedInstanceState == null) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(retrieveAuthorizationUrl())))
        }
    }

    /** The browser redirects back here; a redirect without a code means the user denied. */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val code = intent.data?.getQueryParameter("code") ?: return finish()
        // The order matters: updateAccount reads the access token that createAccount has just
        // stored.
        lifecycleScope.launch {
            withContext(dispatcherProvider.io) { accountManager.createAccount(code) }
            updateAccount()
            setResult(RESULT_OK)
            finish()
        }
    }

    class Contract : ActivityResultContract<Void?, Boolean>() {
        override fun createIntent(context: Context, input: Void?) = Intent(context, LoginActivity::class.java)

        /**
         * Any other code, including the RESULT_CANCELED left when finish() runs without setResult,
         * parses as false.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == RESULT_OK
    }
}
