/*
 * Fills the injectable fields of a RedeemCardPDPPrePaymentFragment. injectMembers first sets the
 * config use case through the base fragment's injector, then assigns imageUtil from its own
 * provider. The static injectImageUtil writes the field directly, so it can be called on its own.
 */
package com.telnorio.hazer.ui.fragments.redeemCard;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemCardPDPPrePaymentFragment_MembersInjector implements MembersInjector<RedeemCardPDPPrePaymentFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public RedeemCardPDPPrePaymentFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<RedeemCardPDPPrePaymentFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new RedeemCardPDPPrePaymentFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(RedeemCardPDPPrePaymentFragment instance) {
    // The base-class field is filled before the subclass field, in superclass-first order. Each
    // injection reads the providers again.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  public static void injectImageUtil(RedeemCardPDPPrePaymentFragment instance,
      ImageUtil imageUtil) {
    // This direct field write requires imageUtil to be visible from this package, so it cannot be
    // private.
    instance.imageUtil = imageUtil;
  }
}
