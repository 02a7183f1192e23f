package sdk.main.core

import android.util.Base64
import com.obvaria.mqtt.model.KeepAlive
import com.obvaria.mqtt.model.MqttConnectOptions
import com.obvaria.mqtt.model.ServerUri
import io.reactivex.Observable
import sdk.main.core.inappmessaging.model.message.IAMMessage

/** Where and as whom the SDK's MQTT client connects. */
data class MqttConfig(
    var host: String? = null,
    var port: Int = 1883,
    var username: String? = null,
    var password: String? = null
)

/** The in-app message stream of a topic. */
interface MqttCourierService {
    fun subscribe(topic: String): Observable<IAMMessage>
}

/**
 * The project id an app key stands for: the decoded key read as a big-endian number, e.g. a key
 * decoding to bytes 01 02 gives "258"; null when the key is not Base64.
 */
val String.toAppId: String?
    get() = try {
        var productId = 0L
        for (b in Base64.decode(this, Base64.DEFAULT)) {
            productId = (productId shl 8) + (b.toInt() and 0xff)
        }
        productId.toString()
    } catch (e: IllegalArgumentException) {
        null
    }

/** Connect options for the in-app channel from the current MQTT config. */
internal fun mqttConnectOptions(clientId: String): MqttConnectOptions {
    val config = MqttController.mqttConfig.value
    return MqttConnectOptions.Builder()
        .serverUris(listOf(ServerUri(config.host ?: "", config.port, if (config.port == 8883) "ssl" else "tcp")))
        .clientId(clientId)
        .userName(config.username)
        .password(config.password)
        .cleanSession(false)
        .keepAlive(KeepAlive(30))
        .build()
}
