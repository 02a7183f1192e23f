/*
 * One method that accepts a VehicleInquiryContainerFragment and injects its dependencies into it.
 */
package com.telnorio.hazer.ui.fragments.car_price;

public interface VehicleInquiryContainerFragment_GeneratedInjector {
  void injectVehicleInquiryContainerFragment(VehicleInquiryContainerFragment vehicleInquiryContainerFragment);
}
