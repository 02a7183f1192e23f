/*
 * One method that accepts a VehicleInfoConfirmFragment and injects its dependencies into it.
 */
package com.telnorio.hazer.ui.fragments.car_price;

public interface VehicleInfoConfirmFragment_GeneratedInjector {
  void injectVehicleInfoConfirmFragment(VehicleInfoConfirmFragment vehicleInfoConfirmFragment);
}
