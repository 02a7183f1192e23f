/*
 * Builds CreditIntroViewModel instances for Dagger. The factory keeps a provider of
 * ContentSharedUseCase from construction. On each get it asks that provider for a use case and
 * hands it to the view model constructor through newInstance.
 */
package com.telnorio.hazer.ui.fragments.credit.intro;

import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditIntroViewModel_Factory implements Factory<CreditIntroViewModel> {
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  public CreditIntroViewModel_Factory(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
  }

  @Override
  public CreditIntroViewModel get() {
    // The provider is queried again on every call, so each view model gets whatever instance the
    // provider returns at that moment.
    return newInstance(contentSharedUseCaseProvider.get());
  }

  public static CreditIntroViewModel_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider) {
    return new CreditIntroViewModel_Factory(contentSharedUseCaseProvider);
  }

  /**
   * Passes the use case straight to the constructor with no checks of its own, so callers holding
   * a ready use case can skip the provider.
   */
  public static CreditIntroViewModel newInstance(ContentSharedUseCase contentSharedUseCase) {
    return new CreditIntroViewModel(contentSharedUseCase);
  }
}
