/*
 * Koin definition that builds LiveMapNotificationManager from five scope lookups: the Context, the
 * default preferences, the point-removal use case, the LocusMapManager and the dispatcher
 * provider.
 */
package com.lorsazo.geocaching4locus

import android.content.Context
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.RemoveLocusMapPointsUseCase
import com.lorsazo.geocaching4locus.live_map.util.LiveMapNotificationManager
import com.lorsazo.geocaching4locus.settings.manager.DefaultPreferenceManager
import locus.api.manager.LocusMapManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LiveMapNotificationManagerDefinition : Function2<Scope, ParametersHolder, LiveMapNotificationManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveMapNotificationManager {
        // RemoveLocusMapPointsUseCase and LocusMapManager must both be registered in the same Koin
        // graph, because they are resolved here rather than created.
        return LiveMapNotificationManager(scope.get<Context>(), scope.get<DefaultPreferenceManager>(), scope.get<RemoveLocusMapPointsUseCase>(),
			scope.get<LocusMapManager>(), scope.get<CoroutinesDispatcherProvider>())
    }
}
