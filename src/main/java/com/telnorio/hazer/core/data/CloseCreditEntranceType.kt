/*
 * Names the two entrance kinds, PWA and NATIVE, as a closed enum.
 */
package com.telnorio.hazer.core.data

enum class CloseCreditEntranceType {
    PWA, NATIVE
}
