/*
 * Keeps the signed-in account in memory and funnels every change through save, which subclasses
 * extend to persist it. createAccount stores a token-only account, updateAccount fills in name and
 * membership, and deleteAccount clears it.
 */
package com.lorsazo.geocaching4locus.data.account

import com.github.scribejava.core.oauth.OAuth20Service
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType

abstract class AccountManager(val oAuthService: OAuth20Service) {
    /** The signed-in account, null when signed out. */
    @JvmField
    var account: Account? = null

    /** Swaps the authorization code for an access token. */
    fun createAccount(code: String) = save(Account(oAuthService.getAccessToken(code).accessToken))

    /**
     * With no account, the ?. call yields null and save(null) signs out instead of creating an
     * account.
     */
    fun updateAccount(userName: String, membership: MembershipType) =
        save(account?.copy(userName = userName, membership = membership))

    fun deleteAccount() = save(null)

    protected open fun save(account: Account?) {
        this.account = account
    }
}

data class Account(
    val accessToken: String,
    val userName: String? = null,
    val membership: MembershipType = MembershipType.UNKNOWN
)
