/*
 * Declares the method Dagger uses to inject the fields of a SessionFragment.
 */
package com.telnorio.hazer.ui.fragments.setting;

public interface SessionFragment_GeneratedInjector  {
  void injectSessionFragment(SessionFragment sessionFragment);
}
