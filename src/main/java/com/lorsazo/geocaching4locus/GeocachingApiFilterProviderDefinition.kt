/*
 * Koin definition producing a GeocachingApiFilterProvider whose only constructor argument is the
 * AccountManager resolved from the scope; Scope.get throws if no AccountManager definition is
 * registered.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GeocachingApiFilterProvider
import com.lorsazo.geocaching4locus.data.account.AccountManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GeocachingApiFilterProviderDefinition : Function2<Scope, ParametersHolder, GeocachingApiFilterProvider> {
    override fun invoke(scope: Scope, params: ParametersHolder): GeocachingApiFilterProvider {
        return GeocachingApiFilterProvider(scope.get<AccountManager>())
    }
}
