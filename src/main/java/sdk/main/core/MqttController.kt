/*
 * Keeps one MQTT connection for the SDK and routes what arrives on it. `init` builds the client
 * and courier service, then connects with an id made from the app id and device id. It also
 * subscribes to a per-app config topic, whose JSON payloads go to the dynamic config module.
 * `initIAM` then re-subscribes to a per-user or per-device topic whenever that topic or the
 * connection state changes, and forwards each message to `moduleIAM`. State is shared through
 * flows: ids and config are set from outside, and the connection state is copied in from client
 * events.
 */
package sdk.main.core

import android.app.Application
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import com.obvaria.courier.Courier
import com.obvaria.courier.Message
import com.obvaria.courier.QoS
import com.obvaria.courier.messageadapter.gson.GsonMessageAdapterFactory
import com.obvaria.courier.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.obvaria.mqtt.auth.Authenticator
import com.obvaria.mqtt.client.MqttClient
import com.obvaria.mqtt.client.config.ExperimentConfigs
import com.obvaria.mqtt.client.config.PersistenceOptions
import com.obvaria.mqtt.client.config.v3.MqttAndroidLogger
import com.obvaria.mqtt.client.config.v3.MqttV3Configuration
import com.obvaria.mqtt.client.factory.MqttClientFactory
import com.obvaria.mqtt.client.listener.MessageListener
import com.obvaria.mqtt.client.model.ConnectionState
import com.obvaria.mqtt.client.model.MqttMessage
import com.obvaria.mqtt.event.EventHandler
import com.obvaria.mqtt.event.MqttEvent
import com.obvaria.mqtt.model.AdaptiveKeepAliveConfig
import com.obvaria.mqtt.model.MqttConnectOptions
import com.obvaria.workmanager.pingsender.WorkManagerPingSenderConfig
import com.obvaria.workmanager.pingsender.WorkPingSenderFactory
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.stateIn
import org.json.JSONObject
import sdk.main.core.ext.HistoryStateFlow
import sdk.main.core.ext.withHistory
import kotlin.text.Charsets

/**
 * As a singleton `CoroutineScope` on the main dispatcher with a `SupervisorJob`, one failing
 * collector launched here does not cancel the other collectors.
 */
internal object MqttController : DefaultLifecycleObserver, CoroutineScope by CoroutineScope(Dispatchers.Main + SupervisorJob()) {

    /**
     * Only the password is read from this config, at each authentication, so a config set through
     * `updateMqttConfig` applies at the next authentication.
     */
    internal val mqttConfig = HistoryStateFlow(MqttConfig())
    private val isForeground = MutableStateFlow(false)
    private val userId = MutableStateFlow<String?>(null)
    private val deviceId = MutableStateFlow<String?>(null)

    // Topic.
    private val topic = combine(userId, deviceId) { uid, did ->
        generateTopic(uid, did)
    }.debounce(100).stateIn(this, SharingStarted.Eagerly, null).withHistory(this)

    // current config paired with whether the app is in the foreground
    private val shouldConnectAndConfig =
        combine(mqttConfig, isForeground, ::Pair)

    /**
     * Mirrors the client's own state, copied in on every client event, so collectors in `initIAM`
     * can react to connects and drops.
     */
    private val mqttConnectionState = MutableStateFlow(ConnectionState.INITIALISED)

    private lateinit var mqttClient: MqttClient

    /**
     * Any client event, not just connect or disconnect, refreshes `mqttConnectionState`. A
     * `StateFlow` only emits when the value actually changes.
     */
    private val eventHandler = object : EventHandler {
        override fun onEvent(mqttEvent: MqttEvent) {
            CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: Received event: $mqttEvent")
            mqttConnectionState.value = mqttClient.currentState

            when (mqttEvent) {
                is MqttEvent.MqttConnectFailureEvent -> {
                    mqttEvent.exception.printStackTrace()
                }
            }

        }
    }

    private lateinit var courierService: MqttCourierService
    private lateinit var app: Application
    private var inited = false

    private val compositeDisposable = CompositeDisposable()

    private fun generateTopic(): String? {
        return generateTopic(userId.value, deviceId.value)
    }

    /**
     * A user id takes priority over a device id. For example, user "42" and device "d7" with app
     * id "X" give "IN_APP/X/U42". With only device "d7" the result is "IN_APP/X/Ad7". A missing
     * app id, or both ids null, gives null.
     */
    private fun generateTopic(userId: String?, deviceId: String?): String? {
        val id = when {
            userId != null -> "U$userId"
            deviceId != null -> "A$deviceId"
            else -> null
        }

        val appId = CoreInternal.sharedInstance()?.getConfig()?.appKey?.toAppId

        CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: TOPIC: IN_APP/$appId/$id")

        if (appId != null && id != null) {

            return "IN_APP/$appId/$id"
        }

        return null
    }

    private fun generateMqttDeviceId(): String? {
        return generateMqttDeviceId(deviceId.value)
    }

    /**
     * For device "d7" and app id "X" the result is "ANDROID_X_d7". If either part is null the
     * result is null, and `init` then falls back to a fixed client id.
     */
    private fun generateMqttDeviceId(deviceId: String?): String? {
        val id = deviceId?.toString()

        val appId = CoreInternal.sharedInstance()?.getConfig()?.appKey?.toAppId

        CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: DEVICE ID: ANDROID_${appId}_${id}")

        if (appId != null && id != null) {

            return "ANDROID_${appId}_${id}"
        }

        return null
    }

    fun onActivityResume() {
        isForeground.value = true
    }

    fun onActivityPaused() {
        isForeground.value = false
    }

    fun updateMqttConfig(config: MqttConfig) {
        mqttConfig.value = config
    }

    fun updateUserId(userId: String?) {
        CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: updatedUserId: ${userId}")
        this.userId.value = userId
    }

    fun updateDeviceId(deviceId: String?) {
        CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: updatedDeviceId: ${deviceId}")
        this.deviceId.value = deviceId
    }

    // Collects the flow in this scope, running the action for the latest value only
    private operator fun <T> Flow<T>.invoke(action: suspend (t: T) -> Unit): Unit {
        launch { collectLatest(action) }
    }

    private fun initialiseCourier() {
        // Paho persistence stores up to 100 messages. On reconnect it does not reuse the previous
        // authentication, so the authenticator below is consulted again.
        val persistenceOptions = PersistenceOptions.PahoPersistenceOptions(
            maxMessageCount = 100,
            reconnectWithOldAuth = false
        )


        val adaptiveKeepAliveConfig = AdaptiveKeepAliveConfig(
            lowerBoundMinutes = 1,
            upperBoundMinutes = 9,
            stepMinutes = 2,
            optimalKeepAliveResetLimit = 10,
            pingSender = WorkPingSenderFactory.createAdaptiveMqttPingSender(app,
                WorkManagerPingSenderConfig()
            )
        )

        val experimentConfigs = ExperimentConfigs(
            adaptiveKeepAliveConfig = adaptiveKeepAliveConfig,
            activityCheckIntervalSeconds = 30,
            inactivityTimeoutSeconds = 45,
            incomingMessagesTTLSecs = 60,
            incomingMessagesCleanupIntervalSecs = 10
        )

        val pingSender = WorkPingSenderFactory.createMqttPingSender(
            app,
            WorkManagerPingSenderConfig()
        )

        // Runs whenever the client asks for connect options. It copies the given options with the
        // current config password, so other options stay unchanged.
        val authenticator: Authenticator = object : Authenticator {
            override fun authenticate(
                options: MqttConnectOptions,
                forceRefresh: Boolean
            ): MqttConnectOptions {
                return options.newBuilder()
                    .password(mqttConfig.value.password)
                    .build()
            }
        }

        val mqttConfiguration = MqttV3Configuration(
            eventHandler = eventHandler,
            logger = MqttAndroidLogger,
            pingSender = pingSender,
            mqttInterceptorList = emptyList(),
            persistenceOptions = persistenceOptions,
            experimentConfigs = experimentConfigs,
            authenticator = authenticator
        )

        // Must be assigned before `connect` in `init` and before any use in the event handler.
        // Reading the `lateinit` field earlier throws `UninitializedPropertyAccessException`.
        mqttClient = MqttClientFactory.create(app, mqttConfiguration)

        val courierConfig = Courier.Configuration(
            client = mqttClient,
            streamAdapterFactories = listOf(RxJava2StreamAdapterFactory()),
            messageAdapterFactories = listOf(GsonMessageAdapterFactory()),
            logger = MqttAndroidLogger
        )



        // `courierService` exposes topic subscriptions as RxJava 2 streams, with Gson turning
        // payloads into the declared message type.
        courierService = Courier(courierConfig)
            .create(MqttCourierService::class.java)

    }

    fun init(context: Context) {
        // The flag is set before any work, so a second call, even after a later step threw,
        // returns here without building a second client.
        if (inited) {
            CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: initialized before!")
            return
        }
        inited = true

        CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: init connection ")
        // `app` must be set before `initialiseCourier`, which passes it to both ping sender
        // factories.
        app = context.applicationContext as Application

        // The ids are pushed first because `generateMqttDeviceId` below reads `deviceId.value`
        // synchronously. The topic flow sees the same values after its debounce.
        updateUserId(CoreInternal.sharedInstance()?.getUserId())
        updateDeviceId(CoreInternal.sharedInstance()?.getDeviceID())

        initialiseCourier()

        val clientId = generateMqttDeviceId() ?: "clientId"

        mqttClient.connect(mqttConnectOptions(clientId))

        val appId = CoreInternal.sharedInstance()?.getConfig()?.appKey?.toAppId

        if (appId != null) {

            val APP_CONFIG = "APP_CONFIG/${appId}"
            CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: connect to config topic: ${APP_CONFIG}")

            // QoS 2 asks the broker for exactly-once delivery of config updates, per the MQTT
            // standard.
            mqttClient.subscribe(
                APP_CONFIG to QoS.TWO
            )

            mqttClient.addMessageListener(
                APP_CONFIG,
                object : MessageListener {
                    override fun onMessageReceived(mqttMessage: MqttMessage) {
                        try {
                            // A payload that is not `Message.Bytes` makes this cast throw. That
                            // error is caught below and logged, the same as invalid JSON.
                            val msg: String = (mqttMessage.message as Message.Bytes).value.toString(
                                Charsets.UTF_8
                            )
                            val obj = JSONObject(msg)

                            CoreInternal.sharedInstance().L.d("[MQTT_CONTROLLER] dynamic config received $obj")
                            CoreInternal.sharedInstance()
                                .moduleDynamicConfig.updateDynamicConfigValues(
                                obj,
                                false
                            )

                        } catch (e: Exception) {
                            CoreInternal.sharedInstance().L.d("[MQTT_CONTROLLER] dynamic config failed to parse ... ")
                        }
                    }

                })

        }
    }


    /**
     * Launches two collectors, so calling this twice adds duplicates. Because each run clears
     * earlier subscriptions first, only one topic subscription stays active.
     */
    fun initIAM() {
        topic { topicAndConnectionStateChanged(true) }
        mqttConnectionState { topicAndConnectionStateChanged(false) }
    }

    private fun topicAndConnectionStateChanged(isFromTopic: Boolean) {
        CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: topicAndConnectionStateChanged....")
        // Nothing is subscribed while disconnected. The next change to `CONNECTED` runs this again
        // and subscribes to the current topic.
        if (mqttConnectionState.value == ConnectionState.CONNECTED) {
            try {
                topic.value?.let {
                    // Disposes the previous topic subscription before adding the new one. After a
                    // switch, for example from "A…" to "U…" on login, messages no longer arrive
                    // from the old topic.
                    compositeDisposable.clear()
                    compositeDisposable.add(
                        courierService.subscribe(it).subscribe { message ->
                            CoreInternal.sharedInstance()?.L?.i("[MQTT_CONTROLLER] Connection: received: $message")
                            // Each message is passed on alone, as a one-element list.
                            CoreInternal.sharedInstance().moduleIAM.updateMessages(listOf(message))
                        }
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
