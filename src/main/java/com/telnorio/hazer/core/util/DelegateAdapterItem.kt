/*
 * Items supply an id, content and a change payload that defaults to None.
 */
package com.telnorio.hazer.core.util

interface DelegateAdapterItem {
    fun id(): Any
    fun content(): Any

    fun payload(other: Any): Payloadable? = Payloadable.None
    sealed interface Payloadable {
        object None : Payloadable
    }
}
