package com.telnorio.hazer.data.usecase.direct_debit

/**
 * Log tag private to this file. Other files declare their own TAG.
 */
private const val TAG = "DDebitManageUseCaseImpl"
