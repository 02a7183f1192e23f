/*
 * One method that accepts a VehiclePartsStatusFragment and injects its dependencies into it.
 */
package com.telnorio.hazer.ui.fragments.car_price;

public interface VehiclePartsStatusFragment_GeneratedInjector {
  void injectVehiclePartsStatusFragment(VehiclePartsStatusFragment vehiclePartsStatusFragment);
}
