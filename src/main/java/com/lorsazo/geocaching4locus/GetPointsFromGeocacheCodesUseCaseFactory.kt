/*
 * Builds a GetPointsFromGeocacheCodesUseCase on each invocation from five dependencies resolved in
 * the scope; the parameters holder is not read.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GetPointsFromGeocacheCodesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPointsFromGeocacheCodesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // If the scope has no definition for one of these types, resolution fails at this call.
        return GetPointsFromGeocacheCodesUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
