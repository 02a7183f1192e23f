/*
 * Fills the injectable fields of a ShopCategoryFragment from two providers. injectMembers first
 * assigns the config use case through the base fragment's injector, then assigns the image utility
 * through injectImageUtil. Both values are fetched from their providers at the moment of
 * injection, not when the injector is built.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.new_design.shop_main;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopCategoryFragment_MembersInjector implements MembersInjector<ShopCategoryFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public ShopCategoryFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<ShopCategoryFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new ShopCategoryFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  /**
   * Each call fetches both values afresh from the providers, so injecting two fragments runs each
   * provider twice.
   */
  @Override
  public void injectMembers(ShopCategoryFragment instance) {
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Assigns the field directly, so imageUtil on ShopCategoryFragment must stay visible to this
   * package. The value is stored as given, with no null check.
   */
  public static void injectImageUtil(ShopCategoryFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
