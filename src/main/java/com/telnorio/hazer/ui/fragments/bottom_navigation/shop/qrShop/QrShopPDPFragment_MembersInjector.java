/*
 * Fills the injected fields of a QrShopPDPFragment: the ConfigSharedUseCase declared on its base
 * fragment and its own ImageUtil. Each injectMembers call pulls a fresh value from each provider
 * and writes the fields in a fixed order, with the base-class field first.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.shop.qrShop;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrShopPDPFragment_MembersInjector implements MembersInjector<QrShopPDPFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public QrShopPDPFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<QrShopPDPFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new QrShopPDPFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(QrShopPDPFragment instance) {
    // Delegates to the base fragment's injector so the inherited field is set the same way for
    // every subclass, before the subclass's own field.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  /**
   * Assigns the field directly, so imageUtil must stay visible to this package; making it private
   * would break this method.
   */
  public static void injectImageUtil(QrShopPDPFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
