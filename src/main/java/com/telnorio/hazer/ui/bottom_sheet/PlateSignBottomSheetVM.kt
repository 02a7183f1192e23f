/*
 * A view model that supplies plate signs and converts a sign letter to its number. Both operations
 * delegate to PlateUseCase.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.core.data.source.entity.car.PlateSign
import com.telnorio.hazer.core.domain.car.PlateUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PlateSignBottomSheetVM @Inject constructor(
    private val plateUseCase: PlateUseCase,
) : ViewModel() {

    private val TAG = "PlateSignBottomSheet"



    fun getPlateSigns(): List<PlateSign> {

        Log.i(TAG, "getPlateSigns: ")

        // One PlateSign is built per key of plateSigns, in that map's key iteration order.
        return plateUseCase.plateSigns.keys.map {
            PlateSign(it)
        }

    }

    /**
     * The result comes directly from plateUseCase, with no checks here on the letter.
     */
    fun convertPlateSignLetterToNumber(letter : String) : String{
        Log.i(TAG, "convertPlateSignLetterToNumber: letter: $letter" )
        return plateUseCase.convertLetterToNumber(letter)

    }
}
