/*
 * Starts the app process once Hilt has injected its fields. It clears a leftover AdTrace state
 * file until the install is marked tracked, applies the saved theme, and starts the Yandex,
 * AdTrace and InTrack SDKs. In debug builds outside tests it also starts Stetho. It registers
 * itself for activity lifecycle callbacks, where only onActivityCreated does more than log, and
 * the companion keeps process-wide state such as the running instance and an OTP digit value.
 */
package com.telnorio.hazer

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDex
import com.telnorio.hazer.core.THEME_DARK_MODE
import com.telnorio.hazer.core.data.prefrences.DataStoreHelper
import com.telnorio.hazer.core.domain.dark_mode.ThemeConfigUseCase
import com.telnorio.hazer.util.AppUtils
import com.facebook.stetho.Stetho
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import dagger.hilt.android.HiltAndroidApp
import io.adtrace.sdk.AdTrace
import io.adtrace.sdk.AdTraceConfig
import io.adtrace.sdk.LogLevel
import ir.beltetra.android.sdk.InTrack
import ir.beltetra.android.sdk.InTrackConfig
import java.io.File
import javax.inject.Inject
import kotlin.DeprecationLevel

/**
 * Hilt_App performs the field injection during super.onCreate, so dataStoreHelper and
 * themModelUseCase are usable only after that call.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App(), Application.ActivityLifecycleCallbacks {
    @Inject
    lateinit var dataStoreHelper: DataStoreHelper

    private val logTag = App::class.java.simpleName

    companion object {
        private const val TAG: String = "App"

        private var appInstance: App? = null
        /**
         * Returns the instance Android started, which onCreate keeps.
         */
        val instance: App
            @Deprecated(
                "use Hilt to inject context",
                level = DeprecationLevel.WARNING
            )
            get() {
                Log.d(TAG, "getInstance: ")
                // If onCreate has not stored an instance yet, a new App is built and cached here;
                // onCreate later replaces it with the instance Android created.
                if (appInstance == null) appInstance = App()
                return appInstance!!
            }

        var isApplicationInForeground: Boolean = false

        /**
         * Starts at 0; callers read it freely but can change it only through setOtpDigits.
         */
        var otpDigits: Long = 0
            private set

        fun setOtpDigits(digit: Long) {
            otpDigits = digit
        }

        private const val ADTRACE_STATE_FILE_NAME = "AdTraceIoActivityState"

    }

    @Inject // Field injection for ThemeConfigUseCase
    lateinit var themModelUseCase: ThemeConfigUseCase

    /**
     * The base context must be attached before MultiDex.install, which reads application data
     * through it.
     */
    override fun attachBaseContext(base: Context) {
        Log.d(logTag, "attachBaseContext: ")
        super.attachBaseContext(base)
        MultiDex.install(this)
    }


    /**
     * Order matters here: injected fields are used only after super.onCreate, and the state file
     * is removed before setupAdTrace starts the SDK.
     */
    override fun onCreate() {
        super.onCreate()
        appInstance = this
        println(" hi from app ")
        Log.d(logTag, "onCreate: ")
        deleteAdTraceStateFile()
        // Init theme handling
        themeHandling()
        setupYandex()
        setupAdTrace()
        setupInTrack()
        registerActivityLifecycleCallbacks(this)
        if (BuildConfig.DEBUG && !AppUtils.isInTestEnvironment()) {
            Log.i(logTag, "onCreate: initialize stetho")
            Stetho.initializeWithDefaults(
                this
            )
        }


    }

    /**
     * Any exception is caught and logged, so a failure here never stops startup.
     */
    private fun deleteAdTraceStateFile() {
        Log.i(logTag, "getAdTraceLocalParams: ")
        try {
            val installTracked = dataStoreHelper.isInstallTracked()
            Log.d(
                logTag,
                "getAdTraceLocalParams: isInstallTracked: $installTracked"
            )
            // A null result counts as not tracked, the same as false.
            if (installTracked != true) {
                val filePath = File(applicationContext.filesDir, ADTRACE_STATE_FILE_NAME)
                if (filePath.exists()) {
                    val deleteResult = applicationContext.deleteFile(ADTRACE_STATE_FILE_NAME)
                    // The tracked flag is set only after a successful delete; a missing file or a
                    // failed delete leaves it unset, so the check runs again on the next launch.
                    if (deleteResult) {
                        dataStoreHelper.setInstallTracked()
                        Log.d(
                            logTag,
                            "getAdTraceLocalParams: $ADTRACE_STATE_FILE_NAME deleted successfully."
                        )
                    } else {
                        Log.d(
                            logTag,
                            "getAdTraceLocalParams: Failed to delete $ADTRACE_STATE_FILE_NAME"
                        )
                    }
                } else {
                    Log.d(
                        logTag,
                        "getAdTraceLocalParams: File $ADTRACE_STATE_FILE_NAME does not exist to delete."
                    )
                }
            }
        } catch (e: Exception) {
            Log.e(logTag, "getAdTraceLocalParams: ", e)
        }

    }


    private fun setupInTrack() {
        Log.i(logTag, "setupInTrack: ")
        InTrack.init(
            InTrackConfig()
                .setApplication(this)
                .setAppKey("YOUR_INTRACK_APP_KEY")
                .setAuthKey("YOUR_INTRACK_AUTH_KEY")
                .setServerURL(BuildConfig.IN_TRACK_SERVER_URL)
        )
    }


    /**
     * Runs for every new activity, so a theme code changed since startup applies to activities
     * created afterwards.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        themeHandling()
        Log.i(logTag, "onActivityCreated: ")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.i(logTag, "onActivityStarted: ")
    }

    override fun onActivityResumed(activity: Activity) {
        Log.i(logTag, "onActivityResumed: ")
    }

    override fun onActivityPaused(activity: Activity) {
        Log.i(logTag, "onActivityPaused: ")
    }

    override fun onActivityStopped(activity: Activity) {
        Log.i(logTag, "onActivityStopped: ")

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.i(logTag, "onActivitySaveInstanceState: ")

    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.i(logTag, "onActivityDestroyed: ")

    }

    private fun setupYandex() {
        Log.d(logTag, "setupYandex: ")
        // Location tracking and native crash reporting are off, and the reported app version is
        // the fixed string given here.
        val config: YandexMetricaConfig =
            YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_API_KEY")
                .withLocationTracking(false)
                .withNativeCrashReporting(false)
                .withAppVersion("1.0.0")
                .build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
    }

    private fun setupAdTrace() {
        Log.i(logTag, "setupAdTrace: called")
        val appToken = "YOUR_ADTRACE_APP_TOKEN"
        // Debug builds report to the sandbox environment, all others to production.
        val environment =
            if (BuildConfig.DEBUG) "sandbox" else "production"
        val config = AdTraceConfig(
            this,
            appToken,
            environment
        )

        // Verbose logging is set regardless of build type.
        config.setLogLevel(LogLevel.VERBOSE)

        AdTrace.onCreate(config)
        Log.d(logTag, "setupAdTrace: isEnable--> ${AdTrace.isEnabled()}")
    }

    private fun themeHandling() {
        val themeCode: Int = themModelUseCase.themeCode
        Log.i(logTag, "themeHandling function - themeCode is : $themeCode ")
        // Code 1 forces light mode and THEME_DARK_MODE forces dark mode; any other code leaves the
        // current default night mode as it is.
        when (themeCode) {
            1 -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                Log.d(
                    logTag,
                    "themeHandling function ---> Turn On LIGHT_MODE "
                )
            }

            THEME_DARK_MODE -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                Log.d(
                    logTag,
                    "themeHandling function ---> Turn On NIGHT_MODE "
                )
            }
        }
    }
}
