/*
 * Builds ShopHostViewModel instances from seven providers. The constructor and create only keep
 * the providers. Each get call asks every provider once, in parameter order, and passes the
 * results to newInstance, which calls the view model's constructor in the same order. Nothing is
 * cached, so two get calls return two separate view models.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.new_shop.home.ShopHomeUseCase;
import com.telnorio.hazer.core.domain.thirdParty.ThirdPartyUseCase;
import com.telnorio.hazer.data.usecase.new_shop.main.ProvideBannerFirstLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopHostViewModel_Factory implements Factory<ShopHostViewModel> {
  /**
   * Two providers share the type ConfigSharedUseCase. This one feeds the first constructor
   * argument and configSharedUseCaseProvider feeds the sixth, so swapping them in any call below
   * would still compile.
   */
  private final Provider<ConfigSharedUseCase> sharedUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider;

  private final Provider<ProvideBannerFirstLoginUseCase> provideBannerFirstLoginUseCaseProvider;

  private final Provider<ShopHomeUseCase> shopHomeUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public ShopHostViewModel_Factory(Provider<ConfigSharedUseCase> sharedUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<ProvideBannerFirstLoginUseCase> provideBannerFirstLoginUseCaseProvider,
      Provider<ShopHomeUseCase> shopHomeUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.sharedUseCaseProvider = sharedUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.thirdPartyUseCaseProvider = thirdPartyUseCaseProvider;
    this.provideBannerFirstLoginUseCaseProvider = provideBannerFirstLoginUseCaseProvider;
    this.shopHomeUseCaseProvider = shopHomeUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public ShopHostViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in this order. If one
    // throws, the later ones are not called and no view model is built.
    return newInstance(sharedUseCaseProvider.get(), contentSharedUseCaseProvider.get(), thirdPartyUseCaseProvider.get(), provideBannerFirstLoginUseCaseProvider.get(), shopHomeUseCaseProvider.get(), configSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Does the same as the constructor. It stores the providers as given and does not check them for
   * null.
   */
  public static ShopHostViewModel_Factory create(
      Provider<ConfigSharedUseCase> sharedUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ThirdPartyUseCase> thirdPartyUseCaseProvider,
      Provider<ProvideBannerFirstLoginUseCase> provideBannerFirstLoginUseCaseProvider,
      Provider<ShopHomeUseCase> shopHomeUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new ShopHostViewModel_Factory(sharedUseCaseProvider, contentSharedUseCaseProvider, thirdPartyUseCaseProvider, provideBannerFirstLoginUseCaseProvider, shopHomeUseCaseProvider, configSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets callers that already hold all seven dependencies build a view model without the
   * providers. The argument order must match ShopHostViewModel's constructor exactly.
   */
  public static ShopHostViewModel newInstance(ConfigSharedUseCase sharedUseCase,
      ContentSharedUseCase contentSharedUseCase, ThirdPartyUseCase thirdPartyUseCase,
      ProvideBannerFirstLoginUseCase provideBannerFirstLoginUseCase,
      ShopHomeUseCase shopHomeUseCase, ConfigSharedUseCase configSharedUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new ShopHostViewModel(sharedUseCase, contentSharedUseCase, thirdPartyUseCase, provideBannerFirstLoginUseCase, shopHomeUseCase, configSharedUseCase, coroutineDispatchers);
  }
}
