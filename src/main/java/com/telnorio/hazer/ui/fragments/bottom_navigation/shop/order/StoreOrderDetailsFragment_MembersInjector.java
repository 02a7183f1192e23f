/*
 * Fills the injected fields of a StoreOrderDetailsFragment from two providers. injectMembers first
 * sets the config use case through the base fragment's injector. It then sets imageUtil through
 * the static injectImageUtil, which writes the field directly and can also be called on its own.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.order;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreOrderDetailsFragment_MembersInjector implements MembersInjector<StoreOrderDetailsFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public StoreOrderDetailsFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<StoreOrderDetailsFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new StoreOrderDetailsFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(StoreOrderDetailsFragment instance) {
    // The inherited member is set before this class's own field, and each provider is asked for a
    // value once per injection.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * The field is assigned without a null check, so a null imageUtil is stored as it is.
   */
  public static void injectImageUtil(StoreOrderDetailsFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
