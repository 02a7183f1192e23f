/*
 * Collects the view model's purchaseReIssue flow into a PurchaseReIssueCollector bound to this
 * fragment.
 */
package com.telnorio.hazer.ui.fragments.credit.ewano_card_management.request_new_card.request

internal suspend fun CreditCardReissueFragment.collectPurchaseReIssue() {
    viewModel.purchaseReIssue.collect(PurchaseReIssueCollector(this))
}
