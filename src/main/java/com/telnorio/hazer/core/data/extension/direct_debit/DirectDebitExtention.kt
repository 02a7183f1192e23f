/*
 * Maps the direct-debit contract activation and update responses to entities, copying values
 * unchanged.
 */
package com.telnorio.hazer.core.data.extension.direct_debit

import com.telnorio.hazer.core.data.source.entity.direct_debit.ActivateContractEntity
import com.telnorio.hazer.core.data.source.entity.direct_debit.UpdateContractEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.ActivateContractRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.direct_debit.UpdateContractRemoteResponse

/**
 * Named arguments keep id and redirectUrl bound to the right parameters even if the entity's
 * constructor is reordered.
 */
fun ActivateContractRemoteResponse.toActivateContractEntity(): ActivateContractEntity =
    ActivateContractEntity(
        id =this.id,
        redirectUrl = this.redirectUrl
    )

/**
 * Builds the entity from the redirect URL alone, again by name.
 */
fun UpdateContractRemoteResponse.toUpdateContractEntity(): UpdateContractEntity =
    UpdateContractEntity(
        redirectUrl = this.redirectUrl
    )
