/*
 * Draws the invoice details screen from a stream of response states, acting directly on the
 * fragment and its viewModel. Loading turns the loader on. Error stops the loaders, logs an error
 * screen event and shows the error view and message. Success normalises the status and sets the
 * redeem button. It then fills the header and item list and sends analytics. Finally it shows an
 * alert for failed or unknown results and, for completed invoices with banners, fills and reveals
 * the banner carousel.
 */
package com.telnorio.hazer.ui.fragments.invoice

import android.util.Log
import android.view.View

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.account.WalletTransactionDetailsEntity
import com.telnorio.hazer.data.enums.InvoiceStatusEnum
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show

import kotlinx.coroutines.flow.FlowCollector

@Suppress("SENSELESS_COMPARISON")
internal class InvoiceDetailsCollector(private val fragment: InvoiceFragment) :
    FlowCollector<ResponseState<WalletTransactionDetailsEntity>> {

    override suspend fun emit(value: ResponseState<WalletTransactionDetailsEntity>) {
        when (value) {
            is ResponseState.Success -> {
                Log.d(fragment.TAG, "initObserver: invoiceDetails Success: ${value.data}")
                if (fragment.isValidStatus(value.data?.status).not()) {
                    Log.d(
                        fragment.TAG,
                        "initObserver: invoiceDetails success: status is not valid, set to UNKNOWN"
                    )
                    // An unrecognised status is overwritten in place with UNKNOWN, so the alert
                    // check and enum parse below see UNKNOWN rather than the raw value.
                    value.data?.status = InvoiceStatusEnum.UNKNOWN.name
                }
                // Both the retry button spinner and the screen loader stop, and the error view is
                // hidden, before content is drawn.
                fragment.binding.btnRetry.showLoading(false)

                fragment.showLoading(false)
                fragment.handleShowError(false)
                if (value.data?.giftCardDetails != null) {
                    // The button shows only when redeem is exactly true; null or false hide it.
                    // Gift card details reach the viewModel only in the redeemable case.
                    val isRedeemable = value.data!!.giftCardDetails?.extraDetails?.redeem == true
                    if (isRedeemable) {
                        fragment.viewModel.giftCardDetails = value.data?.giftCardDetails
                        fragment.handleShowButton(true)
                    } else {
                        fragment.handleShowButton(false)
                    }
                } else {
                    fragment.handleShowButton(false)
                }
                value.data?.let {
                    // A null shareContent becomes an empty string.
                    fragment.viewModel.shareContent.value =
                        it.shareContent ?: ""
                    fragment.initInvoiceHeader(it)

                }
                fragment.invoiceAdapter.submitList(value.data?.invoiceDataEntity)
                val invoiceTransactionName = fragment.args.invoiceTypeName

                // Analytics run only when the arguments carry a non-empty type name. For example,
                // with prefix p_, name Topup and tracked status ok, the events are p_topup_ok and
                // sc_p_topup_ok.
                if (invoiceTransactionName != null && invoiceTransactionName.isNotEmpty()) {
                    val status =
                        fragment.getStatusForInTrack(fragment.mapStatusByEnum(value.data?.status))

                    fragment.fbLogScreen("${fragment.getPureNameForEvent()}${invoiceTransactionName.lowercase()}_$status")
                    fragment.adTraceCallEvent("sc_${fragment.getPureNameForEvent()}${invoiceTransactionName.lowercase()}_$status")

                    fragment.recordInTrack(value.data, invoiceTransactionName)
                }
                // FAILED and UNKNOWN show the alert and info icon. A completed invoice with
                // banners hides them again below.
                if (value.data?.status == "FAILED" || value.data?.status == InvoiceStatusEnum.UNKNOWN.name) {
                    Log.d(
                        fragment.TAG,
                        "initObserver: status is FAILED or UNKNOWN, then show alert text"
                    )
                    fragment.binding.alertText.show()
                    fragment.binding.ivInfo.show()
                }
                val enumOfInvoiceStatus: InvoiceStatusEnum = try {
                    // A null status is parsed as the name NONE. If that or any other name is not a
                    // constant, valueOf throws and the result falls back to UNKNOWN.
                    InvoiceStatusEnum.valueOf(value.data?.status ?: "NONE")
                } catch (e: Exception) {
                    Log.e(
                        fragment.TAG,
                        "initObserver: error on parsing enum, so set UNKNOWN status"
                    )
                    InvoiceStatusEnum.UNKNOWN
                }

                // In every other case the banner container keeps whatever visibility it already
                // had.
                if (enumOfInvoiceStatus == InvoiceStatusEnum.COMPLETED && value.data?.banner != null && value.data!!.banner!!.isNotEmpty()) {
                    fragment.bannerList =
                        value.data?.banner?.toMutableList() ?: mutableListOf()

                    fragment.binding.bannersContainer.visibility =
                        if (fragment.bannerList.isEmpty()) View.GONE else View.VISIBLE
                    // The adapter gets its own copy of bannerList.
                    fragment.bannerAdapter.list = fragment.bannerList.toMutableList()
                    fragment.binding.ivInfo.hide()
                    fragment.binding.alertText.hide()


                    if (fragment.bannerList.isNotEmpty()) {
                        fragment.binding.bannersContainer.show()
                        fragment.scrollToPositionZeroBalance(fragment.binding.bannerRecycler)
                    }
                }
            }

            is ResponseState.Error -> {
                Log.d(fragment.TAG, "initObserver: invoiceDetails Error")
                val invoiceTransactionName = fragment.args.invoiceTypeName
                if (invoiceTransactionName != null && invoiceTransactionName.isNotEmpty()) {
                    fragment.fbLogScreen("${fragment.getPureNameForEvent()}${invoiceTransactionName.lowercase()}_error")

                }

                fragment.binding.btnRetry.showLoading(false)
                fragment.showLoading(false)
                // The error view shows, and localException is passed on as the message.
                fragment.handleShowError(true)
                fragment.showErrorMessage(value.localException)
            }

            is ResponseState.Loading -> {
                // Earlier content and the error view are left as they are; only the loader turns
                // on.
                fragment.showLoading(true)
                Log.d(fragment.TAG, "initObserver: invoiceDetails Loading")
            }
        }
    }

}
