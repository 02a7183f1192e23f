/*
 * View-count rule: an operator, its string value and a negate flag, read by accepts.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.inappmessaging.model.message.enumeration.Operator

data class ActivityViews(
  var negate: Boolean = false,
  var operator: Operator? = null,
  var value: String? = null,
  var dataType: String? = null)
