/*
 * Creates a GetPointsFromRectangleCoordinatesUseCase from six dependencies resolved in the Koin
 * scope; call-site parameters are not used.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GetPointsFromRectangleCoordinatesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPointsFromRectangleCoordinatesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Adding or retyping a constructor parameter changes what these inferred get() calls
        // resolve, so the scope must provide that type.
        return GetPointsFromRectangleCoordinatesUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
