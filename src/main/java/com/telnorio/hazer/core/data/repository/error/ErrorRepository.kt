/*
 * Declares lookup of a message text for an error code string.
 */
package com.telnorio.hazer.core.data.repository.error

interface ErrorRepository {
    fun getErrorMessage(code: String):String
}
