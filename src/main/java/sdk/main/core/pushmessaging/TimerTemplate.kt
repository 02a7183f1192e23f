package sdk.main.core.pushmessaging

/** A timer message's countdown: a duration in seconds, or an end time in epoch milliseconds. */
data class TimerTemplate(
    val type: String?,
    val countDownType: CountDownType?,
    val duration: Int?,
    val endTime: Long?
)
