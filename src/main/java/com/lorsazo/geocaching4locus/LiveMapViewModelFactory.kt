/*
 * Koin factory function for LiveMapViewModel that resolves nine dependencies from the scope and
 * passes them to its constructor. These are the Context, the notification manager, the filter and
 * default preference managers, three point-related use cases, the account manager and the
 * dispatcher provider.
 */
package com.lorsazo.geocaching4locus

import android.content.Context
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GetLiveMapPointsFromRectangleCoordinatesUseCase
import com.lorsazo.geocaching4locus.base.usecase.RemoveLocusMapPointsUseCase
import com.lorsazo.geocaching4locus.base.usecase.SendPointsSilentToLocusMapUseCase
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.live_map.LiveMapViewModel
import com.lorsazo.geocaching4locus.live_map.util.LiveMapNotificationManager
import com.lorsazo.geocaching4locus.settings.manager.DefaultPreferenceManager
import com.lorsazo.geocaching4locus.settings.manager.FilterPreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LiveMapViewModelFactory : Function2<Scope, ParametersHolder, LiveMapViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): LiveMapViewModel {
        // The arguments follow the constructor's order, with the dispatcher provider last.
        // LiveMapNotificationManager and both preference managers are resolved through their own
        // definitions, so those definitions must be registered in the same graph.
        return LiveMapViewModel(scope.get<Context>(), scope.get<LiveMapNotificationManager>(), scope.get<FilterPreferenceManager>(),
			scope.get<DefaultPreferenceManager>(), scope.get<GetLiveMapPointsFromRectangleCoordinatesUseCase>(), scope.get<SendPointsSilentToLocusMapUseCase>(), scope.get<RemoveLocusMapPointsUseCase>(), scope.get<AccountManager>(), scope.get<CoroutinesDispatcherProvider>()
		)
    }
}
