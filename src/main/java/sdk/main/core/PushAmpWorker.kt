/*
 * Runs a WorkManager job that first handles one cached push message, then listens on an MQTT inbox
 * topic for new push payloads. doWork starts a separate thread and returns success at once. The
 * thread builds the client id, topic and connection options from the SDK core's app key, user id
 * and device id. Each payload goes through displayMessage, which either shows a notification or
 * caches the message with an expiry. The thread keeps the connection for ttl after its start mark,
 * then disconnects.
 */
package sdk.main.core

import android.content.Context
import android.content.pm.PackageManager
import android.util.Base64
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.obvaria.courier.Message
import com.obvaria.courier.QoS
import com.obvaria.mqtt.auth.Authenticator
import com.obvaria.mqtt.client.MqttClient
import com.obvaria.mqtt.client.config.PersistenceOptions
import com.obvaria.mqtt.client.config.v3.MqttAndroidLogger
import com.obvaria.mqtt.client.config.v3.MqttV3Configuration
import com.obvaria.mqtt.client.factory.MqttClientFactory
import com.obvaria.mqtt.client.listener.MessageListener
import com.obvaria.mqtt.client.model.MqttMessage
import com.obvaria.mqtt.event.EventHandler
import com.obvaria.mqtt.event.MqttEvent
import com.obvaria.mqtt.model.KeepAlive
import com.obvaria.mqtt.model.MqttConnectOptions
import com.obvaria.mqtt.model.ServerUri
import com.obvaria.mqtt.pingsender.MqttPingSender
import com.obvaria.workmanager.pingsender.WorkManagerPingSenderConfig
import com.obvaria.workmanager.pingsender.WorkPingSenderFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Calendar
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.TimeSource
import kotlin.time.toDuration

/**
 * The nullable constructor arguments are force-unwrapped, so WorkManager must always pass both.
 */
internal class PushAmpWorker(context: Context?, workerParams: WorkerParameters?):
    Worker(context!!, workerParams!!){

    /**
     * This is assigned only inside the worker thread, and only when both appKey and deviceId are
     * present.
     */
    private lateinit var mqttClient: MqttClient

    private val pingSender: MqttPingSender = WorkPingSenderFactory.createMqttPingSender(
        applicationContext, WorkManagerPingSenderConfig(100)
    )

    /**
     * This is reset when the thread starts, and the receive loop waits until this mark plus ttl
     * has passed.
     */
    private var startTimeMark= TimeSource.Monotonic.markNow()

    /**
     * This sets how long, counted from startTimeMark, the connection stays open in one run: 180
     * seconds.
     */
    val ttl= 180.toDuration(DurationUnit.SECONDS)

    var threadIsRunning=false

    /**
     * This is passed to the MQTT configuration, so the client delivers its connection events here.
     */
    private val eventHandler = object : EventHandler {
        override fun onEvent(mqttEvent: MqttEvent) {
            startTimeMark.plus(ttl)
        }
    }

    private lateinit var workerThread: Thread

    /**
     * Hours come from the dynamic config. Example: with from 8 and to 22, hours 9 through 21 allow
     * display, while hours 8 and 22 count as do-not-disturb.
     */
    private fun isInDND(): Boolean{
        try{
            val fromHour:Int = CoreInternal.sharedInstance().moduleDynamicConfig.getValue("pushAmpDDFrom") as Int
            val toHour:Int = CoreInternal.sharedInstance().moduleDynamicConfig.getValue("pushAmpDDTo") as Int
            val calendar = Calendar.getInstance()
            val hour = calendar[Calendar.HOUR_OF_DAY]
            CoreInternal.sharedInstance()?.L?.d("[PUSH_AMP] DnD from $fromHour, DnDTo  $toHour, hourOfDay $hour, DND APPLIED? ${!(fromHour + 1<=hour && hour < toHour)}")
            return !(fromHour + 1<=hour && hour < toHour)
        }
        catch (e:Exception){
            // A missing or non-Int config value counts as do-not-disturb, so the message gets
            // cached instead of shown.
            return true
        }
    }

    /**
     * Returns true only when a notification was handed to CoreProxy and that call reported
     * success. A message is cached instead when one was already shown this session or when
     * do-not-disturb applies.
     */
    internal fun displayMessage(data: Map<String, String>, ttl: Any?, messageDisplayedInThisSession: Boolean, app: Context): Boolean{
        var messageC: PushAmpCacheMessage? =null
        if(!messageDisplayedInThisSession && !isInDND()) {
            // The manifest meta-data icon is preferred. The app icon stays as the fallback when
            // the metadata is missing or unreadable.
            var icon = app.applicationInfo.icon
            try {
                val appInfo =
                    app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA)
                val bundle = appInfo.metaData
                icon = bundle.getInt(
                    PushHandler.DEFAULT_PUSH_ICON_META,
                    app.applicationInfo.icon
                )
            } catch (e: Exception) {
                //Nothing to do here
            }
            var chanId = SharedPref.getLatestPushChannel(app)
            // A fixed fallback channel id is used when no push channel has been stored yet.
            chanId = chanId ?: "INT_TMP_MARKETING_AMPLIFIER"
            return CoreProxy.displayMessage(app, data, chanId, icon, null)
        }
        else{
            // Not shown now: keep it in the cache until its time to live runs out
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            try {
                // With no ttl, the message expires after 28 days. Otherwise ttl is read as seconds
                // from a Double, so a value of 3600.0 expires in one hour. A non-Double ttl throws
                // and also falls back to 28 days.
                if (ttl == null)
                    calendar.add(Calendar.DATE, 28)
                else
                    calendar.add(Calendar.SECOND, (ttl as Double).toInt())
            }
            catch (e: Exception){
                calendar.add(Calendar.DATE, 28)
            }
            // Without an id, messageC stays null.
            if(data["id"]!=null) {
                messageC= data["id"]?.let { PushAmpCacheMessage(it, false, calendar.time, data) }
            }
            SharedPref.addCachedPushMessage(messageC, app, false)
        }
        return false
    }

    override fun doWork(): Result {
        val app = applicationContext
        // This is shared with the message listener, so once one message is shown, later ones in
        // this run are cached.
        var messageDisplayedInThisSession = false
        CoreInternal.sharedInstance().L.d("[PUSH_AMP] WORKER is starting")
        workerThread=
            Thread({
                try {
                    startTimeMark= TimeSource.Monotonic.markNow()
                    CoreInternal.sharedInstance().L.d("[PUSH_AMP] WORKER check with backend")
                    // A cached message is passed with a null ttl, so if it is not shown it is
                    // stored again with the 28-day expiry.
                    val cachedMessage= SharedPref.getACachedPushMessage(app)
                    if(cachedMessage!=null){
                        val data: Map<String, String>? = cachedMessage.data;
                        messageDisplayedInThisSession = data?.let{
                            displayMessage(
                                data,
                                null,
                                messageDisplayedInThisSession,
                                app
                            )
                        } ?: false
                    }

                    val userId = CoreInternal.sharedInstance()?.userId
                    val deviceId = CoreInternal.sharedInstance()?.deviceID

                    val mqttConf = MqttConfig()
                    // A user id takes priority over the device id. Inside the connect branch,
                    // deviceId is non-null, so the name is never null there.
                    val mqttUsername =
                        if (userId != null) "U$userId" else if (deviceId!=null) "A$deviceId" else null;

                    val appKey = CoreInternal.sharedInstance()?.config?.appKey
                    // The product id is the decoded app key read as a big-endian number
                    val pidBytes = Base64.decode(appKey, Base64.DEFAULT)
                    var productId = 0L
                    // Each byte is shifted in unsigned. Example: the bytes 0x01, 0x02 give (1 shl
                    // 8) + 2 = 258.
                    for (b in pidBytes) {
                        productId = (productId shl 8) + (b.toInt() and 0xff)
                    }
                    if (appKey != null && deviceId != null) {
                        val mqttDeviceId = "ANDROID_${productId}_$deviceId"

                        val topic = "IN_BOX/${productId}/$mqttUsername"
                        val subscriptions = emptyList<String>()
                        val pp = PersistenceOptions.PahoPersistenceOptions(100, false)
                        val pingSender= pingSender

                        val  auth= object : Authenticator {
                            override fun authenticate(
                                connectOptions: MqttConnectOptions,
                                forceRefresh: Boolean
                            ): MqttConnectOptions {
                                // On each authentication, the connect options are rebuilt with the
                                // configured password.
                                return connectOptions.newBuilder().password(mqttConf.password).build()
                            }
                        }
                        val mqttConfig =
                            MqttV3Configuration(
                                logger = MqttAndroidLogger,
                                authenticator = auth,
                                eventHandler = eventHandler,
                                pingSender = pingSender,
                                subscriptionsList = subscriptions,
                                persistenceOptions = pp
                            )

                        mqttClient = MqttClientFactory.create(app, mqttConfig)
                        // Port 8883 selects an ssl scheme, and every other port selects tcp.
                        // cleanSession false lets the broker keep this client id's session across
                        // runs.
                        val connectOptionsBuilder = MqttConnectOptions.Builder()
                            .serverUris(
                                listOf(
                                    ServerUri(
                                        mqttConf.host ?: "",
                                        mqttConf.port,
                                        if (mqttConf.port == 8883) "ssl" else "tcp"
                                    )
                                )
                            )
                            .clientId(mqttDeviceId)
                            .userName(mqttConf.username)
                            .password(mqttConf.password)
                            .cleanSession(false)
                            .keepAlive(
                                KeepAlive(30)
                            )
                            .build()
                        mqttClient.connect(connectOptionsBuilder)

                        CoreInternal.sharedInstance()?.L?.i("[PUSH_AMP] Worker subscribe  TOPIC: $topic with deviceId $mqttDeviceId" )

                        // QoS 2 asks the broker for exactly-once delivery on the inbox topic.
                        mqttClient.subscribe(topic to QoS.TWO)
                        mqttClient.addMessageListener(topic, object: MessageListener {
                            override fun onMessageReceived(mqttMessage: MqttMessage) {
                                try {
                                    // Only byte payloads are handled. Any other message type
                                    // throws and ends up in the catch below.
                                    val payload = ((mqttMessage.message) as Message.Bytes).value.toString(Charsets.UTF_8)
                                    val type = object : TypeToken<Map<String, Any?>>() {}.type
                                    val gson = Gson()
                                    val notificationMap = gson.fromJson<Map<String, Any?>>(payload, type)

                                    // The payload must be a JSON object with a string map under
                                    // "data". Since Gson reads JSON numbers into a Map<String,
                                    // Any?> as Double, time_to_live arrives in the form
                                    // displayMessage casts to.
                                    val data = notificationMap.get("data") as MutableMap<String, String>
                                    val ttl = notificationMap.get("time_to_live")

                                    CoreInternal.sharedInstance().L.d("[PUSH_AMP] received an inbox message with payload: " + payload)
                                    // Messages without an id are dropped without being shown or
                                    // cached.
                                    if(data["id"]==null) {
                                        return
                                    }
                                    // The OR keeps the flag true once any message in this run has
                                    // been displayed.
                                    messageDisplayedInThisSession = displayMessage(data, ttl, messageDisplayedInThisSession, app) || messageDisplayedInThisSession
                                    CoreInternal.sharedInstance().L.sendLog("[PUSH_AMP] displayed a message ("+messageDisplayedInThisSession +") with id: "+data["id"])
                                } catch (ex: Exception) {
                                    CoreInternal.sharedInstance().L.e("[PUSH_AMP] parsing message failed: "+ex.message)
                                }
                            }
                        })
                        // The inbox is read for the time to live from the run's start; then this
                        // run's connection is closed, so runs don't pile up connections.
                        while (startTimeMark.plus(ttl).hasNotPassedNow()) Thread.sleep(1000)
                        mqttClient.disconnect()
                    }
                }
                catch(ex: Exception){
                    // Any failure while setting up or connecting ends the thread after logging.
                    // This does not change the result already returned by doWork.
                    CoreInternal.sharedInstance().L.e("[PUSH_AMP] the whole things goes wrong"+ex.message)
                }
            })
        // The MQTT session runs on this thread, so doWork does not wait for it.
        workerThread.start()
        threadIsRunning=true
        CoreInternal.sharedInstance().L.i("[PUSH_AMP] WORKER Thread started ${workerThread.id}")
        // Success is reported as soon as the thread is started, whatever happens later on the
        // thread.
        return Result.success()

    }

}
