package com.telnorio.hazer.core

/** this enum relate to support page pass as a parameter */

enum class SupportType {
    /**
     * Only two support channels exist, so a when over this enum covers every case with CALL and
     * EMAIL.
     */
    CALL, EMAIL
}
