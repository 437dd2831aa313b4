/*
 * Koin definition that builds an ExceptionHandler by resolving a Context and an AccountManager
 * from the given scope and passing them to its constructor in that order.
 */
package com.lorsazo.geocaching4locus

import android.content.Context
import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.error.handler.ExceptionHandler
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ExceptionHandlerDefinition : Function2<Scope, ParametersHolder, ExceptionHandler> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExceptionHandler {
        return ExceptionHandler(scope.get<Context>(), scope.get<AccountManager>())
    }
}
