/*
 * Holds the options sheet's callback so it outlives fragment recreation.
 */
package com.telnorio.hazer.ui.bottom_sheet

import androidx.lifecycle.ViewModel

class CardManagementOptionsBshViewModel<T>() : ViewModel() {
    var callBack: CardManagementOptionsBSHCallBacks<T>? = null
}
