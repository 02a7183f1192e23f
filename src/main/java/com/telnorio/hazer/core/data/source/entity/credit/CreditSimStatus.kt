/*
 * Three status constants; renaming one changes its name() and valueOf() lookup string.
 */
package com.telnorio.hazer.core.data.source.entity.credit

enum class CreditSimStatus{
    ACTIVE, OWB, TWB
}
