package sdk.main.core.inappmessaging.display.internal

import sdk.main.core.CoreInternal

/** Log lines of the in-app message display, through the SDK's logger. */
internal object Logging {
    fun logi(message: String) = CoreInternal.sharedInstance().L.i("[IAM Display] $message")

    fun loge(message: String) = CoreInternal.sharedInstance().L.e("[IAM Display] $message")
}
