/*
 * Builds MainActivityViewModel from three use cases. Each factory instance keeps one provider per
 * dependency, and get draws a value from every provider and passes them to newInstance, which
 * calls the constructor. create is the static way to build the factory from providers. newInstance
 * lets callers that already hold the three use cases construct the view model directly.
 */
package com.telnorio.hazer.ui.activity;

import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase;
import com.telnorio.hazer.core.domain.direct_debit.DDebitVerifyUseCase;
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider;

  private final Provider<ThemeConfigUseCase> themeConfigUseCaseProvider;

  private final Provider<DDebitVerifyUseCase> dDebitVerifyUseCaseProvider;

  public MainActivityViewModel_Factory(Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider,
      Provider<ThemeConfigUseCase> themeConfigUseCaseProvider,
      Provider<DDebitVerifyUseCase> dDebitVerifyUseCaseProvider) {
    this.ipgCallbackUseCaseProvider = ipgCallbackUseCaseProvider;
    this.themeConfigUseCaseProvider = themeConfigUseCaseProvider;
    this.dDebitVerifyUseCaseProvider = dDebitVerifyUseCaseProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Providers are read in constructor argument order: ipg callback, theme config, then direct
    // debit. Every get call builds a new view model, because this factory caches nothing itself.
    return newInstance(ipgCallbackUseCaseProvider.get(), themeConfigUseCaseProvider.get(), dDebitVerifyUseCaseProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider,
      Provider<ThemeConfigUseCase> themeConfigUseCaseProvider,
      Provider<DDebitVerifyUseCase> dDebitVerifyUseCaseProvider) {
    return new MainActivityViewModel_Factory(ipgCallbackUseCaseProvider, themeConfigUseCaseProvider, dDebitVerifyUseCaseProvider);
  }

  public static MainActivityViewModel newInstance(IpgCallbackUseCase ipgCallbackUseCase,
      ThemeConfigUseCase themeConfigUseCase, DDebitVerifyUseCase dDebitVerifyUseCase) {
    return new MainActivityViewModel(ipgCallbackUseCase, themeConfigUseCase, dDebitVerifyUseCase);
  }
}
