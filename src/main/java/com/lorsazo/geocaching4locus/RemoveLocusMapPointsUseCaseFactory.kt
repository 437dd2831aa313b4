/*
 * Builds a RemoveLocusMapPointsUseCase on each invocation, resolving both constructor arguments
 * from the scope and ignoring the parameters holder.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.RemoveLocusMapPointsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RemoveLocusMapPointsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return RemoveLocusMapPointsUseCase(
            scope.get(),
            scope.get()
        )
    }
}
