/*
 * A Hilt-injected ViewModel for the IBAN receipt screen that holds only a log tag.
 */
package com.telnorio.hazer.ui.fragments.ibn

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel

import javax.inject.Inject

@HiltViewModel
class IbanReceiptViewModel @Inject constructor() : ViewModel() {

    private val TAG = IbanReceiptViewModel::class.java.name
}
