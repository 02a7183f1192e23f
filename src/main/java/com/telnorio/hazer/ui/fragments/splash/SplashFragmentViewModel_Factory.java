/*
 * Builds SplashFragmentViewModel instances for Dagger from five providers held in final fields.
 * The constructor or the static create stores the providers without resolving them. Each get call
 * asks all five providers for a value at that moment and passes the values to newInstance in a
 * fixed order, which calls the view model's constructor. Nothing is cached here, so every get
 * returns a new view model. Whether the use cases behind it are shared between calls depends only
 * on what each provider returns.
 */
package com.telnorio.hazer.ui.fragments.splash;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.app_version.AppVersionCodeUseCase;
import com.telnorio.hazer.core.domain.setting.SavePasswordUseCase;
import com.telnorio.hazer.core.domain.shared.ShowAppIntroUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashFragmentViewModel_Factory implements Factory<SplashFragmentViewModel> {
  /**
   * Providers are kept unresolved, so no use case is built until get runs, and each get can
   * receive a fresh or scoped instance.
   */
  private final Provider<ShowAppIntroUseCase> showAppIntroUseCaseProvider;

  private final Provider<SavePasswordUseCase> savePasswordUseCaseProvider;

  private final Provider<ConfigSharedUseCase> shareConfigUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<AppVersionCodeUseCase> appVersionCodeUseCaseProvider;

  public SplashFragmentViewModel_Factory(
      Provider<ShowAppIntroUseCase> showAppIntroUseCaseProvider,
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<ConfigSharedUseCase> shareConfigUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AppVersionCodeUseCase> appVersionCodeUseCaseProvider) {
    this.showAppIntroUseCaseProvider = showAppIntroUseCaseProvider;
    this.savePasswordUseCaseProvider = savePasswordUseCaseProvider;
    this.shareConfigUseCaseProvider = shareConfigUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.appVersionCodeUseCaseProvider = appVersionCodeUseCaseProvider;
  }

  @Override
  public SplashFragmentViewModel get() {
    // Arguments follow the constructor order: intro, password, config, dispatchers, then version
    // code. The five types all differ, so a swap would not compile. An exception thrown by any
    // provider leaves get before the view model is built.
    return newInstance(showAppIntroUseCaseProvider.get(), savePasswordUseCaseProvider.get(), shareConfigUseCaseProvider.get(), coroutineDispatchersProvider.get(), appVersionCodeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the public constructor, which lets a caller build the factory from the
   * five providers without using new.
   */
  public static SplashFragmentViewModel_Factory create(
      Provider<ShowAppIntroUseCase> showAppIntroUseCaseProvider,
      Provider<SavePasswordUseCase> savePasswordUseCaseProvider,
      Provider<ConfigSharedUseCase> shareConfigUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<AppVersionCodeUseCase> appVersionCodeUseCaseProvider) {
    return new SplashFragmentViewModel_Factory(showAppIntroUseCaseProvider, savePasswordUseCaseProvider, shareConfigUseCaseProvider, coroutineDispatchersProvider, appVersionCodeUseCaseProvider);
  }

  /**
   * Builds the view model straight from use cases the caller already holds, skipping the providers
   * entirely.
   */
  public static SplashFragmentViewModel newInstance(ShowAppIntroUseCase showAppIntroUseCase,
      SavePasswordUseCase savePasswordUseCase, ConfigSharedUseCase shareConfigUseCase,
      CoroutineDispatchers coroutineDispatchers, AppVersionCodeUseCase appVersionCodeUseCase) {
    return new SplashFragmentViewModel(showAppIntroUseCase, savePasswordUseCase, shareConfigUseCase, coroutineDispatchers, appVersionCodeUseCase);
  }
}
