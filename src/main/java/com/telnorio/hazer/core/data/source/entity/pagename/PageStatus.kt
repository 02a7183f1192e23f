/*
 * Lists page status values; ACTIVE is the only one defined.
 */
package com.telnorio.hazer.core.data.source.entity.pagename

enum class PageStatus() {
    ACTIVE
}
