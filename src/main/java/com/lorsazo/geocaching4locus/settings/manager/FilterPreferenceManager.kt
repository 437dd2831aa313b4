/*
 * Built from a Context and the AccountManager; it declares no members.
 */
package com.lorsazo.geocaching4locus.settings.manager

import android.content.Context
import com.lorsazo.geocaching4locus.data.account.AccountManager

class FilterPreferenceManager(context: Context, accountManager: AccountManager)
