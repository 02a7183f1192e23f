package com.telnorio.hazer.core.data.repository.error

import com.telnorio.hazer.core.data.source.entity.config.ErrorMessagesEntity

/** The server's error texts, filled from the stored and the downloaded error messages. */
object ErrorMessages {
    val errorMessages: MutableList<ErrorMessagesEntity> = mutableListOf()
}
