/*
 * Creates AddressRecordVM instances for Dagger from six stored providers. The constructor or
 * create only stores the providers. Each get call resolves all six and passes them to newInstance,
 * which calls the view model's constructor with the arguments in the same order. Adding or
 * reordering a dependency means changing the fields, both constructors' parameter lists, get and
 * newInstance together.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.address_record;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRecordVM_Factory implements Factory<AddressRecordVM> {
  /**
   * Providers are held instead of resolved objects so that dependencies are looked up when a view
   * model is built, not when the factory is built.
   */
  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Stores each provider exactly as given, with no checks, so a broken provider only fails later
   * when get runs.
   */
  public AddressRecordVM_Factory(Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.creditUseCaseProvider = creditUseCaseProvider;
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.profileFromRemoteUseCaseProvider = profileFromRemoteUseCaseProvider;
    this.profileAttrUseCaseProvider = profileAttrUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AddressRecordVM get() {
    // Calls the six providers from left to right, once each per view model. Each call returns a
    // new AddressRecordVM, and whether any use case object is shared depends on that binding's
    // scope.
    return newInstance(creditUseCaseProvider.get(), configSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), profileFromRemoteUseCaseProvider.get(), profileAttrUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Unlike the key factory's single shared instance, this returns a new factory object on every
   * call.
   */
  public static AddressRecordVM_Factory create(Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AddressRecordVM_Factory(creditUseCaseProvider, configSharedUseCaseProvider, profileUpdateUseCaseProvider, profileFromRemoteUseCaseProvider, profileAttrUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model directly without
   * providers. Its parameter order must stay aligned with the arguments passed in get.
   */
  public static AddressRecordVM newInstance(CreditUseCase creditUseCase,
      ConfigSharedUseCase configSharedUseCase, ProfileUpdateUseCase profileUpdateUseCase,
      GetProfileFromRemoteUseCase profileFromRemoteUseCase, ProfileAttrUseCase profileAttrUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new AddressRecordVM(creditUseCase, configSharedUseCase, profileUpdateUseCase, profileFromRemoteUseCase, profileAttrUseCase, coroutineDispatchers);
  }
}
