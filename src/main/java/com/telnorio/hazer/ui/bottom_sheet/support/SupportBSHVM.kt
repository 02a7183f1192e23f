/*
 * Supplies the support email and phone number to the sheet; both getters have no backing field, so
 * each read calls the use case again and nothing is cached.
 */
package com.telnorio.hazer.ui.bottom_sheet.support

import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.domain.support.SupportUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SupportBSHVM @Inject constructor(private val supportUseCase: SupportUseCase): ViewModel() {
    val supportEmail get() = supportUseCase.getSupportEmail()
    val supportTell get() = supportUseCase.getSupportTell()
}
