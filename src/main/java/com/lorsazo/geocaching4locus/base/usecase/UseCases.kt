/*
 * Declares the use-case classes that App's Koin module builds, each from the dependencies its
 * constructor names. Every other class here that takes a GeocachingApiRepository also takes a
 * GeocachingApiLoginUseCase, so building one of them needs a login use case first; the device-side
 * ones take a Context instead. Most also take the CoroutinesDispatcherProvider.
 */
package com.lorsazo.geocaching4locus.base.usecase

import android.content.Context
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import com.lorsazo.geocaching4locus.data.api.WherigoApiRepository
import locus.api.mapper.DataMapper
import locus.api.mapper.GeocacheLogConverter
import locus.api.mapper.TrackableConverter

/**
 * Needs only the AccountManager; the two coordinate-based point use cases below take it as
 * filterProvider.
 */
class GeocachingApiFilterProvider(accountManager: AccountManager)

/**
 * Built from the account manager and the API repository, it is a dependency of all eight other
 * classes here that take the repository.
 */
class GeocachingApiLoginUseCase(
    dispatcherProvider: CoroutinesDispatcherProvider,
    accountManager: AccountManager,
    repository: GeocachingApiRepository
)

/**
 * The only class here built on WherigoApiRepository rather than GeocachingApiRepository.
 */
class GetGeocacheCodeFromGuidUseCase(repository: WherigoApiRepository, dispatcherProvider: CoroutinesDispatcherProvider)

class GetGeocachingLogsUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    converter: GeocacheLogConverter,
    dispatcherProvider: CoroutinesDispatcherProvider
)

class GetGpsLocationUseCase(context: Context, dispatcherProvider: CoroutinesDispatcherProvider)

class GetListGeocachesUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    accountManager: AccountManager,
    mapper: DataMapper,
    dispatcherProvider: CoroutinesDispatcherProvider
)

/**
 * Takes no arguments, which is why App builds it with a plain constructor call.
 */
class GetLiveMapPointsFromRectangleCoordinatesUseCase

class GetPointFromGeocacheCodeUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    accountManager: AccountManager,
    mapper: DataMapper,
    dispatcherProvider: CoroutinesDispatcherProvider
)

class GetPointsFromCoordinatesUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    filterProvider: GeocachingApiFilterProvider,
    accountManager: AccountManager,
    mapper: DataMapper,
    dispatcherProvider: CoroutinesDispatcherProvider
)

class GetPointsFromGeocacheCodesUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    accountManager: AccountManager,
    mapper: DataMapper,
    dispatcherProvider: CoroutinesDispatcherProvider
)

class GetPointsFromPointIndexesUseCase(context: Context, dispatcherProvider: CoroutinesDispatcherProvider)

class GetPointsFromRectangleCoordinatesUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    filterProvider: GeocachingApiFilterProvider,
    accountManager: AccountManager,
    mapper: DataMapper,
    dispatcherProvider: CoroutinesDispatcherProvider
)

class GetTrackablesUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    converter: TrackableConverter,
    dispatcherProvider: CoroutinesDispatcherProvider
)

class GetUserListsUseCase(
    repository: GeocachingApiRepository,
    geocachingApiLogin: GeocachingApiLoginUseCase,
    dispatcherProvider: CoroutinesDispatcherProvider
)

class GetWifiLocationUseCase(context: Context, dispatcherProvider: CoroutinesDispatcherProvider)

class RemoveLocusMapPointsUseCase(context: Context, dispatcherProvider: CoroutinesDispatcherProvider)

/**
 * The only Context-based class here that takes no dispatcher provider.
 */
class RequireLocationPermissionRequestUseCase(context: Context)

class SendPointsSilentToLocusMapUseCase(context: Context, dispatcherProvider: CoroutinesDispatcherProvider)

class WritePointToPackPointsFileUseCase(context: Context, dispatcherProvider: CoroutinesDispatcherProvider)
