/*
 * Koin factory function for GetListGeocachesUseCase that draws the API repository, the login use
 * case, the account manager, the DataMapper and the dispatcher provider from the scope.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GeocachingApiLoginUseCase
import com.lorsazo.geocaching4locus.base.usecase.GetListGeocachesUseCase
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import locus.api.mapper.DataMapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetListGeocachesUseCaseFactory : Function2<Scope, ParametersHolder, GetListGeocachesUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetListGeocachesUseCase {
        // The five lookups are passed by position, so their order must match the constructor's
        // parameter list, with the dispatcher provider last.
        return GetListGeocachesUseCase(scope.get<GeocachingApiRepository>(), scope.get<GeocachingApiLoginUseCase>(), scope.get<AccountManager>(),
			scope.get<DataMapper>(), scope.get<CoroutinesDispatcherProvider>())
    }
}
