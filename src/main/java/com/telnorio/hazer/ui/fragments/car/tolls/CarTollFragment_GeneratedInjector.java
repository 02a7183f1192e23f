/*
 * Declares the hook through which Hilt injects dependencies into CarTollFragment.
 */
package com.telnorio.hazer.ui.fragments.car.tolls;

public interface CarTollFragment_GeneratedInjector {
  void injectCarTollFragment(CarTollFragment carTollFragment);
}
