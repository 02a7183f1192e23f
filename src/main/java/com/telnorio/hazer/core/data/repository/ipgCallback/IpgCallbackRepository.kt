/*
 * Declares reading, saving and clearing of a single locally stored IPG callback model, which may
 * be absent.
 */
package com.telnorio.hazer.core.data.repository.ipgCallback

import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel

interface IpgCallbackRepository {
    fun getIpgCallbackFromLocal():IpgCallBackModel?
    fun saveIpgCallback(ipgCallBackModel: IpgCallBackModel)
    fun removeIpgCallback()
}
