/*
 * Wraps a button and a loading animation in a layout that switches among three styles: a normal
 * clickable state, a disabled loading state, and a disabled countdown that shows the remaining
 * time as mm:ss. A click attached through setClickListener moves the view to Loading before it
 * runs the caller's callback, and changeStyle(Timer) starts a countdown. When the countdown ends,
 * the view goes back to Normal, canClick is set true again, and true is posted to
 * loadingBtnTimerFinishedListener. isCounterFinish guards timer creation, so a new countdown
 * starts only when the previous one is treated as finished.
 */
package com.telnorio.hazer.ui.view

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.LayoutLoadingTimerButtonBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class LoadingTimerButton(
    viewContext: Context,
    attrs: AttributeSet
) :
    RelativeLayout(viewContext, attrs) {

    private val TAG: String = LoadingTimerButton::class.java.simpleName

    companion object {
        /**
         * Normal enables the button, Loading disables it and shows the animation, and Timer
         * disables it and runs the countdown.
         */
        enum class LoadingTimerButtonEnum {
            Normal,
            Loading,
            Timer
        }
    }

    /**
     * Gate for setClickListener: true lets one listener be attached, which then sets it false, and
     * onFinish sets it true again.
     */
    var canClick: Boolean = true
    /**
     * Set to true with postValue when a countdown ends, so observers get it on the main thread;
     * nothing here resets it to false.
     */
    var loadingBtnTimerFinishedListener = MutableLiveData(false)
    /**
     * Must be true for initTimer to build a new timer. changeStyleToTimer sets it true first,
     * initTimer clears it while counting, and onFinish sets it back.
     */
    var isCounterFinish: Boolean = true
    private var secondPasswordTimer: CountDownTimer? = null
    /**
     * Countdown length in seconds. It is read only when a timer is created, so a change does not
     * affect a running countdown.
     */
    private var timerInSeconds = 60
    private var buttonTitle = ""
    /**
     * Whole seconds left as of the last tick, exposed as lbCounterTimerValue and reset to 0 on
     * finish.
     */
    private var downTimerCounter: Long = 0
    private var currentTimerButtonStyle = LoadingTimerButtonEnum.Normal

    val currentStyle get() = currentTimerButtonStyle
    lateinit var binding: LayoutLoadingTimerButtonBinding

    init {
        Log.d(TAG, "init: ")
        binding = LayoutLoadingTimerButtonBinding.inflate(
            LayoutInflater.from(viewContext), this, true
        )
        binding.loadingAnimation.visibility = View.INVISIBLE
        handleAttribute(viewContext, attrs)
    }

    /**
     * Stops the countdown without restoring Normal, so the button stays disabled and shows the
     * last time; CountDownTimer.cancel does not call onFinish.
     */
    fun cancelTimer() {
        secondPasswordTimer?.cancel()
        isCounterFinish = false
    }

    val timerButtonStyle: LoadingTimerButtonEnum get() = currentTimerButtonStyle

    private fun handleAttribute(
        context: Context,
        attrs: AttributeSet
    ) {
        Log.d(TAG, "handleAttribute: ")
        val ta = context.obtainStyledAttributes(
            attrs,
            R.styleable.LoadingTimerButton,
            0,
            0
        )

        // Attributes are read by index into the styleable array; missing ones fall back to
        // enabled, an unchanged title and the current timerInSeconds.
        setLbIsEnable(ta.getBoolean(0, true))
        setLbTitle(ta.getString(3))
        setLbTimerValue(ta.getInt(2, timerInSeconds))


        // Returns the TypedArray to its pool, so every value must be read before this.
        ta.recycle()

    }

    fun setLbIsEnable(isEnable: Boolean) {
        Log.d(TAG, "setLbIsEnable: $isEnable")
        binding.btn.isEnabled = isEnable
    }

    /**
     * A null title leaves the text unchanged; onTick also uses this to show the countdown.
     */
    private fun setLbTitle(title: String?) {
        title?.let {
            buttonTitle = it
            binding.btn.text = buttonTitle
        }
    }

    fun setLbTimerValue(value: Int) {
        timerInSeconds = value
    }

    val lbCounterTimerValue get() = downTimerCounter

    /**
     * Only the first call while canClick is true attaches a listener, and later calls are ignored
     * until onFinish resets canClick.
     */
    fun setClickListener(callback: () -> Unit) {
        if (canClick) {
            binding.btn.singleClick {
                changeStyle(LoadingTimerButtonEnum.Loading)
                callback.invoke()
            }

            canClick = false
        }
    }

    fun changeStyle(type: LoadingTimerButtonEnum) {
        Log.i(TAG, "changeStyle: ${type.name}")
        currentTimerButtonStyle = type
        when (type) {
            LoadingTimerButtonEnum.Normal -> changeStyleToNormal()
            LoadingTimerButtonEnum.Loading -> changeStyleToLoading()
            LoadingTimerButtonEnum.Timer -> changeStyleToTimer()
        }

    }

    private fun changeStyleToLoading() {
        binding.btn.isEnabled = false
        binding.btn.text = context.getString(R.string.waitForAMoment)
        binding.loadingAnimation.visibility = View.VISIBLE
    }

    /**
     * Cancels any running countdown so its later ticks cannot overwrite the title.
     */
    private fun changeStyleToNormal() {
        secondPasswordTimer?.cancel()
        binding.btn.isEnabled = true
        binding.btn.text = context.getString(R.string.second_password_inquiry)
        binding.loadingAnimation.visibility = View.INVISIBLE
    }

    private fun changeStyleToTimer() {
        binding.btn.isEnabled = false
        binding.loadingAnimation.visibility = View.INVISIBLE
        isCounterFinish = true
        initTimer()
    }

    private fun initTimer() {
        Log.d(TAG, "initTimer: ")
        if (isCounterFinish) {
            secondPasswordTimer?.cancel()
            isCounterFinish = false

            // Total time is timerInSeconds in milliseconds with 1-second ticks, so 60 gives 60000
            // ms.
            secondPasswordTimer = object : CountDownTimer(
                timerInSeconds * 1000L, 1000
            ) {

                override fun onTick(millisUntilFinished: Long) {

                    // Integer division truncates, so 59400 ms gives 59.
                    val allSec = millisUntilFinished / 1000
                    downTimerCounter = allSec

                    Log.i(TAG, "onTick: $downTimerCounter")

                    val strTime: String

                    // Formats the remaining seconds as mm:ss
                    strTime = if (allSec > -1) {
                        // Worked example: 125 s gives 125 % 3600 = 125, min 2, sec 5, shown as
                        // 02:05.
                        val hour = (allSec % 3600)
                        val min = hour / 60
                        val sec = allSec % 60

                        val strMin = if (min < 10) {
                            "0$min"
                        } else {
                            "$min"
                        }

                        val strSec = if (sec < 10) {
                            "0$sec"
                        } else if (sec == 0L) {
                            "00"
                        } else {
                            "$sec"
                        }

                        "$strMin:$strSec"
                    } else {
                        "00:00"
                    }

                    setLbTitle(strTime)
                }

                // Resets the state before changeStyle(Normal), which sets the button text itself,
                // and notifies observers last.
                override fun onFinish() {
                    Log.d(TAG, "onFinish: ")
                    isCounterFinish = true
                    secondPasswordTimer?.cancel()
                    buttonTitle = context.getString(R.string.second_password_inquiry)
                    canClick = true
                    downTimerCounter = 0L
                    changeStyle(LoadingTimerButtonEnum.Normal)
                    loadingBtnTimerFinishedListener.postValue(true)
                }
            }.also { it.start() }
        }
    }

}
