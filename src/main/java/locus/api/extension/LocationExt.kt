/*
 * Counts both PREMIUM and CHARTER as premium; with no account the membership is null and the
 * result false.
 */
package locus.api.extension

import com.lorsazo.geocaching4locus.data.account.AccountManager
import com.lorsazo.geocaching4locus.data.api.model.enums.MembershipType

fun AccountManager.isPremium() =
    account?.membership == MembershipType.PREMIUM || account?.membership == MembershipType.CHARTER
