/*
 * Base for view models that hands the injected dispatcher provider to every subclass as a public
 * property.
 */
package com.lorsazo.geocaching4locus.base

import androidx.lifecycle.ViewModel
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider

abstract class BaseViewModel(val dispatcherProvider: CoroutinesDispatcherProvider) : ViewModel()
