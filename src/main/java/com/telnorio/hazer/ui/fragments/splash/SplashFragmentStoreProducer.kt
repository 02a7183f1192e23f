package com.telnorio.hazer.ui.fragments.splash

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function that returns the ViewModelStore.
 * Passed to [Fragment.viewModels] to create a function to get/store a ViewModel.
 * Gets the store from an associated owner.
 * @param ownerDelegate a lazy value that represents a store owner.
 */
class SplashFragmentStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
  /**
   * Reading the lazy value here resolves the owner on first use rather than when this producer is
   * created.
   */
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
