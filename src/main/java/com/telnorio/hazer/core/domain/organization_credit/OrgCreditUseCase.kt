/*
 * Suspend call yielding a Flow of ResponseState wrapping an OrgVeeUrlEntity, which callers
 * collect.
 */
package com.telnorio.hazer.core.domain.organization_credit

import com.telnorio.hazer.core.data.ResponseState
import com.telnorio.hazer.core.data.source.entity.organization_credit.OrgVeeUrlEntity

import kotlinx.coroutines.flow.Flow

interface OrgCreditUseCase {
    suspend fun getOrgCreditUrl(): Flow<ResponseState<OrgVeeUrlEntity>>
}
