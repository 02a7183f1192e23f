/*
 * Declares one method through which a component injects dependencies into a MoreHostFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

public interface MoreHostFragment_GeneratedInjector {
  void injectMoreHostFragment(MoreHostFragment moreHostFragment);
}
