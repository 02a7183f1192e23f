package com.telnorio.hazer.ui.fragments.direct_debit

/**
 * Log tag kept short because older Android versions reject tags longer than 23 characters.
 */
private const val TAG = "ContractConfigurationVM"
