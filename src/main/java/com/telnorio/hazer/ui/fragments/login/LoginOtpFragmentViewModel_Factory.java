/*
 * Builds LoginOtpFragmentViewModel instances for Dagger from nine providers. The constructor, or
 * the static create, stores the providers unchanged. Each get call reads one value from every
 * provider and passes them to newInstance, which calls the view model constructor. The factory
 * caches no view model, so each get yields a new one.
 */
package com.telnorio.hazer.ui.fragments.login;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.auth.AuthUseCase;
import com.telnorio.hazer.core.domain.banner.BannerUseCase;
import com.telnorio.hazer.core.domain.device.DeviceUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;
import com.telnorio.hazer.core.domain.profile.GetProfileFromRemoteUseCase;
import com.telnorio.hazer.core.domain.session.SessionUseCase;
import com.telnorio.hazer.core.domain.shared.ShowAppIntroUseCase;
import com.telnorio.hazer.data.usecase.new_shop.main.ProvideBannerFirstLoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOtpFragmentViewModel_Factory implements Factory<LoginOtpFragmentViewModel> {
  /**
   * The nine provider fields are final and assigned only in the constructor; their declaration
   * order matches the view model constructor's parameter order.
   */
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SessionUseCase> sessionUseCaseProvider;

  /**
   * Holds a GetProfileFromRemoteUseCase even though the field name says profile. The value reaches
   * the view model's third constructor parameter.
   */
  private final Provider<GetProfileFromRemoteUseCase> profileUseCaseProvider;

  private final Provider<DeviceUseCase> deviceUseCaseProvider;

  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<ShowAppIntroUseCase> showAppIntroUseCaseProvider;

  private final Provider<BannerUseCase> bannerUseCaseProvider;

  /**
   * Unlike the other use cases, this type comes from the data usecase package, but it is injected
   * in the same way.
   */
  private final Provider<ProvideBannerFirstLoginUseCase> provideBannerFirstLoginUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  public LoginOtpFragmentViewModel_Factory(Provider<AuthUseCase> authUseCaseProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> profileUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider, Provider<OtpUseCase> otpUseCaseProvider,
      Provider<ShowAppIntroUseCase> showAppIntroUseCaseProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<ProvideBannerFirstLoginUseCase> provideBannerFirstLoginUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.profileUseCaseProvider = profileUseCaseProvider;
    this.deviceUseCaseProvider = deviceUseCaseProvider;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.showAppIntroUseCaseProvider = showAppIntroUseCaseProvider;
    this.bannerUseCaseProvider = bannerUseCaseProvider;
    this.provideBannerFirstLoginUseCaseProvider = provideBannerFirstLoginUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public LoginOtpFragmentViewModel get() {
    // Providers are read in the same order as the view model parameters: auth, session, profile,
    // device, otp, app intro, banner, first-login banner, dispatchers. Swapping two providers of
    // the same type here would compile but would wire the wrong dependency. Whether each value is
    // shared or created anew depends on that binding's scope.
    return newInstance(authUseCaseProvider.get(), sessionUseCaseProvider.get(), profileUseCaseProvider.get(), deviceUseCaseProvider.get(), otpUseCaseProvider.get(), showAppIntroUseCaseProvider.get(), bannerUseCaseProvider.get(), provideBannerFirstLoginUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  public static LoginOtpFragmentViewModel_Factory create(Provider<AuthUseCase> authUseCaseProvider,
      Provider<SessionUseCase> sessionUseCaseProvider,
      Provider<GetProfileFromRemoteUseCase> profileUseCaseProvider,
      Provider<DeviceUseCase> deviceUseCaseProvider, Provider<OtpUseCase> otpUseCaseProvider,
      Provider<ShowAppIntroUseCase> showAppIntroUseCaseProvider,
      Provider<BannerUseCase> bannerUseCaseProvider,
      Provider<ProvideBannerFirstLoginUseCase> provideBannerFirstLoginUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    // Static counterpart of the constructor, passing the nine providers through in the same order.
    return new LoginOtpFragmentViewModel_Factory(authUseCaseProvider, sessionUseCaseProvider, profileUseCaseProvider, deviceUseCaseProvider, otpUseCaseProvider, showAppIntroUseCaseProvider, bannerUseCaseProvider, provideBannerFirstLoginUseCaseProvider, coroutineDispatchersProvider);
  }

  public static LoginOtpFragmentViewModel newInstance(AuthUseCase authUseCase,
      SessionUseCase sessionUseCase, GetProfileFromRemoteUseCase profileUseCase,
      DeviceUseCase deviceUseCase, OtpUseCase otpUseCase, ShowAppIntroUseCase showAppIntroUseCase,
      BannerUseCase bannerUseCase, ProvideBannerFirstLoginUseCase provideBannerFirstLoginUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    // Lets a caller that already holds all nine dependencies build the view model without
    // providers. The argument order must match the order get uses.
    return new LoginOtpFragmentViewModel(authUseCase, sessionUseCase, profileUseCase, deviceUseCase, otpUseCase, showAppIntroUseCase, bannerUseCase, provideBannerFirstLoginUseCase, coroutineDispatchers);
  }
}
