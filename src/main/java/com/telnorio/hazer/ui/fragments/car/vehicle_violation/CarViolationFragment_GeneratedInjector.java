/*
 * Declares the method that injects dependencies into a CarViolationFragment.
 */
package com.telnorio.hazer.ui.fragments.car.vehicle_violation;

public interface CarViolationFragment_GeneratedInjector {
  void injectCarViolationFragment(CarViolationFragment carViolationFragment);
}
