/*
 * Koin definition function that builds a DefaultPreferenceManager from the scope's Context,
 * creating a new manager each time it is invoked with a Scope and ParametersHolder.
 */
package com.lorsazo.geocaching4locus

import android.content.Context
import com.lorsazo.geocaching4locus.settings.manager.DefaultPreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class DefaultPreferenceManagerDefinition : Function2<Scope, ParametersHolder, DefaultPreferenceManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): DefaultPreferenceManager {
        return DefaultPreferenceManager(scope.get<Context>())
    }
}
