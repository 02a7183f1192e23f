/*
 * Checks a screen against ActivityNames by combining each term's doesScreenCompliesTo result.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.ScreenUnion
import sdk.main.core.inappmessaging.model.message.enumeration.Conjunction

fun ActivityNames.doesScreenCompliesTo(screenUnion: ScreenUnion): Boolean {
  // Unlike ActivityData, a null conjunction falls back to AND, so a rule with no terms matches any
  // screen.
  return when((this.conjunction ?: Conjunction.AND)) {
    Conjunction.AND -> this.terms.all {
      it.doesScreenCompliesTo(screenUnion)
    }
    Conjunction.OR -> this.terms.any {
      it.doesScreenCompliesTo(screenUnion)
    }
  }
}
