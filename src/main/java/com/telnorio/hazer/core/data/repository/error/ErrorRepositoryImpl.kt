/*
 * Resolves error codes against the static ErrorMessages list.
 */
package com.telnorio.hazer.core.data.repository.error

import com.telnorio.hazer.core.data.repository.BaseRepository

class ErrorRepositoryImpl :ErrorRepository, BaseRepository(){
    override fun getErrorMessage(code: String): String {
        // The first entry with an equal code wins; no match or a null message yields an empty
        // string.
        return ErrorMessages.errorMessages.find { it.code == code }?.message?:""
    }
}
