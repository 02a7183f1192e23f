/*
 * Maps an OrgVeeUrlRemoteResponse to an OrgVeeUrlEntity by copying its url unchanged.
 */
package com.telnorio.hazer.core.data.extension.organization_credit

import com.telnorio.hazer.core.data.source.entity.organization_credit.OrgVeeUrlEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.organization_credit.OrgVeeUrlRemoteResponse

fun OrgVeeUrlRemoteResponse.toOrgVeeUrlEntity() = OrgVeeUrlEntity(
    url = url
)
