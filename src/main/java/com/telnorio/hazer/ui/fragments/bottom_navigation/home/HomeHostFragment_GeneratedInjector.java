/*
 * Declares one method through which a component injects dependencies into a HomeHostFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation.home;

public interface HomeHostFragment_GeneratedInjector {
  void injectHomeHostFragment(HomeHostFragment homeHostFragment);
}
