/*
 * Implements the theme settings by passing each property read and write straight to
 * DataStoreHelper. Nothing is cached, so every access reaches the helper, and only the appearance
 * code is logged.
 */
package com.telnorio.hazer.core.data.repository.dark_mode

import android.util.Log

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository

import javax.inject.Inject

class ThemeConfigRepositoryImpl @Inject constructor(private var dataStoreHelper: DataStoreHelper) :
    BaseRepository() , ThemeConfigRepository{
    val TAG: String = ThemeConfigRepositoryImpl::class.java.simpleName

    /**
     * No range check is applied here; any Int is passed to the helper unchanged.
     */
    override var appearanceCode: Int
        get() {
            val appearanceCode = dataStoreHelper.getAppearanceCode()
            Log.i(TAG, "getAppearanceCode - appearanceCode is $appearanceCode")
            return appearanceCode
        }
        set(appearanceCode) {
            Log.i(TAG, "setAppearanceCode - appearanceCode is : $appearanceCode ")
            dataStoreHelper.setAppearanceCode(appearanceCode)

        }
    /**
     * Unlike the appearance code, this flag is read and written without logging.
     */
    override  var balancesHiderMode: Boolean

        get() = dataStoreHelper.getBalancesHiderMode()
        set(isHide) {dataStoreHelper.setBalancesHiderMode(isHide)}

}
