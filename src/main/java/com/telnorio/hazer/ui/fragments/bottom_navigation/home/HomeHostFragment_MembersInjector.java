/*
 * Fills a HomeHostFragment's injected fields. injectMembers takes one value from each stored
 * provider per call. It sets the ConfigSharedUseCase through the base fragment's injector and the
 * imageUtil field directly.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeHostFragment_MembersInjector implements MembersInjector<HomeHostFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public HomeHostFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<HomeHostFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new HomeHostFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(HomeHostFragment instance) {
    // The inherited field is set through the base class's own static injector, keeping assignment
    // of that field in one place; this class assigns only imageUtil itself.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  public static void injectImageUtil(HomeHostFragment instance, ImageUtil imageUtil) {
    // Assigns the field directly, so imageUtil must stay non-private and visible from this
    // package, or this line stops compiling.
    instance.imageUtil = imageUtil;
  }
}
