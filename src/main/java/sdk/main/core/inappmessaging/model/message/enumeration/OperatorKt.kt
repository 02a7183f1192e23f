/*
 * Evaluates an Operator against a target object. The Terms overload forwards term.value to the
 * string overload, which turns the object into text and compares it either as a string or as a
 * double. A null operator behaves as EQUAL_TO.
 */
@file:JvmName("OperatorKt")

package sdk.main.core.inappmessaging.model.message.enumeration

import sdk.main.core.inappmessaging.model.message.Terms

fun Operator?.accepts(
    term: Terms,
    obj: Any?
): Boolean = accepts(term.value, obj)

/**
 * Parses "min,max" into a closed double range, so "1,5" gives 1.0..5.0. Anything other than
 * exactly two numeric parts yields null.
 */
private fun getToDoubleRange(value: String?) = value?.split(",")?.takeIf { it.size == 2 }?.let { o ->
    o[0].toDoubleOrNull()?.let { v0 -> o[1].toDoubleOrNull()?.let { v1 -> v0.rangeTo(v1) } }
}

fun Operator?.accepts(
    acceptableValue: String?,
    obj: Any?
): Boolean {
    return when (val objStr: String? = obj?.toString()) {
        else -> when (this ?: Operator.EQUAL_TO) {
            Operator.EQUAL_TO -> acceptableValue == objStr
            Operator.NOT_EQUAL_TO -> acceptableValue != objStr
            Operator.IS_NOT_EMPTY -> objStr?.isNotEmpty() ?: false
            // Splits on commas without trimming, so with "a, b" the object "b" is not found but "
            // b" is.
            Operator.ONE_OF -> acceptableValue?.split(",")?.contains(objStr) ?: false
            Operator.NONE_OF -> !(acceptableValue?.split(",")?.contains(objStr) ?: false)
            Operator.STARTS_WITH -> objStr?.startsWith(acceptableValue ?: "") ?: false
            Operator.ENDS_WITH -> objStr?.endsWith(acceptableValue ?: "") ?: false
            Operator.MATCHES_REGEX -> acceptableValue?.let { Regex(it).matches(objStr ?: "") } ?: false
            Operator.CONTAINS -> objStr?.contains(acceptableValue ?: "") ?: false
            // Numeric comparisons are false whenever either side fails to parse as a double.
            Operator.LESS_THAN -> objStr?.toDoubleOrNull()?.let { o -> acceptableValue?.toDoubleOrNull()?.let { o < it } } ?: false
            Operator.LESS_THAN_OR_EQUAL_TO -> objStr?.toDoubleOrNull()?.let { o -> acceptableValue?.toDoubleOrNull()?.let { o <= it } } ?: false
            Operator.GREATER_THAN -> objStr?.toDoubleOrNull()?.let { o -> acceptableValue?.toDoubleOrNull()?.let { o > it } } ?: false
            Operator.GREATER_THAN_OR_EQUAL_TO -> objStr?.toDoubleOrNull()?.let { o -> acceptableValue?.toDoubleOrNull()?.let { o >= it } } ?: false
            Operator.BETWEEN -> getToDoubleRange(acceptableValue)?.let { r -> objStr?.toDoubleOrNull()?.let { r.contains(it) } } ?: false
            // An unparsable range makes NOT_BETWEEN true, while a non-numeric object with a valid
            // range still gives false.
            Operator.NOT_BETWEEN -> getToDoubleRange(acceptableValue)?.let { r -> objStr?.toDoubleOrNull()?.let { !r.contains(it) } ?: false } ?: true
        }
    }
}
