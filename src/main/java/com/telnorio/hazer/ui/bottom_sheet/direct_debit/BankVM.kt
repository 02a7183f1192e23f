/*
 * Keeps the bank list for the picker in a StateFlow, loaded once from GetBankListUseCase when the
 * view model is created. provideList marks the row that matches a code and hands the list to the
 * adapter. Later taps replace the flow's list through updateBankItems and toggleItemSelection.
 */
package com.telnorio.hazer.ui.bottom_sheet.direct_debit

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import com.telnorio.hazer.core.data.source.entity.direct_debit.BankItemEntity
import com.telnorio.hazer.core.domain.direct_debit.GetBankListUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@HiltViewModel
class BankVM @Inject constructor(
    private val getBankListUseCase: GetBankListUseCase,
)  : ViewModel() {

    // Holds the list of bank items
    private val _bankItems = MutableStateFlow<List<BankItemEntity>>(listOf())


    init {
        getBankList()
    }

    private fun getBankList() {
        // onEachIndexed returns the same list it walks, so the first entity is marked selected in
        // place until provideList resets the flags.
        _bankItems.value = getBankListUseCase.getBanks().onEachIndexed { index, bankItemEntity ->
            if (index == 0) {
                bankItemEntity.isSelected = true
            }
        }
    }


    //initialize the list view with the selected bank
    fun provideList(bankCode : String):List<BankItemEntity> {
      // Sets flags on the current items in place and returns that same list, so an item is
      // selected only when its bankName equals the given code.
      return _bankItems.value.onEach { bankItem->
          bankItem.isSelected = bankItem.bankName == bankCode
      }
    }

    fun updateBankItems(lastPos: Int, currentPos: Int) {
        // With lastPos 2 and currentPos 5, item 2 becomes unselected, item 5 selected, and the
        // rest stay as they are. If both positions are equal, the lastPos branch matches first and
        // the item ends up unselected.
        _bankItems.value = _bankItems.value.mapIndexed { index, item ->
            // Update the selected status based on the pressed item's index
            when (index) {
               lastPos -> item.copy(isSelected = false)
                currentPos -> item.copy(isSelected = true)
                else -> item
            }
        }
    }
    fun toggleItemSelection(index: Int) {
        // Inverts the flag only at index; an index outside the list leaves every item unchanged.
        _bankItems.value = _bankItems.value.mapIndexed { i, item ->
            if (i == index) item.copy(isSelected = !item.isSelected) else item
        }
    }


}
