/*
 * Shows a shop's store addresses as clickable cards. It also records the height of the first card
 * it binds. Lists arrive through changeItemCount, and an AsyncListDiffer diffs them and reports
 * the changes to this adapter. getItemCount and onBindViewHolder both read the differ's current
 * list. The first bind posts a measurement that, once the layout has run, writes the card's height
 * in dp to immediateHeightInPx. Callers can read that value only after the post has run.
 */
package com.telnorio.hazer.ui.adapter.shop

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopStoresAddressEntity
import com.telnorio.hazer.databinding.ItemAdapterShopDetailsBranchBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick

class ShopDetailsBranchesAdapter(callback: (item: NewShopStoresAddressEntity) -> Unit) :
    RecyclerView.Adapter<ShopDetailsBranchesAdapter.ViewHolder>() {

    /**
     * Holds a dp value despite its name, as it is written from convertPxToDp. It stays 0 until the
     * first card has been measured.
     */
    var immediateHeightInPx = 0

    private val callback: (item: NewShopStoresAddressEntity) -> Unit = callback
    val currentList: MutableList<NewShopStoresAddressEntity>
        get() = differ.currentList

    /**
     * Diffs each submitted list against the shown one using ShopBranchDiffCallback and sends the
     * resulting change events to this adapter.
     */
    private val differ = AsyncListDiffer(this, ShopBranchDiffCallback())

    private val TAG = ShopDetailsBranchesAdapter::class.simpleName

    private var itemCount: Int = 100

    inner class ViewHolder(val binding: ItemAdapterShopDetailsBranchBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemAdapterShopDetailsBranchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }


    /**
     * Stays at 0 until a submitted list has been applied by the differ.
     */
    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Set to false after the first bind and never reset, so only one card is ever measured.
     */
    private var firstTimeMeasure = true
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        Log.i(TAG, "onBindViewHolder: ")
        if (firstTimeMeasure) {
            measureChildHeightAfterLayout(holder.binding.main, position)
            firstTimeMeasure = false
        }
        Log.i(TAG, "onBindViewHolder: measure")
        val item = currentList[position]
        Log.i(TAG, "onBindViewHolder: current list ")
        holder.binding.tvBranchName.text = item.shopTitle
        holder.binding.tvBranchAddress.text = item.address
        holder.binding.tvPhoneNumber.text = item.shopPhone
        holder.binding.cvMain.singleClick {
            callback(item)
        }


    }

    /**
     * The differ ignores a list that is the same instance as the one already shown, so a caller
     * must pass a new list to trigger an update.
     */
    fun changeItemCount(list: MutableList<NewShopStoresAddressEntity>) {
        Log.i(TAG, "changeItemCount: list size : " + list.size + " ")
        differ.submitList(list)
    }

    // Stores the first bound item's height (in dp) once it has been laid out.
    private fun measureChildHeightAfterLayout(childView: View, position: Int) {
        // post runs the block after the pending layout pass. Reading height at once would give 0
        // for a view that has not been laid out yet.
        childView.post {
            val heightPx = childView.height
            Log.i(TAG, "measureChildHeightAfterLayout: height dp : " + (convertPxToDp(heightPx, childView.context)))
            immediateHeightInPx= convertPxToDp(heightPx, childView.context)
        }
    }
    /**
     * The result is truncated, e.g. 301 px at density 2.0 is 150.5 and becomes 150 dp.
     */
    fun convertPxToDp(px: Int, context: Context): Int {
        val displayMetrics = context.resources.displayMetrics
        val density = displayMetrics.density
        return (px / density).toInt()
    }

}
