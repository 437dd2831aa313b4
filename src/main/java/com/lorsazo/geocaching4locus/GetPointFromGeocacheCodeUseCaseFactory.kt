/*
 * Builds a GetPointFromGeocacheCodeUseCase on each invocation, pulling all five constructor
 * arguments from the Koin scope.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GetPointFromGeocacheCodeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPointFromGeocacheCodeUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The parameters holder is ignored, and each get() takes its type from the constructor
        // parameter it fills.
        return GetPointFromGeocacheCodeUseCase(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
