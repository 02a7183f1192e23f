package com.telnorio.hazer.core.data.source.entity.config

/**
 * Wraps a list of ErrorMessagesEntity values as one configuration object.
 */
data class ErrorConfigEntity(val errorEntities: List<ErrorMessagesEntity>)
