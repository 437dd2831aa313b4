package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GeocachingApiLoginUseCase
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import com.google.android.gms.internal.measurement.zzh
import locus.api.mapper.TrackableConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Despite the class name, this produces zzh. The four arguments go to zzh's constructor by
 * position, so their order must match it.
 */
class GetTrackablesUseCaseFactory : Function2<Scope, ParametersHolder, zzh> {
    override fun invoke(scope: Scope, params: org.koin.core.parameter.ParametersHolder): com.google.android.gms.internal.measurement.zzh {
        return zzh(scope.get<GeocachingApiRepository>(), scope.get<GeocachingApiLoginUseCase>(),
			scope.get<TrackableConverter>(), scope.get<CoroutinesDispatcherProvider>())
    }
}
