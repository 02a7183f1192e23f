/*
 * Declares the hook through which Hilt injects dependencies into CarTollPLPFragment.
 */
package com.telnorio.hazer.ui.fragments.car.tolls;

public interface CarTollPLPFragment_GeneratedInjector {
  void injectCarTollPLPFragment(CarTollPLPFragment carTollPLPFragment);
}
