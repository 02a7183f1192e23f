/*
 * Extension functions test a Terms against a screen title, an event, or a screen data map. Each
 * passes itself and the candidate value to its operator and runs the check inside
 * withNegate(negate).
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.ScreenUnion
import sdk.main.core.ext.withNegate
import sdk.main.core.inappmessaging.model.message.enumeration.Conjunction
import sdk.main.core.inappmessaging.model.message.enumeration.accepts

fun Terms.doesScreenCompliesTo(screenUnion: ScreenUnion): Boolean = withNegate(negate) {
    // A missing operator yields false inside the block.
    operator?.accepts(this, screenUnion.screenTitle) ?: false
}

fun Terms.accepts(event: EventModel): Boolean = withNegate(negate) {
    when {
        operator?.accepts(this, event.key) != true -> {
            false
        }
        // A null conjunction counts as AND. With no predicates, all() is true and any() is false,
        // so an empty list passes only under AND.
        predicatesConjunction == null || predicatesConjunction == Conjunction.AND -> {
            predicates.all { it.accepts(event) }
        }
        else -> {
            predicates.any { it.accepts(event) }
        }
    }
}

fun Terms.accepts(screenData: Map<String, Any?>?): Boolean = withNegate(
    negate
) {
    // A null map or a missing key reaches the operator as null.
    operator?.accepts(this, screenData?.get(term)) ?: false
}
