/*
 * Keeps the sheet's pending theme choice and reads or writes the stored theme code. Each read or
 * write looks up darkModeUseCase again through the Hilt application entry point.
 */
package com.telnorio.hazer.ui.bottom_sheet

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import com.telnorio.hazer.di.EntryPoint
import dagger.hilt.android.EntryPointAccessors

class ThemeItemsStatesBSHVM : ViewModel() {
    private val TAG= ThemeItemsStatesBSHVM::class.java.simpleName


    /**
     * Stays 0 until the sheet seeds it from getThemeCode.
     */
    var  selectedTheme = 0

    fun saveThemeCode(context: Context, themeCode : Int){

        Log.i(TAG, "saveThemeCode - themeCode is : ${themeCode}")
        // Also updates the in-memory pick, so it matches the value being stored.
        selectedTheme = themeCode

        EntryPointAccessors
            .fromApplication(context, EntryPoint.Provider::class.java)
            .darkModeUseCase
            .setThemeCodeMode(themeCode)

    }

    fun getThemeCode(context: Context) : Int{
        val entryPoint = EntryPointAccessors
            .fromApplication(context, EntryPoint.Provider::class.java)

        Log.i(TAG, "getThemeCode - themeCode is : ${entryPoint.darkModeUseCase.themeCode}")

        val themeCode = entryPoint.darkModeUseCase.themeCode

        Log.i(TAG, "getThemeCode - returned theme code is : ${entryPoint.darkModeUseCase.themeCode} ")

        return themeCode

    }

}
