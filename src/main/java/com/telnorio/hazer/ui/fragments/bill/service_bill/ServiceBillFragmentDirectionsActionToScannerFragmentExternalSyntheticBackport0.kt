/*
 * Declares an empty singleton object with no members or behavior.
 */
package com.telnorio.hazer.ui.fragments.bill.service_bill

public object ServiceBillFragmentDirectionsActionToScannerFragmentExternalSyntheticBackport0
