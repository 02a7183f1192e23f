/*
 * Supplies AppVersionCodeUseCaseImpl objects from a single LocalRepository provider. get reads the
 * provider and hands the value to newInstance, which constructs a fresh instance on every call;
 * create is a static alias for the constructor.
 */
package com.telnorio.hazer.data.usecase.app_versoin;

import com.telnorio.hazer.core.data.repository.local.LocalRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppVersionCodeUseCaseImpl_Factory implements Factory<AppVersionCodeUseCaseImpl> {
  private final Provider<LocalRepository> localRepositoryProvider;

  public AppVersionCodeUseCaseImpl_Factory(Provider<LocalRepository> localRepositoryProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
  }

  @Override
  public AppVersionCodeUseCaseImpl get() {
    // The repository is fetched on every call, not once at construction.
    return newInstance(localRepositoryProvider.get());
  }

  public static AppVersionCodeUseCaseImpl_Factory create(
      Provider<LocalRepository> localRepositoryProvider) {
    return new AppVersionCodeUseCaseImpl_Factory(localRepositoryProvider);
  }

  public static AppVersionCodeUseCaseImpl newInstance(LocalRepository localRepository) {
    return new AppVersionCodeUseCaseImpl(localRepository);
  }
}
