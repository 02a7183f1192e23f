/*
 * Interface with one method that takes a HiltTestActivity so that its members can be injected.
 */
package com.telnorio.hazer;

public interface HiltTestActivity_GeneratedInjector {
  void injectHiltTestActivity(HiltTestActivity hiltTestActivity);
}
