/*
 * Built from a Context, the default preference manager, RemoveLocusMapPointsUseCase,
 * LocusMapManager and the dispatcher provider; LiveMapViewModel takes one through its constructor.
 */
package com.lorsazo.geocaching4locus.live_map.util

import android.content.Context
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.RemoveLocusMapPointsUseCase
import com.lorsazo.geocaching4locus.settings.manager.DefaultPreferenceManager
import locus.api.manager.LocusMapManager

class LiveMapNotificationManager(
    context: Context,
    defaultPreferenceManager: DefaultPreferenceManager,
    removeLocusMapPoints: RemoveLocusMapPointsUseCase,
    locusMapManager: LocusMapManager,
    dispatcherProvider: CoroutinesDispatcherProvider
)
