/*
 * Describes an in-app message's content, buttons, layout, theme and display conditions as mutable
 * data. Only theme lacks a default, and the remaining show count is consumed through
 * decreaseShowCount.
 */
package sdk.main.core.inappmessaging.model.message

import com.google.gson.Gson

import java.util.Date

import sdk.main.core.inappmessaging.display.Configuration
import sdk.main.core.inappmessaging.model.MessageType

data class IAMMessage(
    var id: String? = null,
    var communicationId: Int? = null,
    var layout: MessageType? = null,
    var title: String? = null,
    var description: String? = null,
    var image: String? = null,
    var backgroundImage: String? = null,
    var primaryButtonLabel: String? = null,
    var primaryButtonOnClick: String? = null,
    var secondaryButtonLabel: String? = null,
    var secondaryButtonOnClick: String? = null,
    var couponCode: String? = null,
    var showCount: Int = 0,
    var theme: Any?,
    var endDate: Date? = null,

    var whenAndWhereConditions: WhenAndWhereConditions = WhenAndWhereConditions(),

    var html: String? = null,
    val config: Configuration = Configuration(),
) {
    fun decreaseShowCount(): Int {
        // Postfix decrement returns the count before lowering it: with showCount 3 the call
        // returns 3 and leaves 2, and at 0 it returns 0 and leaves -1.
        return showCount--
    }

    override fun toString(): String {
        // Serializes the message's fields, nested conditions and config included, into a JSON
        // string.
        return Gson().toJson(this)
    }
}
