/*
 * Wraps IpgCallbackRepository so domain code can read, save and clear a stored IpgCallBackModel;
 * each method forwards to a single repository call.
 */
package com.telnorio.hazer.data.usecase.ipgCallback

import com.telnorio.hazer.core.data.repository.ipgCallback.IpgCallbackRepository
import com.telnorio.hazer.core.data.source.entity.payments.IpgCallBackModel
import com.telnorio.hazer.core.domain.ipgCallback.IpgCallbackUseCase
import javax.inject.Inject

class IpgCallbackUseCaseImpl @Inject constructor(
    private val repository: IpgCallbackRepository,
) : IpgCallbackUseCase {
    /**
     * Reads only the local copy, and the nullable result is passed on unchanged, so callers must
     * handle null.
     */
    override fun getIpgCallback(): IpgCallBackModel? = repository.getIpgCallbackFromLocal()

    override fun saveIpgCallback(ipgCallBackModel: IpgCallBackModel) {
        repository.saveIpgCallback(ipgCallBackModel)
    }

    override fun removeIpgCallback() {
        repository.removeIpgCallback()
    }
}
