/*
 * Backs the app-intro flag with DataStoreHelper, and every read and write goes straight through to
 * it with no caching.
 */
package com.telnorio.hazer.core.data.repository.shared

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.repository.BaseRepository

import javax.inject.Inject

class ShowAppIntroRepositoryImpl @Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) : BaseRepository(), ShowAppIntroRepository {
    private val TAG: String = ShowAppIntroRepositoryImpl::class.java.simpleName

    /**
     * A null stored value reads as false, so with nothing stored the intro counts as not yet
     * shown.
     */
    override var hasShowAppIntro: Boolean
        get() = dataStoreHelper.getShowAppIntro() ?: false
        set(hasShow) {
            dataStoreHelper.setShowAppIntro(hasShow)
        }
}
