/*
 * Koin factory function for GetTrackablesUseCase that pulls the Geocaching API repository, the
 * login use case, the TrackableConverter and the dispatcher provider out of the scope.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GeocachingApiLoginUseCase
import com.lorsazo.geocaching4locus.base.usecase.GetTrackablesUseCase
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import locus.api.mapper.TrackableConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The four arguments go to GetTrackablesUseCase's constructor by position, so their order must
 * match it.
 */
class GetTrackablesUseCaseFactory : Function2<Scope, ParametersHolder, GetTrackablesUseCase> {
    /**
     * Every get call resolves from the scope passed in, so a missing definition for any of the
     * four types makes the whole call throw.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): GetTrackablesUseCase {
        return GetTrackablesUseCase(scope.get<GeocachingApiRepository>(), scope.get<GeocachingApiLoginUseCase>(),
			scope.get<TrackableConverter>(), scope.get<CoroutinesDispatcherProvider>())
    }
}
