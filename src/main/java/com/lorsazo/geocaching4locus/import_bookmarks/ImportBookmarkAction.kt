/*
 * The closed set of outcomes ImportBookmarkActivity reacts to; each is a singleton object, so Java
 * compares them by identity through INSTANCE.
 */
package com.lorsazo.geocaching4locus.import_bookmarks

sealed class ImportBookmarkAction {
    object LocusMapNotInstalled : ImportBookmarkAction()
    object SignIn : ImportBookmarkAction()
    object PremiumMembershipRequired : ImportBookmarkAction()
    object ShowList : ImportBookmarkAction()
}
