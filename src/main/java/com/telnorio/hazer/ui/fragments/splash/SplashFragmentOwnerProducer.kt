package com.telnorio.hazer.ui.fragments.splash

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Store owner producer that forwards to the given owner producer.
 * Passed to [Fragment.viewModels] to create a function to get/store a ViewModel.
 * @param ownerProducer a provider of a the owner of the ViewModel that needs storing.
 */
class SplashFragmentOwnerProducer(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  /**
   * The owner producer is called again on every invoke, so nothing is cached here.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
