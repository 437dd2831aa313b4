/*
 * Reads the authorization URL from the OAuth service that the AccountManager holds.
 */
package com.lorsazo.geocaching4locus.authentication.usecase

import com.lorsazo.geocaching4locus.data.account.AccountManager

class RetrieveAuthorizationUrlUseCase(private val accountManager: AccountManager) {
    operator fun invoke(): String = accountManager.oAuthService.authorizationUrl
}
