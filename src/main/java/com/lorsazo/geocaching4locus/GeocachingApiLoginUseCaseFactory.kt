/*
 * Koin factory function for GeocachingApiLoginUseCase that resolves the API repository, the
 * account manager and the dispatcher provider from the scope and builds the use case from them.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GeocachingApiLoginUseCase
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GeocachingApiLoginUseCaseFactory : Function2<Scope, ParametersHolder, GeocachingApiLoginUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GeocachingApiLoginUseCase {
        // dependencies are resolved in this order before being passed to the constructor
        val repository = scope.get<GeocachingApiRepository>()
        val accountManager = scope.get<AccountManager>()
        val dispatcherProvider = scope.get<CoroutinesDispatcherProvider>()
        // The constructor takes the dispatcher provider first and the repository last, the reverse
        // of the resolution order, so the argument list must follow the constructor and not the
        // resolution order above.
        return GeocachingApiLoginUseCase(dispatcherProvider, accountManager, repository)
    }
}
