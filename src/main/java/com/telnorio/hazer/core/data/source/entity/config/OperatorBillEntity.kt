/*
 * Carries an operator bill's status, color and content plus nullable integer min and max values.
 */
package com.telnorio.hazer.core.data.source.entity.config

data class OperatorBillEntity(
    val status: String?,
    val color: String?,
    val content: String?,
    val max: Int?,
    val min: Int?,
) {

}
