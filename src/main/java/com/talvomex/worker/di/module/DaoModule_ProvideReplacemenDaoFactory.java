/*
 * Supplies ReplacementStorage by passing a PreferencesManager and a ReplacementReasonsDao, both
 * taken from providers, to the module's provideReplacemenDao.
 */
package com.talvomex.worker.di.module;

import com.talvomex.worker.data.persistence.database.dao.ReplacementReasonsDao;
import com.talvomex.worker.data.persistence.prefs.ReplacementStorage;
import com.talvomex.worker.utils.PreferencesManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaoModule_ProvideReplacemenDaoFactory implements Factory<ReplacementStorage> {
  private final DaoModule module;

  private final Provider<PreferencesManager> prefsProvider;

  private final Provider<ReplacementReasonsDao> replacementReasonsDaoProvider;

  /**
   * Keeps the module and both providers without resolving or validating them.
   */
  public DaoModule_ProvideReplacemenDaoFactory(DaoModule module,
      Provider<PreferencesManager> prefsProvider,
      Provider<ReplacementReasonsDao> replacementReasonsDaoProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
    this.replacementReasonsDaoProvider = replacementReasonsDaoProvider;
  }

  @Override
  public ReplacementStorage get() {
    // The preferences provider is called before the dao provider. Both are called again on each
    // invocation, along with the module method. A null ReplacementStorage is rejected with
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideReplacemenDao(prefsProvider.get(), replacementReasonsDaoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<ReplacementStorage> create(DaoModule module,
      Provider<PreferencesManager> prefsProvider,
      Provider<ReplacementReasonsDao> replacementReasonsDaoProvider) {
    return new DaoModule_ProvideReplacemenDaoFactory(module, prefsProvider, replacementReasonsDaoProvider);
  }
}
