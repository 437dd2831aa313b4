/*
 * A MutableLiveData subtype that adds no behavior; it is observed like any LiveData.
 */
package com.lorsazo.geocaching4locus.base.util

import androidx.lifecycle.MutableLiveData

class Command<T> : MutableLiveData<T>()
