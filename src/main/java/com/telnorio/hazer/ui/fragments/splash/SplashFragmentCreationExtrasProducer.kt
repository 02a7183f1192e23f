package com.telnorio.hazer.ui.fragments.splash

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Default CreationExtras lookup, that checks lazily if the associated owner is a
 * [HasDefaultViewModelProviderFactory] and takes the [CreationExtras] from
 * [HasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras].
 *
 * @param extrasProducer an extras producer passed by the `by viewModels { extras }` call.
 * @param ownerDelegate a lazy value that represents a [ViewModelStoreOwner]
 */
class SplashFragmentCreationExtrasProducer(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
  /**
   * Explicit extras from the caller win; otherwise the owner's default extras are used.
   */
  override fun invoke(): CreationExtras {
    return extrasProducer?.invoke() ?: run {
      // Resolving the owner here forces the lazy delegate the first time extras are needed.
      val owner = ownerDelegate.value
      (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
          ?: CreationExtras.Empty
    }
  }
}
