/*
 * Wraps KeyModule.provide() in a Boolean factory whose single instance is created lazily. get()
 * returns the boxed constant.
 */
package com.telnorio.hazer.ui.fragments.charity;

import dagger.internal.Factory;

public final class CharityPDPFragmentVM_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CharityPDPFragmentVM_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CharityPDPFragmentVM_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized by the JVM once, the first time create() reaches InstanceHolder.
     */
    private static final CharityPDPFragmentVM_HiltModules_KeyModule_ProvideFactory INSTANCE = new CharityPDPFragmentVM_HiltModules_KeyModule_ProvideFactory();
  }
}
