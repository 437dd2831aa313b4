/*
 * Builds a GetUserListsUseCase from three dependencies resolved in the scope each time the factory
 * runs, leaving the parameters holder unread.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.GetUserListsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetUserListsUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GetUserListsUseCase(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
