/*
 * Persists the account in a private SharedPreferences file: the constructor restores it into the
 * base class field, and every save first updates that in-memory copy and then rewrites the file.
 */
package com.lorsazo.geocaching4locus.authentication.util

import android.content.Context
import com.github.scribejava.core.oauth.OAuth20Service
import com.lorsazo.geocaching4locus.data.account.Account
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType

class PreferenceAccountManager(context: Context, oAuthService: OAuth20Service) : AccountManager(oAuthService) {
    private val preferences = context.getSharedPreferences("account", Context.MODE_PRIVATE)

    init {
        // A stored token marks a signed-in account; save writes membership together with the
        // token, so its name is read back alongside it.
        account = preferences.getString("access_token", null)?.let {
            Account(it, preferences.getString("user_name", null), MembershipType.valueOf(preferences.getString("membership", null)!!))
        }
    }

    override fun save(account: Account?) {
        super.save(account)
        // clear() first, so saving null leaves no keys and the next start reads no token and stays
        // signed out.
        val editor = preferences.edit().clear()
        if (account != null) {
            editor.putString("access_token", account.accessToken)
                .putString("user_name", account.userName)
                .putString("membership", account.membership.name)
        }
        editor.apply()
    }
}
