package com.telnorio.hazer.ui.activity;

/**
 * Hilt entry point used to inject members into {@code MainActivity}.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Hilt calls this to fill the activity's injected fields when it is created.
   */
  void injectMainActivity(MainActivity mainActivity);
}
