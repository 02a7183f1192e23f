/*
 * Builds CharityPDPFragmentVM instances from three providers. Each get() takes one value from
 * every provider, in parameter order, and passes them to newInstance, which calls the view model's
 * constructor. create wraps the constructor as a static method, and newInstance serves callers
 * that already hold the dependencies.
 */
package com.telnorio.hazer.ui.fragments.charity;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.charity.CharityUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityPDPFragmentVM_Factory implements Factory<CharityPDPFragmentVM> {
  /**
   * Providers are kept as given and are not queried until get() runs.
   */
  private final Provider<CharityUseCase> charityUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CharityPDPFragmentVM_Factory(Provider<CharityUseCase> charityUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.charityUseCaseProvider = charityUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CharityPDPFragmentVM get() {
    // Unlike the CharityFragmentVM factory, this one supplies ConfigSharedUseCase instead of
    // ContentSharedUseCase and needs no TimeUseCase.
    return newInstance(charityUseCaseProvider.get(), configSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CharityPDPFragmentVM_Factory create(
      Provider<CharityUseCase> charityUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CharityPDPFragmentVM_Factory(charityUseCaseProvider, configSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CharityPDPFragmentVM newInstance(CharityUseCase charityUseCase,
      ConfigSharedUseCase configSharedUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new CharityPDPFragmentVM(charityUseCase, configSharedUseCase, coroutineDispatchers);
  }
}
