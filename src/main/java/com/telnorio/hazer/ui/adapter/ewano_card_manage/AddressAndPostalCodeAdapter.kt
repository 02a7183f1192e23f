/*
 * Lists addresses, each with a title, full address and postal code, and lets the user pick at most
 * one of them. The entities in items carry their own selected flag. A tap rewrites those flags,
 * redraws every row, then reports the picked entity, or null, through selectedItem. submitList and
 * clearList redraw at once. addAddress appends and redraws after a short delay on the calling
 * thread's Looper.
 */
package com.telnorio.hazer.ui.adapter.ewano_card_manage

import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.credit.credit_card_manage.AddressDetailsEntity
import com.telnorio.hazer.databinding.ItemAdapterAddressAndPostalCodeBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick

/**
 * Address adapter.
 *
 * @property selectedItem
 * @property editItemCallBack
 * @property tag
 */
class AddressAndPostalCodeAdapter(
    val selectedItem: (AddressDetailsEntity?) -> Unit,
    val editItemCallBack: () -> Unit,
    val tag: String = ""
) :
    RecyclerView.Adapter<AddressAndPostalCodeAdapter.AddressViewHolder>() {
    companion object {
        const val DELIVERY: String = "DELIVERY"
        const val CREDIT: String = "CREDIT"
    }

    /**
     * Holds the entity instances given to submitList and addAddress, so the selected flags written
     * here change those same objects.
     */
    val items = arrayListOf<AddressDetailsEntity>()

    inner class AddressViewHolder(val binding: ItemAdapterAddressAndPostalCodeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ClickableViewAccessibility")
        fun bind(model: AddressDetailsEntity, position: Int) {
            // enableItem sets both clickability and enabled state of the row background, so taps
            // on disabled rows do nothing.
            binding.itemBackground.isClickable = model.enableItem
            binding.itemBackground.isEnabled = model.enableItem
            // Text, styling and listeners are set only for rows whose fullAddress is non-empty.
            if (model.fullAddress.isNotEmpty()) {
                binding.locationNameTv.text = model.addressTitle
                binding.addressTv.text = model.fullAddress
                binding.postalCodeTv.text = model.postalCode
                if (model.selected) {

                    binding.itemBackground.setBackgroundResource(R.drawable.stroke_green)
                    binding.greenTickIcon.show()
                    // The first row never shows the edit button, even when selected.
                    if (position == 0) {
                        binding.editAddressBtn.hide()
                    } else {
                        binding.editAddressBtn.show()
                    }
                } else {
                    binding.itemBackground.setBackgroundResource(R.drawable.stroke_gray_2)
                    binding.greenTickIcon.hide()
                    binding.editAddressBtn.hide()
                }
                binding.itemBackground.setOnClickListener {
                    // The old state is read before every flag is cleared, which makes the tap a
                    // toggle. Tapping an unselected row selects only that row, while tapping the
                    // selected row leaves nothing selected and reports null.
                    val wasSelected = model.selected
                    items.forEach { itemEntity -> itemEntity.selected = false }
                    model.selected = !wasSelected
                    notifyDataSetChanged()
                    if (model.selected) selectedItem.invoke(model)
                    else selectedItem.invoke(null)

                }
                binding.editAddressBtn.singleClick { editItemCallBack.invoke() }
            }
        }
    }

    /**
     * On create view holder.
     *
     * @param parent
     * @param viewType
     * @return
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AddressViewHolder {
        val binding = ItemAdapterAddressAndPostalCodeBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return AddressViewHolder(binding)
    }

    /**
     * Get item count.
     *
     * @return
     */
    override fun getItemCount(): Int =
        items.size

    /**
     * On bind view holder.
     *
     * @param holder
     * @param position
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) =
        holder.bind(items[position], position)

    /**
     * distinct drops entries equal to an earlier one, so the shown count can be smaller than
     * list.size.
     */
    fun submitList(list: List<AddressDetailsEntity>) {
        items.clear()
        items.addAll(list.distinct())
        // items is replaced and redrawn at once.
        notifyDataSetChanged()
    }

    fun resetState() {
        items.forEach {
            // Clears the selection without calling selectedItem.
            it.selected = false
        }
        notifyDataSetChanged()
    }

    fun addAddress(address: AddressDetailsEntity) {
        items.add(address)
        // Looper.myLooper() is null on a thread without a Looper, so the !! throws unless this is
        // called from a Looper thread. The redraw is posted 60 ms later.
        Handler(Looper.myLooper()!!).postDelayed({
            notifyDataSetChanged()
        }, 60)
    }

    fun getItemCountNumber() = items.size
    /**
     * The list is emptied and redrawn at once.
     */
    fun clearList() {
        items.clear()
        notifyDataSetChanged()
    }
}
