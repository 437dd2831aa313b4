/*
 * Koin factory function that builds GetGeocacheCodeFromGuidUseCase from the scope's
 * WherigoApiRepository and CoroutinesDispatcherProvider.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GetGeocacheCodeFromGuidUseCase
import com.lorsazo.geocaching4locus.data.api.WherigoApiRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetGeocacheCodeFromGuidUseCaseFactory : Function2<Scope, ParametersHolder, GetGeocacheCodeFromGuidUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetGeocacheCodeFromGuidUseCase {
        // The repository comes first and the dispatcher provider second, matching the
        // constructor's parameter order.
        return GetGeocacheCodeFromGuidUseCase(scope.get<WherigoApiRepository>(), scope.get<CoroutinesDispatcherProvider>())
    }
}
