/*
 * Creates a WritePointToPackPointsFileUseCase from two dependencies resolved in the scope on each
 * invocation; the parameters holder goes unused.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.WritePointToPackPointsFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class WritePointToPackPointsFileUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return WritePointToPackPointsFileUseCase(
            scope.get(),
            scope.get()
        )
    }
}
