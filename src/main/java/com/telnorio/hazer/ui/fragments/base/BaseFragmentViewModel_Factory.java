/*
 * Builds BaseFragmentViewModel objects for Dagger from three providers held in final fields. get()
 * resolves each provider once per call, in constructor order, and hands the values to newInstance,
 * which calls the view-model constructor. create wraps the public constructor so the factory can
 * be built from the same three providers.
 */
package com.telnorio.hazer.ui.fragments.base;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseFragmentViewModel_Factory implements Factory<BaseFragmentViewModel> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public BaseFragmentViewModel_Factory(Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.ipgCallbackUseCaseProvider = ipgCallbackUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public BaseFragmentViewModel get() {
    // Makes a new view model on every call, because the factory caches nothing. An exception from
    // any provider stops construction.
    return newInstance(configSharedUseCaseProvider.get(), ipgCallbackUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static BaseFragmentViewModel_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new BaseFragmentViewModel_Factory(configSharedUseCaseProvider, ipgCallbackUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Can be called directly with resolved values. The arguments are passed on unchanged, including
   * any nulls.
   */
  public static BaseFragmentViewModel newInstance(ConfigSharedUseCase configSharedUseCase,
      IpgCallbackUseCase ipgCallbackUseCase, CoroutineDispatchers coroutineDispatchers) {
    return new BaseFragmentViewModel(configSharedUseCase, ipgCallbackUseCase, coroutineDispatchers);
  }
}
