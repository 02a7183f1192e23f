/*
 * Declares one method through which a component injects dependencies into a ClubHostFragment.
 */
package com.telnorio.hazer.ui.fragments.bottom_navigation;

public interface ClubHostFragment_GeneratedInjector {
  void injectClubHostFragment(ClubHostFragment clubHostFragment);
}
