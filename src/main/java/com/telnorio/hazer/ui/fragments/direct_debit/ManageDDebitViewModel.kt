package com.telnorio.hazer.ui.fragments.direct_debit

/**
 * Log tag kept to this file by private.
 */
private const val TAG = "ManageDDebitViewModel"
