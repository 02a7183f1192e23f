/*
 * Builds PackagesPLPFragmentVM objects from seven providers: config, packages, remote profile,
 * package types, package categories, package filtering and coroutine dispatchers. create stores
 * them, and each get call resolves one value per provider and passes the seven values to
 * newInstance, which runs the constructor. The providers are fixed at construction and are the
 * factory's only state.
 */
package com.telnorio.hazer.ui.fragments.packages;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.packages.FilterPackageUseCase;
import com.telnorio.hazer.core.domain.packages.PackagesCatUseCase;
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase;
import com.telnorio.hazer.core.domain.topUp.PackageTypesUseCase;
import com.telnorio.hazer.core.domain.topUp.PackagesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagesPLPFragmentVM_Factory implements Factory<PackagesPLPFragmentVM> {
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<PackagesUseCase> packagesUseCaseProvider;

  private final Provider<GetProfileFromRemoteUseCase> getProfileFromRemoteUseCaseProvider;

  /**
   * This provider supplies the PackageTypesUseCase. In newInstance it fills the fourth argument,
   * named useCase.
   */
  private final Provider<PackageTypesUseCase> useCaseProvider;

  /**
   * This provider supplies the PackagesCatUseCase, which newInstance receives as getCatUseCase in
   * the fifth position.
   */
  private final Provider<PackagesCatUseCase> getCatUseCaseProvider;

  private final Provider<FilterPackageUseCase> filterPackageUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PackagesPLPFragmentVM_Factory(Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<PackagesUseCase> packagesUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> getProfileFromRemoteUseCaseProvider,
      Provider<PackageTypesUseCase> useCaseProvider,
      Provider<PackagesCatUseCase> getCatUseCaseProvider,
      Provider<FilterPackageUseCase> filterPackageUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Each field is final and assigned exactly once here, so later get calls always read the same
    // seven providers.
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.packagesUseCaseProvider = packagesUseCaseProvider;
    this.getProfileFromRemoteUseCaseProvider = getProfileFromRemoteUseCaseProvider;
    this.useCaseProvider = useCaseProvider;
    this.getCatUseCaseProvider = getCatUseCaseProvider;
    this.filterPackageUseCaseProvider = filterPackageUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PackagesPLPFragmentVM get() {
    // Each call makes seven provider lookups, evaluated left to right from configShared to
    // coroutineDispatchers, and then builds one new view model. For example, if the fifth provider
    // (getCatUseCaseProvider) throws, the first four have already been asked, the last two are
    // skipped, and the exception reaches the caller.
    return newInstance(configSharedUseCaseProvider.get(), packagesUseCaseProvider.get(), getProfileFromRemoteUseCaseProvider.get(), useCaseProvider.get(), getCatUseCaseProvider.get(), filterPackageUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static PackagesPLPFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<PackagesUseCase> packagesUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> getProfileFromRemoteUseCaseProvider,
      Provider<PackageTypesUseCase> useCaseProvider,
      Provider<PackagesCatUseCase> getCatUseCaseProvider,
      Provider<FilterPackageUseCase> filterPackageUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Static entry point that does the same as the constructor. It takes the providers in the same
    // seven-slot order that get later resolves.
    return new PackagesPLPFragmentVM_Factory(configSharedUseCaseProvider, packagesUseCaseProvider, getProfileFromRemoteUseCaseProvider, useCaseProvider, getCatUseCaseProvider, filterPackageUseCaseProvider, coroutineDispatchersProvider);
  }

  public static PackagesPLPFragmentVM newInstance(ConfigSharedUseCase configSharedUseCase,
      PackagesUseCase packagesUseCase, GetProfileFromRemoteUseCase getProfileFromRemoteUseCase,
      PackageTypesUseCase useCase, PackagesCatUseCase getCatUseCase,
      FilterPackageUseCase filterPackageUseCase, CoroutineDispatchers coroutineDispatchers) {
    // Lets a caller that already holds all seven dependencies build the view model without any
    // providers.
    return new PackagesPLPFragmentVM(configSharedUseCase, packagesUseCase, getProfileFromRemoteUseCase, useCase, getCatUseCase, filterPackageUseCase, coroutineDispatchers);
  }
}
