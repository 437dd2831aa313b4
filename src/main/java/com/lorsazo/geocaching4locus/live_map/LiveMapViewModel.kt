/*
 * Collects its dependencies through the constructor: the notification, filter and default
 * preference managers, three point use cases, the account manager and the dispatcher provider.
 * Only the dispatcher provider is passed on, to BaseViewModel, where it becomes a public property;
 * the others stay constructor parameters. AppTest checks that Koin registers and resolves this
 * type.
 */
package com.lorsazo.geocaching4locus.live_map

import android.content.Context
import com.lorsazo.geocaching4locus.base.BaseViewModel
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GetLiveMapPointsFromRectangleCoordinatesUseCase
import com.lorsazo.geocaching4locus.base.usecase.RemoveLocusMapPointsUseCase
import com.lorsazo.geocaching4locus.base.usecase.SendPointsSilentToLocusMapUseCase
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.live_map.util.LiveMapNotificationManager
import com.lorsazo.geocaching4locus.settings.manager.DefaultPreferenceManager
import com.lorsazo.geocaching4locus.settings.manager.FilterPreferenceManager

class LiveMapViewModel(
    context: Context,
    notificationManager: LiveMapNotificationManager,
    filterPreferenceManager: FilterPreferenceManager,
    defaultPreferenceManager: DefaultPreferenceManager,
    getLiveMapPoints: GetLiveMapPointsFromRectangleCoordinatesUseCase,
    sendPointsSilentToLocusMap: SendPointsSilentToLocusMapUseCase,
    removeLocusMapPoints: RemoveLocusMapPointsUseCase,
    accountManager: AccountManager,
    dispatcherProvider: CoroutinesDispatcherProvider
) : BaseViewModel(dispatcherProvider)
