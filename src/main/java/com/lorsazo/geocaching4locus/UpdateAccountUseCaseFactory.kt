/*
 * Builds an UpdateAccountUseCase from an account manager, an API repository and a dispatcher
 * provider resolved from the Koin scope, ignoring the parameters holder.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.authentication.usecase.UpdateAccountUseCase
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class UpdateAccountUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The typed locals fix what each get() resolves, so the lookup order need not match the
        // constructor, which takes the provider first.
        val manager: AccountManager = scope.get()
        val repository: GeocachingApiRepository = scope.get()
        val provider: CoroutinesDispatcherProvider = scope.get()
        return UpdateAccountUseCase(
            provider,
            manager,
            repository
        )
    }
}
