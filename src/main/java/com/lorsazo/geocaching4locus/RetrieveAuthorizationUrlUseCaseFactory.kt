/*
 * Koin definition that creates RetrieveAuthorizationUrlUseCase from the AccountManager resolved in
 * the scope, which is the only dependency passed to its constructor.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.authentication.usecase.RetrieveAuthorizationUrlUseCase
import com.lorsazo.geocaching4locus.data.account.AccountManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RetrieveAuthorizationUrlUseCaseFactory : Function2<Scope, ParametersHolder, RetrieveAuthorizationUrlUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): RetrieveAuthorizationUrlUseCase {
        return RetrieveAuthorizationUrlUseCase(scope.get<AccountManager>())
    }
}
