/*
 * Returns the fragment's argument bundle, failing with IllegalStateException when arguments were
 * never set.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.os.Bundle
import androidx.fragment.app.Fragment

public class NavArgsLambda(
  private val fragment: Fragment,
) : () -> Bundle {
  override fun invoke(): Bundle {
    val result = fragment.arguments

    return result ?: throw IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
