/*
 * Returns the view model store of the lazily resolved owner, resolving it on first call.
 */
package com.telnorio.hazer.ui.fragments.invoice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreLambda(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
