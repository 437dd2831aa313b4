/*
 * Wraps Dispatchers.IO in an injectable object that callers read as io.
 */
package com.lorsazo.geocaching4locus.base.coroutine

import kotlinx.coroutines.Dispatchers

class CoroutinesDispatcherProvider {
    val io = Dispatchers.IO
}
