/*
 * Tests a view count against an ActivityViews rule, reading the rule's string value as an integer,
 * a comma list or a "start,end" range as each operator needs.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.ext.withNegate
import sdk.main.core.inappmessaging.model.message.enumeration.Operator

// Parses "start,end" into an inclusive range, or null if malformed
private fun getToIntRange(value: String?): IntRange? {
  // Parts are not trimmed, so "1, 5" gives null because " 5" is not an int; "5,1" gives an empty
  // range.
  return value?.split(",")?.let {
    if (it.size == 2) {
      val start = it[0].toIntOrNull()
      if (start != null) {
        val end = it[1].toIntOrNull()
        if (end != null) {
          return@let start..end
        }
      }
    }

    return@let null
  }
}

fun ActivityViews?.accepts(viewCount: Int): Boolean {
  // The block's result goes to withNegate with the rule's negate flag, which is null when the rule
  // itself is null.
  return withNegate(this?.negate) {
    val valueStr = viewCount.toString()
    val value = this?.value
    val valueToInt = value?.toIntOrNull()

    when(this?.operator) {
      null -> true
      Operator.EQUAL_TO -> valueToInt == viewCount
      Operator.NOT_EQUAL_TO -> valueToInt != viewCount
      Operator.IS_NOT_EMPTY -> true
      Operator.CONTAINS, Operator.ONE_OF ->
        value?.split(",")?.contains(valueStr) ?: false
      Operator.NONE_OF ->
        value?.split(",")?.contains(valueStr) != true
      Operator.MATCHES_REGEX,
      Operator.ENDS_WITH,
      Operator.STARTS_WITH -> false // string operators never match a view count
      // A value that does not parse as an int makes every ordering comparison pass.
      Operator.LESS_THAN -> valueToInt == null || viewCount < valueToInt
      Operator.LESS_THAN_OR_EQUAL_TO -> valueToInt == null || viewCount <= valueToInt
      Operator.GREATER_THAN -> valueToInt == null || viewCount > valueToInt
      Operator.GREATER_THAN_OR_EQUAL_TO -> valueToInt == null || viewCount >= valueToInt
      Operator.BETWEEN -> {
        // Example: "2,4" accepts 2, 3 and 4; a malformed value fails BETWEEN and passes
        // NOT_BETWEEN.
        getToIntRange(value)?.contains(viewCount) == true
      }
      Operator.NOT_BETWEEN -> {
        getToIntRange(value)?.contains(viewCount) != true
      }
    }
  }
}
