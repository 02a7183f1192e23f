/*
 * Produces SupportBSHVM for Dagger. Each get resolves a SupportUseCase from the stored provider
 * and passes it to the constructor through newInstance.
 */
package com.telnorio.hazer.ui.bottom_sheet.support;

import com.telnorio.hazer.core.domain.support.SupportUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportBSHVM_Factory implements Factory<SupportBSHVM> {
  private final Provider<SupportUseCase> supportUseCaseProvider;

  public SupportBSHVM_Factory(Provider<SupportUseCase> supportUseCaseProvider) {
    this.supportUseCaseProvider = supportUseCaseProvider;
  }

  @Override
  public SupportBSHVM get() {
    return newInstance(supportUseCaseProvider.get());
  }

  // Returns a new factory each time, unlike the argument-free factories here, because each factory
  // must keep the provider it is given.
  public static SupportBSHVM_Factory create(Provider<SupportUseCase> supportUseCaseProvider) {
    return new SupportBSHVM_Factory(supportUseCaseProvider);
  }

  public static SupportBSHVM newInstance(SupportUseCase supportUseCase) {
    return new SupportBSHVM(supportUseCase);
  }
}
