/*
 * Calls the wrapped producer anew on each invocation and returns its owner unchanged.
 */
package com.telnorio.hazer.ui.fragments.invoice

import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreOwnerLambda(
  private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
  override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
