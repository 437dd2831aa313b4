/*
 * Built from a Context and declares no members of its own.
 */
package com.lorsazo.geocaching4locus.settings.manager

import android.content.Context

class DefaultPreferenceManager(context: Context)
