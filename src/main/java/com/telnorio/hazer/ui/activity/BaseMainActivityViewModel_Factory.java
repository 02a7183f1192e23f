/*
 * Creates BaseMainActivityViewModel objects, which take no dependencies, so the factory holds no
 * state and every call to create returns one shared instance.
 */
package com.telnorio.hazer.ui.activity;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseMainActivityViewModel_Factory implements Factory<BaseMainActivityViewModel> {
  @Override
  public BaseMainActivityViewModel get() {
    return newInstance();
  }

  public static BaseMainActivityViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BaseMainActivityViewModel newInstance() {
    return new BaseMainActivityViewModel();
  }

  // The nested holder class defers building the shared factory until create first reads it, and
  // class initialization runs that construction once.
  private static final class InstanceHolder {
    private static final BaseMainActivityViewModel_Factory INSTANCE = new BaseMainActivityViewModel_Factory();
  }
}
