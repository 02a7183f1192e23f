/*
 * Logs the request for the organization credit URL and returns the repository's management-URL
 * flow as it is, leaving collection and error handling to the caller.
 */
package com.telnorio.hazer.data.usecase.organization_credit

import android.util.Log
import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.repository.organization_credit.OrgCreditRepository
import com.telnorio.hazer.core.data.source.entity.organization_credit.OrgVeeUrlEntity
import com.telnorio.hazer.core.domain.organization_credit.OrgCreditUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OrgCreditUseCaseImpl @Inject constructor(
    private val repository: OrgCreditRepository
) : OrgCreditUseCase {
    override suspend fun getOrgCreditUrl(): Flow<ResponseState<OrgVeeUrlEntity>> {
        Log.i(TAG, "getOrgCreditUrl: ")
        return repository.getOrgManagementUrl()

    }

    /**
     * The log tag is a fixed literal rather than being taken from the class name.
     */
    companion object {
        private const val TAG = "OrgCreditUseCaseImpl"
    }
}
