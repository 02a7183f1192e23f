/*
 * Hilt-injectable ViewModel with no state and no methods.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ContractDurationViewModel @Inject constructor(): ViewModel() {
}
