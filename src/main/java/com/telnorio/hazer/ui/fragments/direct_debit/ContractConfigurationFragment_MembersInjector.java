/*
 * Sets the injected fields of a ContractConfigurationFragment from two providers kept since
 * construction. injectMembers first fills the config use case through the base fragment's
 * injector, then sets imageUtil, asking each provider for a value on every call.
 */
package com.telnorio.hazer.ui.fragments.direct_debit;

import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.ui.fragments.base.BaseFragment_MembersInjector;
import com.telnorio.hazer.util.view.image.ImageUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContractConfigurationFragment_MembersInjector implements MembersInjector<ContractConfigurationFragment> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ImageUtil> imageUtilProvider;

  public ContractConfigurationFragment_MembersInjector(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.imageUtilProvider = imageUtilProvider;
  }

  public static MembersInjector<ContractConfigurationFragment> create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ImageUtil> imageUtilProvider) {
    return new ContractConfigurationFragment_MembersInjector(configSharedUseCaseProvider, imageUtilProvider);
  }

  @Override
  public void injectMembers(ContractConfigurationFragment instance) {
    // The inherited field is set by BaseFragment_MembersInjector, so the base class's injection
    // stays in one place.
    BaseFragment_MembersInjector.injectConfigSharedUseCase(instance, configSharedUseCaseProvider.get());
    injectImageUtil(instance, imageUtilProvider.get());
  }

  // Static so a value can be set without a provider; it writes the field directly, which needs
  // imageUtil visible from this package.
  public static void injectImageUtil(ContractConfigurationFragment instance, ImageUtil imageUtil) {
    instance.imageUtil = imageUtil;
  }
}
