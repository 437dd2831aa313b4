/*
 * Decides which screen the bookmark import shows first and publishes that choice as one action on
 * actions. init checks, in order, that Locus Map is installed, that an account exists and that the
 * account is premium. The first failing check emits its action and returns, and ShowList is
 * emitted only when all three pass.
 */
package com.lorsazo.geocaching4locus.import_bookmarks;

import com.lorsazo.geocaching4locus.base.BaseViewModel;
import com.lorsazo.geocaching4locus.base.coroutine.CoroutinesDispatcherProvider;
import com.lorsazo.geocaching4locus.base.util.Command;
import com.lorsazo.geocaching4locus.data.account.AccountManager;

import locus.api.extension.LocationExtKt;
import locus.api.manager.LocusMapManager;

public final class ImportBookmarkViewModel extends BaseViewModel {
  public final AccountManager accountManager;
  public final LocusMapManager locusMapManager;
  /**
   * Observers get the action chosen by init, and nothing is emitted until init runs.
   */
  public final Command<ImportBookmarkAction> actions;

  public ImportBookmarkViewModel(
      AccountManager accountManager,
      LocusMapManager locusMapManager,
      CoroutinesDispatcherProvider coroutinesDispatcherProvider) {
    super(coroutinesDispatcherProvider);

    this.accountManager = accountManager;
    this.locusMapManager = locusMapManager;

    actions = new Command<>();
  }

  public final void init() {
    if (locusMapManager.isLocusMapNotInstalled()) {
      actions.setValue(ImportBookmarkAction.LocusMapNotInstalled.INSTANCE);
      return;
    }

    // no account means the user is not signed in
    if (accountManager.account == null) {
      actions.setValue(ImportBookmarkAction.SignIn.INSTANCE);
      return;
    }

    if (!LocationExtKt.isPremium(accountManager)) {
      actions.setValue(ImportBookmarkAction.PremiumMembershipRequired.INSTANCE);
      return;
    }

    actions.setValue(ImportBookmarkAction.ShowList.INSTANCE);
  }
}
