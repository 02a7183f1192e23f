/*
 * Turns the remote error configuration into entities by mapping the outer response's list of
 * messages, item by item, into code and message pairs.
 */
package com.telnorio.hazer.core.data.extension.config

import com.telnorio.hazer.core.data.source.entity.config.ErrorConfigEntity
import com.telnorio.hazer.core.data.source.entity.config.ErrorMessagesEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ConfigErrorsRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.config.ErrorMessagesRemoteResponse

/**
 * List order and size are kept, and an empty remote list gives an entity with an empty list.
 */
fun ConfigErrorsRemoteResponse.toConfigErrorEntity():ErrorConfigEntity{
    return ErrorConfigEntity(
        errorEntities = errorMessagesRemoteResponses.map {it.toErrorEntity() }
    )

}

fun ErrorMessagesRemoteResponse.toErrorEntity():ErrorMessagesEntity{
    return ErrorMessagesEntity(
        code = code,
        message = message
    )
}
