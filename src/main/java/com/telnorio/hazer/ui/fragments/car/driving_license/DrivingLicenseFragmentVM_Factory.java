/*
 * Creates DrivingLicenseFragmentVM instances from four providers held in final fields. get()
 * resolves the config, content, shayrad and dispatcher providers once each, in that order, and
 * hands the results to newInstance, which calls the constructor. create wraps a set of providers
 * into a new factory. newInstance can be used on its own when all four values are already
 * available.
 */
package com.telnorio.hazer.ui.fragments.car.driving_license;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.car.ShayradUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingLicenseFragmentVM_Factory implements Factory<DrivingLicenseFragmentVM> {
  /**
   * Feeds the first constructor argument, which the view model receives under the name config.
   */
  private final Provider<ConfigSharedUseCase> configProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<ShayradUseCase> shayradUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public DrivingLicenseFragmentVM_Factory(Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ShayradUseCase> shayradUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.configProvider = configProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.shayradUseCaseProvider = shayradUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DrivingLicenseFragmentVM get() {
    // Each call resolves all four providers and returns a new view model; if any provider throws,
    // construction stops before the constructor runs.
    return newInstance(configProvider.get(), contentSharedUseCaseProvider.get(), shayradUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static DrivingLicenseFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ShayradUseCase> shayradUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new DrivingLicenseFragmentVM_Factory(configProvider, contentSharedUseCaseProvider, shayradUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Parameter order mirrors the DrivingLicenseFragmentVM constructor, so any reordering there must
   * be matched here and in get().
   */
  public static DrivingLicenseFragmentVM newInstance(ConfigSharedUseCase config,
      ContentSharedUseCase contentSharedUseCase, ShayradUseCase shayradUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new DrivingLicenseFragmentVM(config, contentSharedUseCase, shayradUseCase, coroutineDispatchers);
  }
}
