/*
 * Builds a SendPointsSilentToLocusMapUseCase from two dependencies fetched from the scope, with
 * each get() typed by its constructor parameter.
 */
package com.lorsazo.geocaching4locus

import com.lorsazo.geocaching4locus.base.usecase.SendPointsSilentToLocusMapUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class SendPointsSilentToLocusMapUseCaseFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return SendPointsSilentToLocusMapUseCase(
            scope.get(),
            scope.get()
        )
    }
}
