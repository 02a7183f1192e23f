/*
 * Synchronously saves, reads and removes a single IPG callback model; the read may return null.
 */
package com.telnorio.hazer.core.domain.ipgCallback

import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel

interface IpgCallbackUseCase {
    fun saveIpgCallback(ipgCallBackModel: IpgCallBackModel)
    fun getIpgCallback(): IpgCallBackModel?
    fun removeIpgCallback()
}
