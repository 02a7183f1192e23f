/*
 * Implements the IPG callback repository by passing each call straight to DataStoreHelper, with no
 * caching or transformation of its own.
 */
package com.telnorio.hazer.core.data.repository.ipgCallback

import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import javax.inject.Inject

class IpgCallbackRepositoryImpl@Inject constructor(
    private val dataStoreHelper: DataStoreHelper
) :IpgCallbackRepository{
    /**
     * The nullable result comes back from DataStoreHelper unchanged.
     */
    override fun getIpgCallbackFromLocal(): IpgCallBackModel? {
        return dataStoreHelper.getIpgCallbackModel()
    }

    override fun saveIpgCallback(ipgCallBackModel: IpgCallBackModel) {
        return dataStoreHelper.saveIpgCallbackModel(ipgCallBackModel)
    }

    override fun removeIpgCallback() {
        return dataStoreHelper.removeIpgCallbackModel()
    }

}
