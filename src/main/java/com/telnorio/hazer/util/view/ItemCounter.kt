/*
 * A counter view whose buttons step an integer between 1 and maxCount, showing each value in
 * tvCount and publishing it through itemCountLiveData. The start value comes from the XML
 * attribute during construction, so the LiveData already holds a value before anyone observes it.
 */
package com.telnorio.hazer.util.view

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnorio.hazer.R
import com.telnorio.hazer.databinding.ItemAdapterCounterBinding

class ItemCounter(viewContext: Context, attrs: AttributeSet) :
    RelativeLayout(viewContext, attrs) {
    private val TAG = ItemCounter::class.java.simpleName
    /**
     * The field starts at 1 and is then set from the attribute value, so the buttons step from the
     * start given in the XML.
     */
    private var count = 1
    private var maxCount = 0
    var binding: ItemAdapterCounterBinding


    private val _itemCountLiveData = MutableLiveData<Int>()
    val itemCountLiveData = _itemCountLiveData as LiveData<Int>
    init {
        Log.d(TAG, "init: ")
        binding = ItemAdapterCounterBinding.inflate(
            LayoutInflater.from(viewContext), this, true
        )
        handleAttribute(viewContext, attrs)
        binding.ivIncrease.setOnClickListener {
            // maxCount starts at 0, so increasing does nothing until setMaxCount is given a larger
            // number; with setMaxCount(3), taps go 1, 2, 3 and then stop.
            if (count < maxCount) {
                count++
                setItemCount(count)
            }
        }
        binding.ivDecrease.setOnClickListener {
            if (count > 1) {
                count--
                setItemCount(count)
            }
        }
    }

    private fun handleAttribute(context: Context, attrs: AttributeSet) {
        Log.d(TAG, "handleAttribute: ")
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ItemCounter,
            0,
            0
        )
        // The XML value is not clamped: a start of 5 with maxCount 3 blocks increase until
        // decrease brings count below 3.
        count = typedArray.getInt(0, 1)
        setItemCount(count)
        typedArray.recycle()

    }

    private fun setItemCount(number: Int) {
        binding.tvCount.text = number.toString()
        // Setting the value synchronously requires the main thread.
        _itemCountLiveData.value = number
    }

    fun setMaxCount(number: Int) {
        maxCount = number
    }

    fun setCounterClickable(isClickable: Boolean){
        // Only the clickable flags change; count and the listeners stay as they are.
        if (isClickable) {
            binding.ivDecrease.isClickable = true
            binding.ivIncrease.isClickable = true
        } else {
            binding.ivDecrease.isClickable = false
            binding.ivIncrease.isClickable = false
        }
    }


}
