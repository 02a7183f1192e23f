/*
 * Wraps the key module's provide method as a stateless singleton Dagger factory. Both get and
 * provide return true through KeyModule.provide.
 */
package com.telnorio.hazer.ui.fragments.login;

import dagger.internal.Factory;

public final class ReferralNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReferralNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same instance on every call, because the factory has no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReferralNumberViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: JVM class initialization builds INSTANCE once, on first use of create.
   */
  private static final class InstanceHolder {
    private static final ReferralNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReferralNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
