package com.telnorio.hazer.core.data

/**
 * Every field defaults to -1 or empty, so a bare LocalException() carries no code or message;
 * data is what the server's error body sent with the error, when it sent any.
 */
data class LocalException(
    val httpCode: Int = -1,
    val errorMessage: String = "",
    val localCode: Int = -1,
    val data: Map<String, Any?>? = null
) : Exception()
