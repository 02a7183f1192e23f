/*
 * Declares an empty internal class with no members or behavior.
 */
package com.telnorio.hazer.ui.fragments.credit.transactions

internal class CreditTransactionsFragmentDirectionsActionToInvoiceFragmentExternalSyntheticBackport0
