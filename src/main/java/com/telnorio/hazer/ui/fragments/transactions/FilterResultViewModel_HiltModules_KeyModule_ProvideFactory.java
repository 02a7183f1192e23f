/*
 * Supplies the Boolean map entry of KeyModule to Dagger by delegating to KeyModule.provide, which
 * always returns true.
 */
package com.telnorio.hazer.ui.fragments.transactions;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FilterResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FilterResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FilterResultViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single shared factory until create is first called,
  // relying on the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final FilterResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FilterResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
