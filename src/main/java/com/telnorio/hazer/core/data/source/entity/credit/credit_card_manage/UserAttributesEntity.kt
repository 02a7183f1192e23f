/*
 * Holds a user's identity attributes as mutable, nullable strings, all null by default.
 */
package com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage

data class UserAttributesEntity(
   var nationalCode: String? = null,
   var fathername: String? = null,
   var gender: String? = null,
   var birthDate: String? = null,
   var ssn: String? = null,
   var sss1: String? = null
)
