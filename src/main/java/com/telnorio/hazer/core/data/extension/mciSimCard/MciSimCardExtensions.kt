/*
 * Wraps the balance of an MciSimCard credit response into its entity with no conversion. The
 * single function holds no state.
 */
package com.telnorio.hazer.core.data.extension.mciSimCard

import com.telnorio.hazer.core.data.source.entity.mciSimCard.MciSimCardCreditEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.mciSimCard.MciSimCardCreditRemoteResponse

fun MciSimCardCreditRemoteResponse.toMciSimCardCreditEntity(): MciSimCardCreditEntity {
   return MciSimCardCreditEntity(
        balance
    )
}
