package com.telnorio.hazer.ui.fragments.splash

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default Factory lookup, that checks lazily if the associated owner is a
 * [HasDefaultViewModelProviderFactory] and takes the factory from it.
 *
 * @param fragment a fragment passed in [viewModels]
 * @param ownerDelegate a lazy value that represents a [ViewModelStoreOwner]
 */
class SplashFragmentFactoryProducer(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
  override fun invoke(): ViewModelProvider.Factory {
    val owner = ownerDelegate.value
    // An owner without a default factory falls back to the fragment's own default factory, so a
    // factory is always returned.
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: fragment.defaultViewModelProviderFactory
  }
}
