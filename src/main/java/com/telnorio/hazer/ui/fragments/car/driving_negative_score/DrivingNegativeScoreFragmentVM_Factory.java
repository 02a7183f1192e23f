/*
 * Creates DrivingNegativeScoreFragmentVM instances from four providers stored in final fields.
 * Each get() call resolves the config, content, negative score and dispatcher providers once, in
 * that order, and forwards the values to newInstance, which invokes the constructor. create builds
 * a factory from a set of providers, and newInstance serves callers that already hold the four
 * values.
 */
package com.telnorio.hazer.ui.fragments.car.driving_negative_score;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.negativeScore.NegativeScoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingNegativeScoreFragmentVM_Factory implements Factory<DrivingNegativeScoreFragmentVM> {
  /**
   * Supplies the first constructor argument, received by the view model as config.
   */
  private final Provider<ConfigSharedUseCase> configProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<NegativeScoreUseCase> negativeScoreUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public DrivingNegativeScoreFragmentVM_Factory(Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<NegativeScoreUseCase> negativeScoreUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.configProvider = configProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.negativeScoreUseCaseProvider = negativeScoreUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public DrivingNegativeScoreFragmentVM get() {
    // A new view model is built per call; a provider that throws stops construction before the
    // constructor is reached.
    return newInstance(configProvider.get(), contentSharedUseCaseProvider.get(), negativeScoreUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static DrivingNegativeScoreFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> configProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<NegativeScoreUseCase> negativeScoreUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new DrivingNegativeScoreFragmentVM_Factory(configProvider, contentSharedUseCaseProvider, negativeScoreUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Parameter order follows the DrivingNegativeScoreFragmentVM constructor: config, content,
   * negative score use case, dispatchers; reordering either side breaks the call.
   */
  public static DrivingNegativeScoreFragmentVM newInstance(ConfigSharedUseCase config,
      ContentSharedUseCase contentSharedUseCase, NegativeScoreUseCase negativeScoreUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new DrivingNegativeScoreFragmentVM(config, contentSharedUseCase, negativeScoreUseCase, coroutineDispatchers);
  }
}
