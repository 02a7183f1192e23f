/*
 * Builds HomeHostFragmentVM instances for Dagger from thirteen dependencies. The constructor
 * stores one provider per dependency. get then resolves each provider in a fixed order and passes
 * the results to newInstance, which calls the view model's constructor with those thirteen
 * arguments in the same order. create is a static path to the constructor, and newInstance lets
 * callers that already hold all dependencies skip the providers. The factory holds no state
 * besides the providers.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.appConfig.ConfigSharedUseCase;
import com.telnorio.hazer.core.domain.appConfig.ContentSharedUseCase;
import com.telnorio.hazer.core.domain.banner.BannerUseCase;
import com.telnorio.hazer.core.domain.credit.close.CloseCreditDeepLinkProcessorUseCase;
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase;
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase;
import com.telnorio.hazer.core.domain.pagename.PageNameUseCase;
import com.telnorio.hazer.core.domain.thirdPartyQr.ThirdPartyQrUseCase;
import com.telnorio.hazer.core.domain.voucher.VoucherUseCase;
import com.telnorio.hazer.core.domain.wallet.HomeHostWalletBalanceAggregatorUseCase;
import com.telnorio.hazer.core.domain.wallet.PaymentModelUseCase;
import com.telnorio.hazer.core.domain.wallet.WalletBalanceUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeHostFragmentVM_Factory implements Factory<HomeHostFragmentVM> {
  /**
   * Each field is final and assigned once in the constructor, one per view model dependency, so a
   * single factory instance can serve any number of get calls.
   */
  private final Provider<ConfigSharedUseCase> configSharedUseCaseProvider;

  private final Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider;

  private final Provider<PaymentModelUseCase> paymentModelUseCaseProvider;

  private final Provider<ThirdPartyQrUseCase> thirdPartyQrUseCaseProvider;

  private final Provider<VoucherUseCase> voucherUseCaseProvider;

  private final Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider;

  private final Provider<ContentSharedUseCase> contentSharedUseCaseProvider;

  private final Provider<BannerUseCase> bannerUseCaseProvider;

  private final Provider<PageNameUseCase> pageNameUseCaseProvider;

  /**
   * Unlike the other fields, this supplies the coroutine dispatchers object rather than a use
   * case, so the view model receives its dispatchers through injection.
   */
  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<HomeHostWalletBalanceAggregatorUseCase> homeHostWalletBalanceAggregatorUseCaseProvider;

  private final Provider<ThemeConfigUseCase> themeConfigUseCaseProvider;

  private final Provider<CloseCreditDeepLinkProcessorUseCase> closeCreditDeepLinkProcessorUseCaseProvider;

  /**
   * Only stores the providers; no provider is resolved here, so building the factory creates no
   * dependencies. Resolution happens only when get runs.
   */
  public HomeHostFragmentVM_Factory(Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<PaymentModelUseCase> paymentModelUseCaseProvider,
      Provider<ThirdPartyQrUseCase> thirdPartyQrUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<PageNameUseCase> pageNameUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<HomeHostWalletBalanceAggregatorUseCase> homeHostWalletBalanceAggregatorUseCaseProvider,
      Provider<ThemeConfigUseCase> themeConfigUseCaseProvider,
      Provider<CloseCreditDeepLinkProcessorUseCase> closeCreditDeepLinkProcessorUseCaseProvider) {
    this.configSharedUseCaseProvider = configSharedUseCaseProvider;
    this.walletBalanceUseCaseProvider = walletBalanceUseCaseProvider;
    this.paymentModelUseCaseProvider = paymentModelUseCaseProvider;
    this.thirdPartyQrUseCaseProvider = thirdPartyQrUseCaseProvider;
    this.voucherUseCaseProvider = voucherUseCaseProvider;
    this.ipgCallbackUseCaseProvider = ipgCallbackUseCaseProvider;
    this.contentSharedUseCaseProvider = contentSharedUseCaseProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.pageNameUseCaseProvider = pageNameUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.homeHostWalletBalanceAggregatorUseCaseProvider = homeHostWalletBalanceAggregatorUseCaseProvider;
    this.themeConfigUseCaseProvider = themeConfigUseCaseProvider;
    this.closeCreditDeepLinkProcessorUseCaseProvider = closeCreditDeepLinkProcessorUseCaseProvider;
  }

  @Override
  public HomeHostFragmentVM get() {
    // Resolves the providers left to right, config first and close-credit last. One call therefore
    // makes thirteen provider calls plus one constructor call, and two calls make twenty-six
    // provider calls and two distinct view models. If any provider throws, the providers after it
    // are never called and no view model is built.
    return newInstance(configSharedUseCaseProvider.get(), walletBalanceUseCaseProvider.get(), paymentModelUseCaseProvider.get(), thirdPartyQrUseCaseProvider.get(), voucherUseCaseProvider.get(), ipgCallbackUseCaseProvider.get(), contentSharedUseCaseProvider.get(), bannerUseCaseProvider.get(), pageNameUseCaseProvider.get(), coroutineDispatchersProvider.get(), homeHostWalletBalanceAggregatorUseCaseProvider.get(), themeConfigUseCaseProvider.get(), closeCreditDeepLinkProcessorUseCaseProvider.get());
  }

  /**
   * Static entry for creating the factory; it forwards the thirteen providers unchanged and in the
   * same order to the constructor.
   */
  public static HomeHostFragmentVM_Factory create(
      Provider<ConfigSharedUseCase> configSharedUseCaseProvider,
      Provider<WalletBalanceUseCase> walletBalanceUseCaseProvider,
      Provider<PaymentModelUseCase> paymentModelUseCaseProvider,
      Provider<ThirdPartyQrUseCase> thirdPartyQrUseCaseProvider,
      Provider<VoucherUseCase> voucherUseCaseProvider,
      Provider<IpgCallbackUseCase> ipgCallbackUseCaseProvider,
      Provider<ContentSharedUseCase> contentSharedUseCaseProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<PageNameUseCase> pageNameUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider,
      Provider<HomeHostWalletBalanceAggregatorUseCase> homeHostWalletBalanceAggregatorUseCaseProvider,
      Provider<ThemeConfigUseCase> themeConfigUseCaseProvider,
      Provider<CloseCreditDeepLinkProcessorUseCase> closeCreditDeepLinkProcessorUseCaseProvider) {
    return new HomeHostFragmentVM_Factory(configSharedUseCaseProvider, walletBalanceUseCaseProvider, paymentModelUseCaseProvider, thirdPartyQrUseCaseProvider, voucherUseCaseProvider, ipgCallbackUseCaseProvider, contentSharedUseCaseProvider, bannerUseCaseProvider, pageNameUseCaseProvider, coroutineDispatchersProvider, homeHostWalletBalanceAggregatorUseCaseProvider, themeConfigUseCaseProvider, closeCreditDeepLinkProcessorUseCaseProvider);
  }

  /**
   * The parameter order must match HomeHostFragmentVM's constructor. Swapping two arguments fails
   * to compile only when neither type is assignable to the other.
   */
  public static HomeHostFragmentVM newInstance(ConfigSharedUseCase configSharedUseCase,
      WalletBalanceUseCase walletBalanceUseCase, PaymentModelUseCase paymentModelUseCase,
      ThirdPartyQrUseCase thirdPartyQrUseCase, VoucherUseCase voucherUseCase,
      IpgCallbackUseCase ipgCallbackUseCase, ContentSharedUseCase contentSharedUseCase,
      BannerUseCase bannerUseCase, PageNameUseCase pageNameUseCase,
      CoroutineDispatchers coroutineDispatchers,
      HomeHostWalletBalanceAggregatorUseCase homeHostWalletBalanceAggregatorUseCase,
      ThemeConfigUseCase themeConfigUseCase,
      CloseCreditDeepLinkProcessorUseCase closeCreditDeepLinkProcessorUseCase) {
    // Every call returns a new view model; nothing is cached.
    return new HomeHostFragmentVM(configSharedUseCase, walletBalanceUseCase, paymentModelUseCase, thirdPartyQrUseCase, voucherUseCase, ipgCallbackUseCase, contentSharedUseCase, bannerUseCase, pageNameUseCase, coroutineDispatchers, homeHostWalletBalanceAggregatorUseCase, themeConfigUseCase, closeCreditDeepLinkProcessorUseCase);
  }
}
