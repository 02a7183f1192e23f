/*
 * Checks screen data against an ActivityData rule by combining each term's accepts result.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.inappmessaging.model.message.enumeration.Conjunction

fun ActivityData.accepts(screenData: Map<String, Any?>?): Boolean {
  return when (this.conjunction) {
    // A null conjunction or null terms rejects; an empty term list passes under AND and fails
    // under OR.
    null -> false
    Conjunction.AND -> this.terms?.all { it.accepts(screenData) } ?: false
    Conjunction.OR -> this.terms?.any { it.accepts(screenData) } ?: false
  }
}
