package com.telnorio.hazer.ui.fragments.bottom_navigation;

/**
 * Hilt calls this to fill the injectable fields of a ServicesHostFragment.
 */
public interface ServicesHostFragment_GeneratedInjector {
  void injectServicesHostFragment(ServicesHostFragment servicesHostFragment);
}
