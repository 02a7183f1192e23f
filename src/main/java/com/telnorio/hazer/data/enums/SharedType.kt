/*
 * Declares the two kinds of shared content, IMAGE and TEXT.
 */
package com.telnorio.hazer.data.enums

enum class SharedType {
    IMAGE , TEXT
}
