/*
 * Builds CloseCreditDetailItemsViewModel instances for Dagger from a single support use-case
 * provider, which get queries again on each call. create wraps a given provider, and newInstance
 * takes the use case directly and skips the provider.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details;

import com.telnorio.hazer.core.domain.support.SupportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCreditDetailItemsViewModel_Factory implements Factory<CloseCreditDetailItemsViewModel> {
  private final Provider<SupportUseCase> supportUseCaseProvider;

  public CloseCreditDetailItemsViewModel_Factory(Provider<SupportUseCase> supportUseCaseProvider) {
    this.supportUseCaseProvider = supportUseCaseProvider;
  }

  @Override
  public CloseCreditDetailItemsViewModel get() {
    return newInstance(supportUseCaseProvider.get());
  }

  public static CloseCreditDetailItemsViewModel_Factory create(
      Provider<SupportUseCase> supportUseCaseProvider) {
    return new CloseCreditDetailItemsViewModel_Factory(supportUseCaseProvider);
  }

  public static CloseCreditDetailItemsViewModel newInstance(SupportUseCase supportUseCase) {
    // Always constructs a new view model, and nothing is cached in this factory.
    return new CloseCreditDetailItemsViewModel(supportUseCase);
  }
}
