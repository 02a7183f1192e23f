/*
 * Declares the contract for fetching an organization management URL as a flow of loading, success
 * or error states.
 */
package com.telnorio.hazer.core.data.repository.organization_credit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.organization_credit.OrgVeeUrlEntity
import kotlinx.coroutines.flow.Flow

interface OrgCreditRepository {
    suspend fun getOrgManagementUrl(): Flow<ResponseState<OrgVeeUrlEntity>>
}
