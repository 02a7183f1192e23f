package com.telnorio.hazer.ui.fragments.bill.service_bill

import android.util.Log
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.payments.BillHistoryEntity
import com.telnorio.hazer.extension.ViewExtensions
import com.telnorio.hazer.extension.ViewExtensions.setViewClickable

/**
 * ServiceBillObservers implementation
 * 
 * Extension functions for ServiceBillFragment to handle observation setup,
 * state management, and UI updates:
 * - Bill inquiry
 * - Bill history management
 * - Loading state coordination with paging
 */

// ================================
// BILL INQUIRY MANAGEMENT
// ================================

/**
 * Sets up inquiry bill state collection
 * 
 * Handles the bill inquiry workflow which includes:
 * - Navigation to bill payment details when an amount is due
 * - Error handling for inquiry failures
 * - UI state management during inquiry process
 */
internal suspend fun ServiceBillFragment.collectInquiryBill() {
    viewModel.getInquiryBill().collect {
        if (it is ResponseState.Success) {
            // Handle successful inquiry
            Log.d(TAG, "initObservers: inquiryBill : Success")
            // Input and list are re-enabled on success and on error alike, undoing the lock set
            // while loading.
            binding.etBillNumber.inputLayout.setViewClickable(true)
            binding.rvBills.setViewClickable(true)
            showFullScreenLoading(false)
            binding.btnInquiry.showLoading(false)
            
            // Update button state based on input
            if (binding.etBillNumber.getTextValue().isEmpty()) {
                binding.btnInquiry.setLbIsEnable(false)
            } else {
                binding.btnInquiry.setLbIsEnable(true)
            }
            
            // Process inquiry response and navigate to payment
            it.data?.also { response ->
                kotlin.runCatching {
                    // amount is parsed as a string; "0" or a negative value shows the result
                    // dialog instead of navigating, and a non-numeric amount throws and is caught
                    // below as a generic error.
                    if (response.amount.toLong() > 0L) {
                        navigateToWithMaterialFadeTransition(
                        ServiceBillFragmentDirections.actionToServiceBillPDPFragment(
                            isFromHistory = isFromHistory,
                            alias = alias,
                            billType = response.type,
                            billNumber = response.billId,
                            billPayId = response.payId,
                            billAmount = response.amount,
                            billId = viewModel.billId,
                            dueDate = response.dueDate,
                            message = response.message
                        )
                    )
                    } else {
                        showInquiryResultDialog()
                    }
                }.onFailure {
                    // Any failure while parsing or navigating ends up here with one generic
                    // message.
                    showErrorMessage(getString(R.string.someErrorHappened))
                }
                // Reset after every successful response with data, whether it navigated, showed
                // the dialog or failed, so the next inquiry starts as a manual one.
                isFromHistory = false
            }
        } else if (it is ResponseState.Error) {
            // Handle inquiry error
            Log.e(TAG, "initObservers: inquiryBill : Error")
            binding.etBillNumber.inputLayout.setViewClickable(true)
            binding.rvBills.setViewClickable(true)
            binding.btnInquiry.showLoading(false)
            if (binding.etBillNumber.getTextValue().isEmpty()) {
                binding.btnInquiry.setLbIsEnable(false)
            } else {
                binding.btnInquiry.setLbIsEnable(true)
            }
            isFromHistory = false
            showFullScreenLoading(false)
            // Unlike the success branch, isFromHistory is reset here even when there is no
            // response data.
            showErrorMessage(it.localException)
        } else if (it is ResponseState.Loading) {
            // Handle loading state for inquiry
            Log.d(TAG, "initObservers: inquiryBill : Loading")
            // Input and the history list are locked during inquiry so a second inquiry cannot
            // start while one is in flight.
            binding.etBillNumber.inputLayout.setViewClickable(false)
            binding.rvBills.setViewClickable(false)
            binding.btnInquiry.showLoading(true)
            showFullScreenLoading(true)
        }
    }
}

// ================================
// BILL HISTORY MANAGEMENT
// ================================

/**
 * Sets up bill history paging data observation
 * 
 * Manages the display of customer's bill history with paging support.
 */
internal suspend fun ServiceBillFragment.observeBillHistory(bills: PagingData<BillHistoryEntity>?) {
    Log.i(TAG, "initObserver: bill history: ${bills}")
    if (bills != null) {
        billAdapter.submitData(bills)
    } else {
        // A null page means the history could not be produced; the adapter keeps whatever it
        // showed before.
        showErrorMessage(getString(R.string.error))
    }
}

/**
 * Updates loading state based on paging load states
 * 
 * @param states Combined paging load states
 */
internal fun ServiceBillFragment.updateLoadingState(states: CombinedLoadStates) {
    Log.d(TAG, "initObservers:  endOfPaginationReached ${states.prepend.endOfPaginationReached}")
    Log.d(TAG, "initObservers:  endOfPaginationReached error ${error != null}")
    // The loader is shown only while prepend has more to load and no error is set; reaching the
    // start of the list or any error hides it.
    if (!states.prepend.endOfPaginationReached && error == null) {
        showLoading(true)
    } else {
        showLoading(false)
    }
}
