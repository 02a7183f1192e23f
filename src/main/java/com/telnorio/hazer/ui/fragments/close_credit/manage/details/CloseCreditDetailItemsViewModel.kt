/*
 * Provides the detail items screen with the support phone number, read from SupportUseCase.
 */
package com.telnorio.hazer.ui.fragments.close_credit.manage.details

import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.support.SupportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CloseCreditDetailItemsViewModel @Inject constructor(
  private val supportUseCase: SupportUseCase,
) : ViewModel() {

    /**
     * The number is fetched on the first read and then cached for as long as this ViewModel lives.
     */
    val supportPhoneNumber: String by lazy { supportUseCase.getSupportTell() }
}
