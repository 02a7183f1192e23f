/*
 * Declares the method through which Hilt injects dependencies into a BaseFragment.
 */
package com.telnorio.hazer.ui.fragments.base;

public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
