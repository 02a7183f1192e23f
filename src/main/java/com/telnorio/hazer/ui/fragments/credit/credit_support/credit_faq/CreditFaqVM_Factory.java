/*
 * Builds CreditFaqVM instances for Dagger. The factory holds one FaqUseCase provider, and each get
 * call asks that provider for a use case and passes it to newInstance, which calls the view
 * model's constructor.
 */
package com.telnorio.hazer.ui.fragments.credit.credit_support.credit_faq;

import com.telnorio.hazer.core.domain.other.faq.FaqUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditFaqVM_Factory implements Factory<CreditFaqVM> {
  private final Provider<FaqUseCase> faqUseCaseProvider;

  public CreditFaqVM_Factory(Provider<FaqUseCase> faqUseCaseProvider) {
    this.faqUseCaseProvider = faqUseCaseProvider;
  }

  @Override
  public CreditFaqVM get() {
    // The provider is queried on every call, so whether view models share one FaqUseCase depends
    // on that binding's scope.
    return newInstance(faqUseCaseProvider.get());
  }

  public static CreditFaqVM_Factory create(Provider<FaqUseCase> faqUseCaseProvider) {
    return new CreditFaqVM_Factory(faqUseCaseProvider);
  }

  public static CreditFaqVM newInstance(FaqUseCase faqUseCase) {
    return new CreditFaqVM(faqUseCase);
  }
}
