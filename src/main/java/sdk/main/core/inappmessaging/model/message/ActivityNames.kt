/*
 * Screen-name rule: terms plus the conjunction that doesScreenCompliesTo uses to combine them.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.inappmessaging.model.message.enumeration.Conjunction

data class ActivityNames(
  var conjunction: Conjunction? = null,
  var terms: ArrayList<Terms> = arrayListOf()
)
