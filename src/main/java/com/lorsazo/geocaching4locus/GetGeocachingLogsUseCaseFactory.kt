/*
 * Koin factory function that assembles GetGeocachingLogsUseCase from four scope lookups: the
 * Geocaching API repository, the login use case, the log converter and the dispatcher provider.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GeocachingApiLoginUseCase
import com.lorsazo.geocaching4locus.base.usecase.GetGeocachingLogsUseCase
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import locus.api.mapper.GeocacheLogConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetGeocachingLogsUseCaseFactory : Function2<Scope, ParametersHolder, GetGeocachingLogsUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetGeocachingLogsUseCase {
        // The login use case is itself resolved through the scope, so its own definition must be
        // registered in the same graph for this call to succeed.
        return GetGeocachingLogsUseCase(scope.get<GeocachingApiRepository>(), scope.get<GeocachingApiLoginUseCase>(), scope.get<GeocacheLogConverter>(),
			scope.get<CoroutinesDispatcherProvider>())
    }
}
