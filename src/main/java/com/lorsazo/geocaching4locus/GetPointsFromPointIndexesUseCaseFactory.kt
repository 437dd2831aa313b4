/*
 * Creates a GetPointsFromPointIndexesUseCase from two dependencies looked up in the Koin scope,
 * ignoring the parameters holder.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GetPointsFromPointIndexesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetPointsFromPointIndexesUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Both lookups infer their type from the constructor.
        return GetPointsFromPointIndexesUseCase(
            scope.get(),
            scope.get()
        )
    }
}
