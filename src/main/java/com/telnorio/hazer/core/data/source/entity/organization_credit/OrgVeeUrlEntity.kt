/*
 * Holds a url string that defaults to empty rather than null.
 */
package com.telnorio.hazer.core.data.source.entity.organization_credit

data class OrgVeeUrlEntity(
    val url: String = ""
)
