/*
 * Koin definition that builds PreferenceAccountManager from the scope's Context and the ScribeJava
 * OAuth20Service, so an OAuth20Service definition must be registered in the same Koin graph.
 */
package com.lorsazo.geocaching4locus

import android.content.Context
import com.lorsazo.geocaching4locus.authentication.util.PreferenceAccountManager
import com.github.scribejava.core.oauth.OAuth20Service
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class PreferenceAccountManagerDefinition : Function2<Scope, ParametersHolder, PreferenceAccountManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): PreferenceAccountManager {
        return PreferenceAccountManager(scope.get<Context>(), scope.get<OAuth20Service>())
    }
}
