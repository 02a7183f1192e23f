/*
 * Six card states; LOST_WITHOUT_REISSUE is separate from LOST, and NONE comes last.
 */
package com.telnorio.hazer.data.enums

enum class LinkedCardCardStatusEnum {
    LOST,
    BLOCK,
    ACTIVE,
    INACTIVE,
    LOST_WITHOUT_REISSUE,
    NONE
}
