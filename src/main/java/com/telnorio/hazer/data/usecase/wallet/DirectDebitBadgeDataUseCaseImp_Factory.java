/*
 * Creates DirectDebitBadgeDataUseCaseImp from an Android Context obtained through a Provider, and
 * resolves that Context again on every get() call.
 */
package com.telnorio.hazer.data.usecase.wallet;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectDebitBadgeDataUseCaseImp_Factory implements Factory<DirectDebitBadgeDataUseCaseImp> {
  // Holds the provider rather than the Context, so the factory keeps no Context reference of its
  // own between calls.
  private final Provider<Context> contextProvider;

  public DirectDebitBadgeDataUseCaseImp_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DirectDebitBadgeDataUseCaseImp get() {
    return newInstance(contextProvider.get());
  }

  public static DirectDebitBadgeDataUseCaseImp_Factory create(Provider<Context> contextProvider) {
    return new DirectDebitBadgeDataUseCaseImp_Factory(contextProvider);
  }

  public static DirectDebitBadgeDataUseCaseImp newInstance(Context context) {
    return new DirectDebitBadgeDataUseCaseImp(context);
  }
}
