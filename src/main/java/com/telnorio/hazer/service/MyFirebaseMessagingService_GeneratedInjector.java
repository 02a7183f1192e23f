package com.telnorio.hazer.service;

/**
 * Hilt entry point used to inject members into {@code MyFirebaseMessagingService}.
 */
public interface MyFirebaseMessagingService_GeneratedInjector {
  /**
   * Hilt calls this once per service instance, before the service uses its injected fields.
   */
  void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService);
}
