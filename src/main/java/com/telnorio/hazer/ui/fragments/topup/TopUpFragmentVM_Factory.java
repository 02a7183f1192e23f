/*
 * Builds TopUpFragmentVM instances from eight providers. These cover shared content, charge type,
 * general, prefix, charge, profile update and profile top-up use cases, plus coroutine
 * dispatchers. The constructor and create only store the providers. Every get resolves all eight
 * at call time and forwards them to newInstance, which invokes the view model's constructor.
 * Because nothing is cached, repeated get calls produce distinct view models. Those view models
 * may still share use cases if the providers return scoped instances.
 */
package com.telnorio.hazer.ui.fragments.topup;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.general.GeneralUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileTopUpUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;
import com.telnorio.hazer.core.domain.topUp.ChargeTypeUseCase;
import com.telnorio.hazer.core.domain.topUp.ChargeUseCase;
import com.telnorio.hazer.core.domain.topUp.PrefixUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopUpFragmentVM_Factory implements Factory<TopUpFragmentVM> {
  /**
   * Each of the eight fields holds a provider, not a value, so resolution waits until get and
   * happens again on every call.
   */
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<ChargeTypeUseCase> chargeTypeUseCaseProvider;

  private final Provider<GeneralUseCase> generalUseCaseProvider;

  private final Provider<PrefixUseCase> prefixUseCaseProvider;

  private final Provider<ChargeUseCase> chargeUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  /**
   * Named updateTopUpUseCaseProvider but typed as a ProfileTopUpUseCase provider; it supplies the
   * seventh constructor argument.
   */
  private final Provider<ProfileTopUpUseCase> updateTopUpUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public TopUpFragmentVM_Factory(Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ChargeTypeUseCase> chargeTypeUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<PrefixUseCase> prefixUseCaseProvider,
      Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileTopUpUseCase> updateTopUpUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.chargeTypeUseCaseProvider = chargeTypeUseCaseProvider;
    this.generalUseCaseProvider = generalUseCaseProvider;
    this.prefixUseCaseProvider = prefixUseCaseProvider;
    this.chargeUseCaseProvider = chargeUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.updateTopUpUseCaseProvider = updateTopUpUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public TopUpFragmentVM get() {
    // Resolves providers in constructor order: content, charge type, general, prefix, charge,
    // profile update, profile top-up, dispatchers. Each type is distinct, so a misplaced argument
    // fails compilation. If any provider throws, the exception leaves get and no view model is
    // built.
    return newInstance(contentSharedUseCaseProvider.get(), chargeTypeUseCaseProvider.get(), generalUseCaseProvider.get(), prefixUseCaseProvider.get(), chargeUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), updateTopUpUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static form of the constructor that takes the same eight providers in the same order.
   */
  public static TopUpFragmentVM_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<ChargeTypeUseCase> chargeTypeUseCaseProvider,
      Provider<GeneralUseCase> generalUseCaseProvider,
      Provider<PrefixUseCase> prefixUseCaseProvider,
      Provider<ChargeUseCase> chargeUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<ProfileTopUpUseCase> updateTopUpUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new TopUpFragmentVM_Factory(contentSharedUseCaseProvider, chargeTypeUseCaseProvider, generalUseCaseProvider, prefixUseCaseProvider, chargeUseCaseProvider, profileUpdateUseCaseProvider, updateTopUpUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Constructs the view model from eight already resolved dependencies, bypassing the providers
   * for callers that hold them directly.
   */
  public static TopUpFragmentVM newInstance(ContentSharedUseCase contentSharedUseCase,
      ChargeTypeUseCase chargeTypeUseCase, GeneralUseCase generalUseCase,
      PrefixUseCase prefixUseCase, ChargeUseCase chargeUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, ProfileTopUpUseCase updateTopUpUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new TopUpFragmentVM(contentSharedUseCase, chargeTypeUseCase, generalUseCase, prefixUseCase, chargeUseCase, profileUpdateUseCase, updateTopUpUseCase, coroutineDispatchers);
  }
}
