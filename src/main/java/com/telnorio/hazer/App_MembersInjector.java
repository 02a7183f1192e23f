/*
 * Dagger members injector for App. It holds one provider for a ThemeConfigUseCase and one for a
 * DataStoreHelper. injectMembers takes a value from each provider and writes it into the matching
 * field of App. The static inject methods do the field writes themselves, so callers that already
 * hold a value can use them without any provider.
 */
package com.telnorio.hazer;

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper;
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<ThemeConfigUseCase> themModelUseCaseProvider;

  private final Provider<DataStoreHelper> dataStoreHelperProvider;

  public App_MembersInjector(Provider<ThemeConfigUseCase> themModelUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    this.themModelUseCaseProvider = themModelUseCaseProvider;
    this.dataStoreHelperProvider = dataStoreHelperProvider;
  }

  public static MembersInjector<App> create(
      Provider<ThemeConfigUseCase> themModelUseCaseProvider,
      Provider<DataStoreHelper> dataStoreHelperProvider) {
    return new App_MembersInjector(themModelUseCaseProvider, dataStoreHelperProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The theme use case is set before the data store helper, and each provider's get is called
    // once per injection.
    injectThemModelUseCase(instance, themModelUseCaseProvider.get());
    injectDataStoreHelper(instance, dataStoreHelperProvider.get());
  }

  /**
   * The field is assigned directly, so App must keep themModelUseCase non-private and under this
   * exact name.
   */
  public static void injectThemModelUseCase(App instance, ThemeConfigUseCase themModelUseCase) {
    instance.themModelUseCase = themModelUseCase;
  }

  public static void injectDataStoreHelper(App instance, DataStoreHelper dataStoreHelper) {
    instance.dataStoreHelper = dataStoreHelper;
  }
}
