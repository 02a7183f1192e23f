/*
 * Turns a list of traffic-violation entities into RecyclerView rows. Each row's checkbox,
 * extra-info button and status box depend on the adapter-wide type and, for SUBMITTED, also on the
 * row's inPaymentProgress and paymentStatus. The adapter never changes the models itself. Row
 * clicks, checkbox clicks and extra-info clicks go to the three constructor callbacks with the
 * model and its current position, and the caller then assigns a new list to redraw.
 */
package com.telnorio.hazer.ui.adapter.car

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.ViolationPaymentStatus
import com.telnorio.hazer.core.data.source.entity.car.ViolationAllDetailsEntity
import com.telnorio.hazer.core.data.source.enums.ViolationPaymentResultStatus
import com.telnorio.hazer.databinding.ItemAdapterViolationDetailBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.toAmountFormat

/**
 * The type is fixed for the adapter's lifetime and defaults to SUBMITTED, so showing another
 * status needs a new adapter instance.
 */
class NewViolationDetailsAdapter(
    private val type: ViolationPaymentStatus = ViolationPaymentStatus.SUBMITTED,
    private val onItemClick: (ViolationAllDetailsEntity, Int) -> Unit,
    private val itemCheckStateChanged: (ViolationAllDetailsEntity, Int) -> Unit,
    private val showExtraInformation: (Boolean, String, ViolationAllDetailsEntity) -> Unit,
) : RecyclerView.Adapter<NewViolationDetailsAdapter.ViolationDetailsViewHolder>() {

    private val TAG: String = "ViolationDetailsAdapter"

    /**
     * The setter calls notifyDataSetChanged, so every assignment rebinds every visible row, even
     * unchanged ones. The declared type is read-only List, so new data arrives only by assigning a
     * new list here.
     */
    var list: List<ViolationAllDetailsEntity> = mutableListOf()

        set(value) {
            field = value
            notifyDataSetChanged()
        }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViolationDetailsViewHolder {
        // attachToParent is false because RecyclerView attaches the row view itself.
        val binding = ItemAdapterViolationDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViolationDetailsViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size


    /**
     * RecyclerView passes a position below getItemCount, so list[position] stays in range while
     * list is not swapped mid-layout.
     */
    override fun onBindViewHolder(holder: ViolationDetailsViewHolder, position: Int) {
        Log.i(TAG, "onBindViewHolder: ")
        holder.bind(list[position])
    }


    inner class ViolationDetailsViewHolder(
        private val binding: ItemAdapterViolationDetailBinding,
    ) : RecyclerView.ViewHolder(binding.root) {


        /**
         * Rows are recycled, so each branch sets the visibility of every view it relies on. Under
         * NONE none of these views is touched, so they keep whatever the layout or an earlier bind
         * left.
         */
        fun bind(model: ViolationAllDetailsEntity) {

            Log.i(TAG, "bind: model: $model")
            when (type) {
                // COMPLETED and FAILED rows cannot be selected: the checkbox is hidden and the
                // button always reads show_receipt.
                ViolationPaymentStatus.COMPLETED -> {
                    binding.selectCheckbox.hide()
                    binding.showExtraInfo.show()
                    binding.showExtraInfo.text = binding.root.context.getString(R.string.show_receipt)
                    binding.loadingAnimation.hide()
                    binding.statusContainer.hide()
                }

                ViolationPaymentStatus.FAILED -> {
                    binding.selectCheckbox.hide()
                    binding.showExtraInfo.show()
                    binding.showExtraInfo.text = binding.root.context.getString(R.string.show_receipt)
                    binding.loadingAnimation.hide()
                    binding.statusContainer.hide()
                }

                ViolationPaymentStatus.SUBMITTED -> {

                    // A row with a payment in progress shows the receipt button without a
                    // checkbox. The status box is shown, and its contents are then chosen by
                    // paymentStatus below.
                    if (model.inPaymentProgress) {
                        binding.showExtraInfo.show()
                        binding.showExtraInfo.text = binding.root.context.getString(R.string.show_receipt)
                        binding.selectCheckbox.hide()

                        binding.statusContainer.show()
                        // The result section starts hidden and is shown again only for SUCCESSFUL
                        // or FAILURE, so LOADING shows just the spinner.
                        binding.statusSection.hide()

                        when (model.paymentStatus) {
                            ViolationPaymentResultStatus.LOADING -> {
                                binding.loadingAnimation.show()
                                binding.statusSection.hide()
                                // setBackgroundColor replaces any success or error drawable that a
                                // recycled row may still carry from a previous bind.
                                binding.statusContainer.setBackgroundColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.backgroundColor
                                    )
                                )
                            }

                            // Green text, the done icon and the success shape make the result box.
                            ViolationPaymentResultStatus.SUCCESSFUL -> {
                                binding.loadingAnimation.hide()
                                binding.statusSection.show()
                                binding.statusTxt.text = binding.root.context.getString(R.string.success)
                                binding.statusContainer.background = ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.shape_background_transaction_success
                                )
                                binding.statusTxt.setTextColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.green_success
                                    )
                                )
                                binding.statusImg.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        binding.root.context,
                                        R.drawable.ic_done
                                    )
                                )
                            }

                            // This mirrors SUCCESSFUL, with red text, the failure icon and the
                            // error shape.
                            ViolationPaymentResultStatus.FAILURE -> {
                                binding.loadingAnimation.hide()
                                binding.statusSection.show()
                                binding.statusTxt.text = binding.root.context.getString(R.string.failure)
                                binding.statusContainer.background = ContextCompat.getDrawable(
                                    binding.root.context,
                                    R.drawable.shape_background_transaction_error
                                )
                                binding.statusTxt.setTextColor(
                                    ContextCompat.getColor(
                                        binding.root.context,
                                        R.color.red_error
                                    )
                                )
                                binding.statusImg.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        binding.root.context,
                                        R.drawable.ic_failure
                                    )
                                )
                            }

                            // IDLE hides the status box shown just above. It also overrides the
                            // receipt label set earlier: the button becomes view_photo when
                            // hasImage is true, and is hidden otherwise.
                            ViolationPaymentResultStatus.IDLE -> {
                                binding.statusContainer.hide()
                                if (model.hasImage) {
                                    binding.showExtraInfo.text =
                                        binding.root.context.getString(R.string.view_photo)
                                    binding.showExtraInfo.show()
                                } else {
                                    binding.showExtraInfo.hide()
                                }

                            }
                        }

                    } else {
                        // A row that is not in payment can be selected. For example, hasImage
                        // false gives a checkbox and no extra-info button at all.
                        binding.selectCheckbox.show()
                        binding.statusContainer.hide()
                        Log.d(TAG, "bind: has image: ${model.hasImage}")
                        if (model.hasImage) {
                            binding.showExtraInfo.text = binding.root.context.getString(R.string.view_photo)
                            binding.showExtraInfo.show()
                        } else {
                            binding.showExtraInfo.hide()
                        }
                    }
                }

                ViolationPaymentStatus.NONE -> {}
            }

            // These fields are written for every type, NONE included. The checked state is also
            // applied while the checkbox is hidden.
            binding.selectCheckbox.isChecked = model.isChecked
            binding.descriptionTv.text = model.violationType
            binding.titleTimeValue.text = model.violationOccurDate
            // The amount is turned into a string and passed through toAmountFormat before the
            // amount view receives it.
            binding.amountValue.setAmount(model.amount.toString().toAmountFormat())
            binding.placeValue.text = model.violationAddress
            binding.billTypeValue.text = model.violationDeliveryType
            // isShow drives both the expanded body and the arrow: true shows the content and turns
            // the arrow 180 degrees. Flipping it is up to the onItemClick caller, followed by a
            // new list.
            binding.contentContainer.visibility = if (model.isShow) View.VISIBLE else View.GONE
            binding.expandIv.rotation = if (model.isShow) 180F else 0F

            // Listeners are set again on each bind so they capture this row's current model.
            // absoluteAdapterPosition is read at click time, and RecyclerView reports NO_POSITION
            // (-1) for a row already removed.
            binding.root.setOnClickListener {
                onItemClick(model, absoluteAdapterPosition)
            }

            binding.selectCheckbox.setOnClickListener {
                itemCheckStateChanged(model, absoluteAdapterPosition)
            }

            // The button label tells whether it opens the receipt or the photo
            binding.showExtraInfo.setOnClickListener {
                // The label decides which action runs. A COMPLETED row shows show_receipt, which
                // gives true. A selectable SUBMITTED row with an image shows view_photo, which
                // gives false.
                val mustShowInvoice =
                    binding.showExtraInfo.text == binding.root.context.getString(R.string.show_receipt)
                showExtraInformation(mustShowInvoice, model.id, model)
            }
        }

    }

}
