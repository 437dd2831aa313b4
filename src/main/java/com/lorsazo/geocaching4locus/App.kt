/*
 * Builds the app's Koin graph when the process starts: singles are created once and shared,
 * factories build a new object on each lookup, and everything resolves by type through get(). The
 * API base URL is read once from resources and captured by both the repository and the OAuth
 * service, so sign-in and API calls go to the same host. Activities, fragments and other
 * definitions then pull their dependencies from this graph.
 */
package com.lorsazo.geocaching4locus

import android.app.Application
import android.content.Context
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.builder.api.DefaultApi20
import com.github.scribejava.core.oauth.OAuth20Service
import com.lorsazo.geocaching4locus.authentication.usecase.UpdateAccountUseCase
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.*
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.GeocachingApiRepository
import com.lorsazo.geocaching4locus.data.api.WherigoApiRepository
import com.lorsazo.geocaching4locus.import_bookmarks.ImportBookmarkViewModel
import locus.api.manager.LocusMapManager
import locus.api.mapper.DataMapper
import locus.api.mapper.GeocacheLogConverter
import locus.api.mapper.TrackableConverter
import org.koin.core.context.startKoin
import org.koin.dsl.bind
import org.koin.dsl.module

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // The stand-in Geocaching server in stubs/ serves sign-in and the API at this address.
        val apiUrl = getString(R.string.geocaching_api_url)
        startKoin {
            modules(module {
                // Definitions that ask for a Context get the Application, so none of them holds an
                // activity that may be destroyed.
                single<Context> { this@App }
                single { CoroutinesDispatcherProvider() }
                single { GeocachingApiRepository(apiUrl) }
                single { WherigoApiRepository() }
                // OAuth 2.0 client: the authorization URL that LoginActivity opens carries the g4l
                // callback as its redirect, and the code that comes back is swapped for a token at
                // apiUrl followed by /oauth/token.
                single<OAuth20Service> {
                    ServiceBuilder("geocaching-api-client").callback("g4l://oauth").build(object : DefaultApi20() {
                        override fun getAccessTokenEndpoint() = "$apiUrl/oauth/token"
                        override fun getAuthorizationBaseUrl() = "$apiUrl/oauth/authorize"
                    })
                }
                // bind adds AccountManager as a second lookup type, so LoginActivity, BaseActivity
                // and the fragments that ask for AccountManager all share this one instance.
                single(definition = PreferenceAccountManagerDefinition()) bind AccountManager::class
                single { LocusMapManager(get()) }
                single { DataMapper() }
                single { GeocacheLogConverter() }
                single { TrackableConverter() }
                single(definition = DefaultPreferenceManagerDefinition())
                single(definition = ExceptionHandlerDefinition())
                single(definition = FilterPreferenceManagerDefinition())
                single(definition = GeocachingApiFilterProviderDefinition())
                single(definition = LiveMapNotificationManagerDefinition())
                factory { GetLiveMapPointsFromRectangleCoordinatesUseCase() }
                // A factory, so each lookup, such as ImportBookmarkActivity's field, builds a
                // fresh view model with its three arguments resolved by type.
                factory { ImportBookmarkViewModel(get(), get(), get()) }
                factory(definition = LiveMapViewModelFactory())
                factory(definition = GeocachingApiLoginUseCaseFactory())
                factory(definition = GetGeocacheCodeFromGuidUseCaseFactory())
                factory(definition = GetGeocachingLogsUseCaseFactory())
                factory(definition = GetGpsLocationUseCaseFactory())
                factory(definition = GetListGeocachesUseCaseFactory())
                factory(definition = GetTrackablesUseCaseFactory())
                factory(definition = RetrieveAuthorizationUrlUseCaseFactory())
                // Calling the factory object with the scope and parameters, then casting, fixes
                // the definition's type, so get<GetPointFromGeocacheCodeUseCase>() finds it; a
                // result of another class throws ClassCastException on lookup. The factories after
                // it follow the same pattern.
                factory { GetPointFromGeocacheCodeUseCaseFactory()(this, it) as GetPointFromGeocacheCodeUseCase }
                factory { GetPointsFromCoordinatesUseCaseFactory()(this, it) as GetPointsFromCoordinatesUseCase }
                factory { GetPointsFromGeocacheCodesUseCaseFactory()(this, it) as GetPointsFromGeocacheCodesUseCase }
                factory { GetPointsFromPointIndexesUseCaseFactory()(this, it) as GetPointsFromPointIndexesUseCase }
                factory { GetPointsFromRectangleCoordinatesUseCaseFactory()(this, it) as GetPointsFromRectangleCoordinatesUseCase }
                factory { GetUserListsUseCaseFactory()(this, it) as GetUserListsUseCase }
                factory { GetWifiLocationUseCaseFactory()(this, it) as GetWifiLocationUseCase }
                factory { RemoveLocusMapPointsUseCaseFactory()(this, it) as RemoveLocusMapPointsUseCase }
                factory { RequireLocationPermissionRequestUseCaseFactory()(this, it) as RequireLocationPermissionRequestUseCase }
                factory { SendPointsSilentToLocusMapUseCaseFactory()(this, it) as SendPointsSilentToLocusMapUseCase }
                factory { UpdateAccountUseCaseFactory()(this, it) as UpdateAccountUseCase }
                factory { WritePointToPackPointsFileUseCaseFactory()(this, it) as WritePointToPackPointsFileUseCase }
            })
        }
    }
}
