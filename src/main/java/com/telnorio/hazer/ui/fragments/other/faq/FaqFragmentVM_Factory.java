/*
 * Builds FaqFragmentVM objects: create wraps a FaqUseCase provider, and each get call takes one
 * use case from that provider and passes it to newInstance, which runs the constructor.
 */
package com.telnorio.hazer.ui.fragments.other.faq;

import com.telnorio.hazer.core.domain.other.faq.FaqUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaqFragmentVM_Factory implements Factory<FaqFragmentVM> {
  private final Provider<FaqUseCase> faqUseCaseProvider;

  public FaqFragmentVM_Factory(Provider<FaqUseCase> faqUseCaseProvider) {
    this.faqUseCaseProvider = faqUseCaseProvider;
  }

  @Override
  public FaqFragmentVM get() {
    // The provider is asked again on every call, so each view model receives whatever use case the
    // provider returns at that moment.
    return newInstance(faqUseCaseProvider.get());
  }

  public static FaqFragmentVM_Factory create(Provider<FaqUseCase> faqUseCaseProvider) {
    return new FaqFragmentVM_Factory(faqUseCaseProvider);
  }

  public static FaqFragmentVM newInstance(FaqUseCase faqUseCase) {
    return new FaqFragmentVM(faqUseCase);
  }
}
