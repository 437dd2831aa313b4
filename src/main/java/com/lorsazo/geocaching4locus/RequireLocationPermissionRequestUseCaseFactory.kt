/*
 * Creates a RequireLocationPermissionRequestUseCase with its single dependency resolved from the
 * Koin scope; the parameters holder is not consulted.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.RequireLocationPermissionRequestUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RequireLocationPermissionRequestUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RequireLocationPermissionRequestUseCase(
            scope.get()
        )
    }
}
