/*
 * One method that accepts a VehiclePriceFragment and injects its dependencies into it.
 */
package com.telnorio.hazer.ui.fragments.car_price;

public interface VehiclePriceFragment_GeneratedInjector {
  void injectVehiclePriceFragment(VehiclePriceFragment vehiclePriceFragment);
}
