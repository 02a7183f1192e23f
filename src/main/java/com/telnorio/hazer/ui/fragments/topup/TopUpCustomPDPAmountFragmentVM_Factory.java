/*
 * Builds TopUpCustomPDPAmountFragmentVM instances from six providers. These cover charging,
 * profile update, general, profile top-up and shared config use cases, plus coroutine dispatchers.
 * Construction or create only stores the providers. Each get resolves all six at that moment and
 * passes them to newInstance, which calls the view model's constructor. No result is cached, so
 * every get returns a separate view model.
 */
package com.telnorio.hazer.ui.fragments.topup;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileTopUpUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;
import com.telnorio.hazer.core.domain.topUp.ChargeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpCustomPDPAmountFragmentVM_Factory implements Factory<TopUpCustomPDPAmountFragmentVM> {
  private final Provider<ChargeUseCase> chargeUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  /**
   * The field is named updateTopUpUseCaseProvider but holds a ProfileTopUpUseCase provider; it
   * fills the constructor's fourth argument.
   */
  private final Provider<ProfileTopUpUseCase> updateTopUpUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public TopUpCustomPDPAmountFragmentVM_Factory(Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ProfileTopUpUseCase> updateTopUpUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.chargeUseCaseProvider = chargeUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.updateTopUpUseCaseProvider = updateTopUpUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TopUpCustomPDPAmountFragmentVM get() {
    // Providers are resolved left to right in constructor order: charge, profile update, general,
    // profile top-up, config, dispatchers. All six types differ, so a reordering would fail to
    // compile. Any provider that throws stops get before the view model exists.
    return newInstance(chargeUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), generalUseCaseProvider.get(), updateTopUpUseCaseProvider.get(), configSharedUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor that takes the same six providers in the same order.
   */
  public static TopUpCustomPDPAmountFragmentVM_Factory create(
      Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<ProfileTopUpUseCase> updateTopUpUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new TopUpCustomPDPAmountFragmentVM_Factory(chargeUseCaseProvider, profileUpdateUseCaseProvider, generalUseCaseProvider, updateTopUpUseCaseProvider, configSharedUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the view model from already resolved use cases, for callers that do not go through
   * providers.
   */
  public static TopUpCustomPDPAmountFragmentVM newInstance(ChargeUseCase chargeUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, GeneralUseCase generalUseCase,
      ProfileTopUpUseCase updateTopUpUseCase, ConfigSharedUseCase configSharedUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new TopUpCustomPDPAmountFragmentVM(chargeUseCase, profileUpdateUseCase, generalUseCase, updateTopUpUseCase, configSharedUseCase, coroutineDispatchers);
  }
}
