/*
 * Resolves CreationExtras for view model creation, preferring a supplied producer, then the
 * owner's default extras, then empty extras.
 */
package com.telnorio.hazer.ui.fragments.invoice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

public class CreationExtrasLambda(
  private val extrasProducer: (() -> CreationExtras)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
  override fun invoke(): CreationExtras {
    val factoryPromisedCreationExtras = extrasProducer?.invoke()
    if (factoryPromisedCreationExtras != null) return factoryPromisedCreationExtras
    // Reading the Lazy here resolves the owner only when no producer was given.
    val owner = ownerDelegate.value
    return if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
  }
}
