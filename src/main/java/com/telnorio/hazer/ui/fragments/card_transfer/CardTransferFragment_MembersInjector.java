/*
 * Fills the injectable fields of a CardTransferFragment that already exists. injectMembers first
 * sets the config use case through the base fragment's injector, then sets imageUtil, taking each
 * value from a provider call.
 */
package com.telnorio.hazer.ui.fragments.card_transfer;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class CardTransferFragment_MembersInjector implements MembersInjector<CardTransferFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public CardTransferFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<CardTransferFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new CardTransferFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  // The base-class field is set before this class's own field. Both providers are asked again on
  // every call, so injecting the same fragment twice can replace the objects it holds.
  @Override
  public void injectMembers(CardTransferFragment instance) {
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  // Writes the field directly, so imageUtil must not be private; a null argument is stored as it
  // is.
  public static void injectImageUtil(CardTransferFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
