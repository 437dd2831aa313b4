/*
 * Builds a GetPointsFromCoordinatesUseCase on each invocation, resolving its six constructor
 * arguments from the Koin scope and ignoring the parameters holder.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GetPointsFromCoordinatesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPointsFromCoordinatesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The calls are identical; each one's target type comes from the parameter it fills.
        return GetPointsFromCoordinatesUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
