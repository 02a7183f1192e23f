/*
 * Holds screen-data rule terms and the conjunction that accepts uses to combine them.
 */
package sdk.main.core.inappmessaging.model.message

import sdk.main.core.inappmessaging.model.message.enumeration.Conjunction

data class ActivityData(var conjunction: Conjunction? = null, var terms: ArrayList<Terms>? = arrayListOf())
