/*
 * Creates a GetWifiLocationUseCase from two dependencies taken from the Koin scope; the passed
 * parameters play no part.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GetWifiLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetWifiLocationUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetWifiLocationUseCase(
            scope.get(),
            scope.get()
        )
    }
}
