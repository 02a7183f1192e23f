/*
 * Declares the member-injection hook Hilt uses for AddPlateFragment.
 */
package com.telnorio.hazer.ui.fragments.car.addPlate;

public interface AddPlateFragment_GeneratedInjector {
  void injectAddPlateFragment(AddPlateFragment addPlateFragment);
}
