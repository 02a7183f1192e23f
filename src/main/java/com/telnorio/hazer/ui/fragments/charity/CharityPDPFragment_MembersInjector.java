/*
 * Injects two fields into a CharityPDPFragment. injectMembers first fills the ConfigSharedUseCase
 * field declared for BaseFragment, through BaseFragment_MembersInjector, and then sets imageUtil
 * through its own static helper. Every injectMembers call takes a value from both providers again.
 */
package com.telnorio.hazer.ui.fragments.charity;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CharityPDPFragment_MembersInjector implements MembersInjector<CharityPDPFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public CharityPDPFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<CharityPDPFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new CharityPDPFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(CharityPDPFragment instance) {
    // The inherited field is set before the subclass field, so base-class members are in place
    // first.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  public static void injectImageUtil(CharityPDPFragment instance, ImageUtil imageUtil) {
    // This is a direct field write, so imageUtil must stay visible to this package and cannot be
    // private.
    instance.imageUtil = imageUtil;
  }
}
