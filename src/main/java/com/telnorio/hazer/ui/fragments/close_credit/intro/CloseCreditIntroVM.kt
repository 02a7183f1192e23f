/*
 * Gives the fragment its intro pages by calling CloseCreditUseCase.getCloseCreditIntro on every
 * call. The view model keeps no copy, so each new view asks the use case again.
 */
package com.telnorio.hazer.ui.fragments.close_credit.intro

import android.util.Log
import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.CloseCreditIntroEntity
import com.telnorio.hazer.core.domain.credit.close.CloseCreditUseCase
import javax.inject.Inject

@HiltViewModel
class CloseCreditIntroVM @Inject constructor(
  private val closeCreditUseCase: CloseCreditUseCase,
): ViewModel() {

  private val TAG = CloseCreditIntroVM::class.java.simpleName

  fun getIntroContent(): List<CloseCreditIntroEntity> {
    Log.i(TAG, "getIntroContent: ")
    return closeCreditUseCase.getCloseCreditIntro()
  }
}
