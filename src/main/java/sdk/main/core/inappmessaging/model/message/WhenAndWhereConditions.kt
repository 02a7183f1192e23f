/*
 * Groups activity, time-spent and custom-event conditions. Both times default to 0, and
 * activityViews defaults to a new instance rather than null.
 */
package sdk.main.core.inappmessaging.model.message

data class WhenAndWhereConditions(
    var activityNames: ActivityNames? = null,
    var activityData: ActivityData? = null,
    var timeSpentOnActivity: Long = 0,
    var timeSpentOnApp: Long = 0,
    var activityViews: ActivityViews? = ActivityViews(),
    var customEvent: CustomEvent? = null
)
