/*
 * Treats Locus Map as not installed when LocusUtils reports no active version.
 */
package locus.api.manager

import android.content.Context
import locus.api.android.utils.LocusUtils

class LocusMapManager(private val context: Context) {
    fun isLocusMapNotInstalled() = LocusUtils.getActiveVersion(context) == null
}
