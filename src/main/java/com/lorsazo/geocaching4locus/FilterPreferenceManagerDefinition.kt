/*
 * Koin definition that creates a FilterPreferenceManager: on each invocation it resolves the
 * Context and the AccountManager from the scope and passes them by position to the constructor.
 */
package com.lorsazo.geocaching4locus

import android.content.Context
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.settings.manager.FilterPreferenceManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class FilterPreferenceManagerDefinition : Function2<Scope, ParametersHolder, FilterPreferenceManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): FilterPreferenceManager {
        return FilterPreferenceManager(scope.get<Context>(), scope.get<AccountManager>())
    }
}
