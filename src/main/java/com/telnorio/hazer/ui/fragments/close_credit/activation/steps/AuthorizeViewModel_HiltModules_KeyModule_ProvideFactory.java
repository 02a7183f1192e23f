/*
 * Turns KeyModule.provide() into a Boolean factory with a single lazily built instance; get()
 * returns the boxed constant.
 */
package com.telnorio.hazer.ui.fragments.close_credit.activation.steps;

import dagger.internal.Factory;

public final class AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AuthorizeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM runs this once, on the first call to create().
     */
    private static final AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
