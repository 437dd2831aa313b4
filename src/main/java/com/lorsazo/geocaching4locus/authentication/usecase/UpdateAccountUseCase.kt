/*
 * Refreshes the stored account's user name and membership from the API profile, running the
 * network call on the IO dispatcher.
 */
package com.lorsazo.geocaching4locus.authentication.usecase

import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType
import kotlinx.coroutines.withContext

class UpdateAccountUseCase(
    private val dispatcherProvider: CoroutinesDispatcherProvider,
    private val accountManager: AccountManager,
    private val repository: GeocachingApiRepository
) {
    suspend operator fun invoke() = withContext(dispatcherProvider.io) {
        val user = repository.user(accountManager.account!!.accessToken)
        // membershipLevelId indexes MembershipType by position, so 3 gives PREMIUM and 0 gives
        // UNKNOWN; an id outside 0..3 throws, and account!! throws when nobody is signed in.
        accountManager.updateAccount(user.getString("username"), MembershipType.values()[user.getInt("membershipLevelId")])
    }
}
