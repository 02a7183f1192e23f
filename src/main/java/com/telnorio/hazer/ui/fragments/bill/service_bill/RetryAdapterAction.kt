package com.telnorio.hazer.ui.fragments.bill.service_bill

/**
 * Retry action for the bill history adapter in service bill fragment
 * 
 * @property fragment The service bill fragment that will handle the retry action
 */
internal class RetryAdapterAction(
    private val fragment: ServiceBillFragment
) : (() -> Unit) {

    /**
     * Retries loading bill history by delegating to the fragment's billAdapter.
     */
    override fun invoke() {
        // Retries only the failed load of the paging adapter; pages already loaded are kept.
        fragment.billAdapter.retry()
    }
}
