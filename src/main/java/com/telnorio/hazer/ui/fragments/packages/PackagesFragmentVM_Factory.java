/*
 * Builds PackagesFragmentVM objects from five providers: the content-shared, package-types,
 * package-prefix and package-history use cases, plus coroutine dispatchers. create stores the
 * providers, and each get call resolves one value from each provider and hands all five to
 * newInstance, which runs the constructor. The stored providers are the only state, and they never
 * change after construction.
 */
package com.telnorio.hazer.ui.fragments.packages;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.packages.PackageHistoryUseCase;
import com.telnorio.hazer.core.domain.topUp.PackagePrefixUseCase;
import com.telnorio.hazer.core.domain.topUp.PackageTypesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PackagesFragmentVM_Factory implements Factory<PackagesFragmentVM> {
  /**
   * The factory holds providers rather than resolved values, so lookups happen on each get call
   * and not when the factory is built.
   */
  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<PackageTypesUseCase> packageTypesUseCaseProvider;

  private final Provider<PackagePrefixUseCase> prefixUseCaseProvider;

  private final Provider<PackageHistoryUseCase> packageHistoryUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public PackagesFragmentVM_Factory(Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<PackageTypesUseCase> packageTypesUseCaseProvider,
      Provider<PackagePrefixUseCase> prefixUseCaseProvider,
      Provider<PackageHistoryUseCase> packageHistoryUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // All five assignments are final and happen once, so a single factory can serve any number of
    // get calls with the same providers.
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.packageTypesUseCaseProvider = packageTypesUseCaseProvider;
    this.prefixUseCaseProvider = prefixUseCaseProvider;
    this.packageHistoryUseCaseProvider = packageHistoryUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public PackagesFragmentVM get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order shown,
    // from contentShared to coroutineDispatchers. If one of them throws, the exception propagates,
    // the providers after it are not asked, and no view model is built.
    return newInstance(contentSharedUseCaseProvider.get(), packageTypesUseCaseProvider.get(), prefixUseCaseProvider.get(), packageHistoryUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static PackagesFragmentVM_Factory create(
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<PackageTypesUseCase> packageTypesUseCaseProvider,
      Provider<PackagePrefixUseCase> prefixUseCaseProvider,
      Provider<PackageHistoryUseCase> packageHistoryUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Static entry point that does the same as the constructor, with the providers in the same
    // order.
    return new PackagesFragmentVM_Factory(contentSharedUseCaseProvider, packageTypesUseCaseProvider, prefixUseCaseProvider, packageHistoryUseCaseProvider, coroutineDispatchersProvider);
  }

  public static PackagesFragmentVM newInstance(ContentSharedUseCase contentSharedUseCase,
      PackageTypesUseCase packageTypesUseCase, PackagePrefixUseCase prefixUseCase,
      PackageHistoryUseCase packageHistoryUseCase, CoroutineDispatchers coroutineDispatchers) {
    // Lets a caller that already holds all five dependencies build the view model directly, with
    // no providers involved.
    return new PackagesFragmentVM(contentSharedUseCase, packageTypesUseCase, prefixUseCase, packageHistoryUseCase, coroutineDispatchers);
  }
}
