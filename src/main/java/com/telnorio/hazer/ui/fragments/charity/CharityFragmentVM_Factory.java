/*
 * Builds CharityFragmentVM instances from four dependency providers that the factory keeps for its
 * whole lifetime. Each get() call takes one value from every provider and passes them to
 * newInstance, which calls the view model's constructor. create is a static alternative to the
 * constructor. newInstance can be called directly when the dependencies are already in hand.
 */
package com.telnorio.hazer.ui.fragments.charity;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.charity.CharityUseCase;
import com.telnorio.hazer.core.domain.time.TimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CharityFragmentVM_Factory implements Factory<CharityFragmentVM> {
  /**
   * The providers are stored as given and are queried only inside get(), never at construction
   * time.
   */
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<CharityUseCase> charityUseCaseProvider;

  private final Provider<TimeUseCase> timeUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public CharityFragmentVM_Factory(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<CharityUseCase> charityUseCaseProvider,
      Provider<TimeUseCase> timeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.charityUseCaseProvider = charityUseCaseProvider;
    this.timeUseCaseProvider = timeUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public CharityFragmentVM get() {
    // Java evaluates arguments left to right, so the providers are queried in
    // constructor-parameter order, and that order must stay aligned with newInstance's parameters.
    return newInstance(contentSharedUseCaseProvider.get(), charityUseCaseProvider.get(), timeUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static CharityFragmentVM_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<CharityUseCase> charityUseCaseProvider, Provider<TimeUseCase> timeUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new CharityFragmentVM_Factory(contentSharedUseCaseProvider, charityUseCaseProvider, timeUseCaseProvider, coroutineDispatchersProvider);
  }

  public static CharityFragmentVM newInstance(ContentSharedUseCase contentSharedUseCase,
      CharityUseCase charityUseCase, TimeUseCase timeUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new CharityFragmentVM(contentSharedUseCase, charityUseCase, timeUseCase, coroutineDispatchers);
  }
}
