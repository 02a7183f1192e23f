/*
 * Fills the injected fields of a ShopHostFragment from two providers. The constructor and create
 * only store the providers and fetch nothing. Each injectMembers call asks both providers again:
 * it first sets the configuration use case through the base fragment's injector, then sets the
 * image utility through injectImageUtil.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopHostFragment_MembersInjector implements MembersInjector<ShopHostFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public ShopHostFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<ShopHostFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new ShopHostFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(ShopHostFragment instance) {
    // The base-class field is filled first, so the fragment's own field is set after the field it
    // inherits.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Writes the field directly, so imageUtil must be visible within this package. Callers can use
   * this to set a chosen ImageUtil without going through a provider.
   */
  public static void injectImageUtil(ShopHostFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
