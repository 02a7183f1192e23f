/*
 * Gives Gson a named type for a top-level JSON array of gift transaction items.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.account

import androidx.annotation.Keep

@Keep
class GiftTransactionItemRemoteResponse(
        ) : ArrayList<GiftTransactionItemItemRemoteResponse>()
