/*
 * Builds CloseCreditIntroVM objects for Dagger from a single dependency. create stores the
 * use-case provider. Each get() asks that provider for a value and forwards it to newInstance,
 * which calls the view model's constructor. newInstance can also be called directly with a use
 * case the caller already holds.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro;

import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CloseCreditIntroVM_Factory implements Factory<CloseCreditIntroVM> {
  private final Provider<CloseCreditUseCase> closeCreditUseCaseProvider;

  public CloseCreditIntroVM_Factory(Provider<CloseCreditUseCase> closeCreditUseCaseProvider) {
    this.closeCreditUseCaseProvider = closeCreditUseCaseProvider;
  }

  @Override
  public CloseCreditIntroVM get() {
    return newInstance(closeCreditUseCaseProvider.get());
  }

  public static CloseCreditIntroVM_Factory create(
      Provider<CloseCreditUseCase> closeCreditUseCaseProvider) {
    return new CloseCreditIntroVM_Factory(closeCreditUseCaseProvider);
  }

  public static CloseCreditIntroVM newInstance(CloseCreditUseCase closeCreditUseCase) {
    return new CloseCreditIntroVM(closeCreditUseCase);
  }
}
