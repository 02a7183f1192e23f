/*
 * Builds EditInformationViewModel instances for Dagger from six providers: credit, shared config,
 * profile update, remote profile fetch and profile attribute use cases, plus coroutine
 * dispatchers. The providers are stored once, by the constructor or by create. get reads one value
 * from each provider in the constructor's parameter order and passes them to newInstance.
 * newInstance is the single place that calls the view model constructor. A change to that
 * constructor's parameters has to be mirrored there, in get, and in the provider fields. Each get
 * call yields a new view model.
 */
package com.telnorio.hazer.ui.fragments.credit.activation.editInformation;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.credit.CreditUseCase;
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileAttrUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditInformationViewModel_Factory implements Factory<EditInformationViewModel> {
  private final Provider<CreditUseCase> creditUseCaseProvider;

  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  /**
   * Supplies GetProfileFromRemoteUseCase; the field name drops the Get prefix of its type.
   */
  private final Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider;

  private final Provider<ProfileAttrUseCase> profileAttrUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public EditInformationViewModel_Factory(Provider<CreditUseCase> creditUseCaseProvider,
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
  public EditInformationViewModel get() {
    // All six parameter types differ, so a misordered argument fails to compile rather than wiring
    // the wrong dependency.
    return newInstance(creditUseCaseProvider.get(), configSharedUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), profileFromRemoteUseCaseProvider.get(), profileAttrUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor, used where a Factory is wanted rather than a view
   * model; it resolves nothing until get is called.
   */
  public static EditInformationViewModel_Factory create(
      Provider<CreditUseCase> creditUseCaseProvider,
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> profileFromRemoteUseCaseProvider,
      Provider<ProfileAttrUseCase> profileAttrUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new EditInformationViewModel_Factory(creditUseCaseProvider, configSharedUseCaseProvider, profileUpdateUseCaseProvider, profileFromRemoteUseCaseProvider, profileAttrUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Usable directly with already-built dependencies, bypassing the providers entirely.
   */
  public static EditInformationViewModel newInstance(CreditUseCase creditUseCase,
      ConfigSharedUseCase configSharedUseCase, ProfileUpdateUseCase profileUpdateUseCase,
      GetProfileFromRemoteUseCase profileFromRemoteUseCase, ProfileAttrUseCase profileAttrUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new EditInformationViewModel(creditUseCase, configSharedUseCase, profileUpdateUseCase, profileFromRemoteUseCase, profileAttrUseCase, coroutineDispatchers);
  }
}
