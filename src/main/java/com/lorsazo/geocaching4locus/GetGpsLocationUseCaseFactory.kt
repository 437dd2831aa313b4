/*
 * Koin factory function that creates GetGpsLocationUseCase from the scope's Android Context and
 * CoroutinesDispatcherProvider, constructing a new use case object on every call.
 */
package com.lorsazo.geocaching4locus

import android.content.Context
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider
import com.lorsazo.geocaching4locus.base.usecase.GetGpsLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class GetGpsLocationUseCaseFactory : Function2<Scope, ParametersHolder, GetGpsLocationUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): GetGpsLocationUseCase {
        return GetGpsLocationUseCase(scope.get<Context>(), scope.get<CoroutinesDispatcherProvider>())
    }
}
