/*
 * A single shared function object that binds an already inflated view to the reissue screen's
 * generated view binding.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

import android.view.View
import com.telnorio.hazer.databinding.FragmentCreditCardReissueBinding

private object BindingFactory : (View) -> FragmentCreditCardReissueBinding {
  override fun invoke(v: View): FragmentCreditCardReissueBinding =
      FragmentCreditCardReissueBinding.bind(v)
}
