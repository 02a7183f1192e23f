/*
 * Builds AddPlateVM instances for Dagger from five providers: plate, OTP, profile-update and
 * violation use cases, plus coroutine dispatchers. get reads all of the providers at call time,
 * and newInstance takes objects the caller already has. Both reach one constructor call, whose
 * argument order must match AddPlateVM's parameters.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation.addPlate;

import com.telnorio.hazer.core.data.CoroutineDispatchers;
import com.telnorio.hazer.core.domain.car.CarViolationUseCase;
import com.telnorio.hazer.core.domain.car.PlateUseCase;
import com.telnorio.hazer.core.domain.otp.OtpUseCase;
import com.telnorio.hazer.core.domain.profile.ProfileUpdateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddPlateVM_Factory implements Factory<AddPlateVM> {
  private final Provider<PlateUseCase> plateUseCaseProvider;

  private final Provider<OtpUseCase> otpUseCaseProvider;

  private final Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider;

  private final Provider<CarViolationUseCase> carViolationUseCaseProvider;

  private final Provider<CoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Keeps the providers uncalled, so no dependency is built until get runs.
   */
  public AddPlateVM_Factory(Provider<PlateUseCase> plateUseCaseProvider,
      Provider<OtpUseCase> otpUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    this.plateUseCaseProvider = plateUseCaseProvider;
    this.otpUseCaseProvider = otpUseCaseProvider;
    this.profileUpdateUseCaseProvider = profileUpdateUseCaseProvider;
    this.carViolationUseCaseProvider = carViolationUseCaseProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public AddPlateVM get() {
    // Every call fetches the five values in field order and builds a new AddPlateVM; whether its
    // dependencies are shared follows from how each provider is bound.
    return newInstance(plateUseCaseProvider.get(), otpUseCaseProvider.get(), profileUpdateUseCaseProvider.get(), carViolationUseCaseProvider.get(), coroutineDispatchersProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by wiring code.
   */
  public static AddPlateVM_Factory create(Provider<PlateUseCase> plateUseCaseProvider,
      Provider<OtpUseCase> otpUseCaseProvider,
      Provider<ProfileUpdateUseCase> profileUpdateUseCaseProvider,
      Provider<CarViolationUseCase> carViolationUseCaseProvider,
      Provider<CoroutineDispatchers> coroutineDispatchersProvider) {
    return new AddPlateVM_Factory(plateUseCaseProvider, otpUseCaseProvider, profileUpdateUseCaseProvider, carViolationUseCaseProvider, coroutineDispatchersProvider);
  }

  /**
   * Builds the view model from dependencies the caller already holds and passes them on unchanged.
   */
  public static AddPlateVM newInstance(PlateUseCase plateUseCase, OtpUseCase otpUseCase,
      ProfileUpdateUseCase profileUpdateUseCase, CarViolationUseCase carViolationUseCase,
      CoroutineDispatchers coroutineDispatchers) {
    return new AddPlateVM(plateUseCase, otpUseCase, profileUpdateUseCase, carViolationUseCase, coroutineDispatchers);
  }
}
