/*
 * Builds a VoucherUseCaseImpl from a VoucherRepository supplied through a Provider, so the
 * repository is looked up only when get() runs, not when the factory is built.
 */
package com.telnorio.hazer.data.usecase.voucher;

import com.telnorio.hazer.core.data.repository.voucher.VoucherRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VoucherUseCaseImpl_Factory implements Factory<VoucherUseCaseImpl> {
  private final Provider<VoucherRepository> voucherRepositoryProvider;

  public VoucherUseCaseImpl_Factory(Provider<VoucherRepository> voucherRepositoryProvider) {
    this.voucherRepositoryProvider = voucherRepositoryProvider;
  }

  @Override
  public VoucherUseCaseImpl get() {
    // Each call asks the provider again and returns a new use case object; whether the repository
    // is shared between them depends on how that provider is scoped.
    return newInstance(voucherRepositoryProvider.get());
  }

  public static VoucherUseCaseImpl_Factory create(
      Provider<VoucherRepository> voucherRepositoryProvider) {
    return new VoucherUseCaseImpl_Factory(voucherRepositoryProvider);
  }

  public static VoucherUseCaseImpl newInstance(VoucherRepository voucherRepository) {
    return new VoucherUseCaseImpl(voucherRepository);
  }
}
