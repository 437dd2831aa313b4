/*
 * Constructed from a Context and the AccountManager, and declares no members.
 */
package com.lorsazo.geocaching4locus.error.handler

import android.content.Context
import com.lorsazo.geocaching4locus.data.account.AccountManager

class ExceptionHandler(context: Context, accountManager: AccountManager)
