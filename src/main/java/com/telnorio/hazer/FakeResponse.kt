/*
 * Holds optional data and a delay, both changeable after construction.
 */
package com.telnorio.hazer

data class FakeResponse<T>(
    var data: T? = null,
    var requestDelay: Long = 0
)
