/*
 * One method that accepts a VehicleInfoFragment and injects its dependencies into it.
 */
package com.telnorio.hazer.ui.fragments.car_price;

public interface VehicleInfoFragment_GeneratedInjector {
  void injectVehicleInfoFragment(VehicleInfoFragment vehicleInfoFragment);
}
