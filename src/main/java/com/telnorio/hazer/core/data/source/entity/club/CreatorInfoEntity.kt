/*
 * Holds a creator's first name, last name and msisdn, none of them nullable.
 */
package com.telnorio.hazer.core.data.source.entity.club

data class CreatorInfoEntity(
    val firstname: String,
    val lastname: String,
    val msisdn: String
)
