/*
 * Wraps the key module's provide method as a stateless Dagger factory. Both get and the static
 * provide delegate to KeyModule.provide, so they always return true.
 */
package com.telnorio.hazer.ui.fragments.login;

import dagger.internal.Factory;

public final class LoginEnterMobileNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginEnterMobileNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns one shared instance, which works because the factory holds no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginEnterMobileNumberFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final LoginEnterMobileNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginEnterMobileNumberFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
