/*
 * Shows home balance cards in a RecyclerView and repeats them endlessly when there are two or
 * more. submitList replaces the backing list, and balancesHiderMode flips one hide flag that all
 * cards share; both rebind every card. Each bind colours the card from the matching Home tag and
 * picks a badge from the balance type and credit status. It then fills the amount from the load
 * status, applies the hide flag and last the close-credit overlay, so later steps override
 * visibility set earlier. User actions leave through the constructor callbacks for manage, shop,
 * info and the hider toggle.
 */
package com.telnorio.hazer.ui.adapter.home

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.Home
import com.telnorio.hazer.core.data.source.entity.home.HomeBalanceEntity
import com.telnorio.hazer.core.util.getMoneyFormat
import com.telnorio.hazer.databinding.ItemAdapterHomeBalanceBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.ui.view.ToggleImageView

/**
 * homeTags is read on every bind to find a balance's title, colours and secondary colour, so it
 * should hold an entry whose key matches each balance type, ignoring case.
 */
class HomeBalanceAdapter(
    private val onBottomCenterIconClick: (HomeBalanceEntity) -> Unit,
    private val onShopClick: (HomeBalanceEntity) -> Unit,
    private val onBalancesHiderCallBack: (Boolean) -> Unit,
    private val onInfoClick: (type: String) -> Unit,
    private val homeTags: List<Home>
) : RecyclerView.Adapter<HomeBalanceAdapter.BalanceViewHolder>() {

    private val TAG = HomeBalanceAdapter::class.java.simpleName
    /**
     * Filled in place by submitList, so a list obtained from getAdapterItems is this same object
     * and shows later submits.
     */
    private var items = ArrayList<HomeBalanceEntity>()

    /**
     * One flag for the whole adapter, not per item. Every bind reads it, so changing it needs a
     * full rebind, which balancesHiderMode triggers.
     */
    private var isHider: Boolean = false

    /**
     * Returns the live backing list, not a copy. Changing it without notifying the adapter leaves
     * the cards out of date.
     */
    fun getAdapterItems(): ArrayList<HomeBalanceEntity> = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BalanceViewHolder {
        val binding = ItemAdapterHomeBalanceBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BalanceViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BalanceViewHolder, position: Int) {
        // The guard keeps the modulo below from dividing by zero if a bind arrives while the list
        // is empty.
        if (items.isNotEmpty()) {
            // واقعی (از 0 تا size-1)
            val realPosition = position % items.size
            holder.bind(items[realPosition], realPosition)
        }
    }

    override fun getItemCount(): Int {
        // Two or more items report Int.MAX_VALUE so scrolling never reaches an end.
        // onBindViewHolder folds each position back into the list with a modulo.
        return when {
            items.isEmpty() -> 0          // هیچ آیتمی نیست
            items.size == 1 -> 1          // فقط یک آیتم: فقط همون دیده می‌شود
            else -> Int.MAX_VALUE         // بیشتر از یک آیتم: Loop واقعی
        }
    }

    inner class BalanceViewHolder(
        private val binding: ItemAdapterHomeBalanceBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Per holder rather than per bind, because holders are recycled and rebound many times.
         */
        private var isStateListenerAdded = false

        /**
         * Every view state is set on each call, because a recycled holder still carries the
         * previous item's colours, badge and visibility. The position argument has already been
         * reduced to a real list index.
         */
        fun bind(item: HomeBalanceEntity, position: Int) {
            // Log the data being bound
            Log.i(TAG, "bind: item : $item")

            // Stores the type on the root view under R.id.tag_home_balance_type, where getTag with
            // the same id can read it back.
            binding.root.setTag(R.id.tag_home_balance_type, item.type)

            val isCloseCreditType = isCloseCreditType(item.type)
            // True only for a type that starts with "CC" and has an AVAILABLE credit status. It
            // shows the close-credit card now and decides the overlay at the end of bind.
            val isCloseCreditAvailable =
                isCloseCreditType && item.creditStatus == HomeBalanceEntity.CreditStatus.AVAILABLE

            binding.nameTv.text = item
                .getTitle(item.dynamicBalanceTag, item.type, homeTags)

            // Resolve the primary and secondary tag colors.
            val mColor = item.getColor(item.type, homeTags, item.dynamicBalanceTag)
            // Text colour comes from the brightness of the tag colour, so a light tag gets black
            // text and a dark one gets white text.
            val contentColor = getContentColor(mColor)
            // An empty or unparsable tag colour falls back to the green_persian resource.
            val backgroundColor = parseColorOrNull(mColor)
                ?: ContextCompat.getColor(binding.root.context, R.color.green_persian)
            val homeTag = homeTags.firstOrNull { it.key.equals(item.type, ignoreCase = true) }
            // The tag is matched ignoring case. When it has no usable color2, both gradient stops
            // are the same and the card looks flat.
            val secondaryBackgroundColor = homeTag?.color2?.let(::parseColorOrNull) ?: backgroundColor

            // Apply the gradient background to the container.
            binding.container.background = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(backgroundColor, secondaryBackgroundColor)
            )
            binding.nameTv.setTextColor(contentColor)
            binding.amountTv.setTextColor(contentColor)
            binding.btnShopText.setTextColor(backgroundColor)
            binding.amountUsageTv.setTextColor(contentColor)
            binding.amountUsageTv.alpha = 0.74f
            binding.hiderStartsTv.setTextColor(contentColor)
            binding.hiderToggle.setColorFilter(contentColor)
            // These resets undo what the close-credit branch at the end of bind hides on a
            // recycled holder.
            binding.closeCreditAvailableCard.hide()
            binding.balanceNormalContent.show()
            binding.amountContainer.show()
            binding.amountUsageTv.show()
            binding.balanceActionButtonsContainer.show()

            // for MCI and Camaraderie balances show a badge for the credit status
            if (item.type == "MCI" || item.type == "Camaraderie") {
                // apply some styles
                binding.tvBadge.setTextColor(backgroundColor)

                // set the text
                Log.i(TAG, "bind: item status: ${item.status}")
                // A null or unlisted credit status hides the badge, so a recycled holder does not
                // keep the previous item's badge.
                when (item.creditStatus) {
                    HomeBalanceEntity.CreditStatus.AVAILABLE -> {
                        binding.tvBadge.text = binding.root.context.getString(R.string.waiting_for_activate_credit)
                        binding.tvBadge.show()
                    }

                    HomeBalanceEntity.CreditStatus.PENDING -> {
                        binding.tvBadge.text = binding.root.context.getString(R.string.waiting_for_credit_activation_result)
                        binding.tvBadge.show()
                    }

                    HomeBalanceEntity.CreditStatus.AWAITING_CARD -> {
                        binding.tvBadge.text = binding.root.context.getString(R.string.waiting_for_card_request)
                        binding.tvBadge.show()
                    }

                    HomeBalanceEntity.CreditStatus.DUNNING -> {
                        binding.tvBadge.text = binding.root.context.getString(R.string.dunning)
                        binding.tvBadge.show()
                    }

                    HomeBalanceEntity.CreditStatus.INACTIVE -> {
                        binding.tvBadge.text = binding.root.context.getString(R.string.coming_soon_)
                        binding.tvBadge.show()
                    }

                    HomeBalanceEntity.CreditStatus.ACTIVE -> binding.tvBadge.hide()
                    HomeBalanceEntity.CreditStatus.SUSPENDED -> binding.tvBadge.hide()
                    null -> binding.tvBadge.hide()
                    else -> binding.tvBadge.hide()
                }
            } else if (isCloseCreditType) {
                Log.i(TAG, "bind: it is one of the CC ")
                binding.tvBadge.hide()

                // An available close credit shows its card and no badge. Otherwise the badge
                // appears only when closeCreditInfo has one, and stays hidden from the line above
                // if not.
                if (isCloseCreditAvailable) {
                    binding.closeCreditAvailableCard.show()
                } else {
                    item.closeCreditInfo?.badge?.let { badge ->
                        binding.tvBadge.setTextColor(backgroundColor)
                        binding.tvBadge.text = badge
                        binding.tvBadge.show()
                    }
                }
            } else {
                // hide the tag badge for other services
                binding.tvBadge.hide()
            }

            // The error message is long text, so it uses 18sp, while amounts and the loading text
            // use 42sp.
            val textSize = if (item.status == HomeBalanceEntity.HomeBalanceStatus.Error) 18f else 42f
            binding.amountTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            showOrHideInfoBtn(this, item.type)

            // Amount text logic
            val amountText = when (item.status) {
                HomeBalanceEntity.HomeBalanceStatus.Loading -> {
                    binding.amountUsageTv.hide()
                    binding.root.context.getString(R.string.please_wait)
                }

                // Received and any other status both show the usage line and the formatted amount;
                // only Loading and Error hide the usage line.
                HomeBalanceEntity.HomeBalanceStatus.Received -> {
                    binding.amountUsageTv.show()
                    binding.amountUsageTv.text =
                        "مصرف\u200cشده: ${item.amount.getMoneyFormat()} ریال از سقف ${item.maxAmount.getMoneyFormat()} ریال"
                    item.amount.getMoneyFormat()
                }

                HomeBalanceEntity.HomeBalanceStatus.Error -> {
                    binding.amountUsageTv.hide()
                    binding.root.context.getString(R.string.error_in_getting_information)
                }

                else -> {
                    binding.amountUsageTv.show()
                    binding.amountUsageTv.text =
                        "مصرف\u200cشده: ${item.amount.getMoneyFormat()} ریال از سقف ${item.maxAmount.getMoneyFormat()} ریال"
                    item.amount.getMoneyFormat()
                }
            }
            binding.amountTv.text = amountText

            // Click listeners
            binding.btnManage.singleClick {
                onBottomCenterIconClick(item)
            }

            binding.btnShop.singleClick {
                onShopClick(item)
            }

            // Uses the same callback as the manage button, so the caller tells the two apart only
            // by the item's state.
            binding.closeCreditAvailableButton.singleClick {
                onBottomCenterIconClick(item)
            }

            // The state listener is added once per holder, on its first bind.
            if (!isStateListenerAdded) {
                isStateListenerAdded = true
                // The listener does not capture the item; it only forwards the toggle state to
                // onBalancesHiderCallBack, so one listener per holder serves every item bound to
                // it.
                binding.hiderToggle.addStateListener(object : ToggleImageView.OnStateChangedListener {
                    override fun onChecked() {
                        onBalancesHiderCallBack(true)
                    }

                    override fun onUnchecked() {
                        onBalancesHiderCallBack(false)
                    }
                })
            }

            // Visibility logic
            if (isHider) {
                if (item.type == "Cash") {
                    // A Cash balance in Error keeps its error text visible even while hiding is
                    // on. The early return skips the close-credit block, which cannot apply here
                    // because "Cash" does not start with "CC".
                    if (item.status == HomeBalanceEntity.HomeBalanceStatus.Error) {
                        binding.hiderToggle.setCheckedImage()
                        binding.hiderStartsTv.hide()
                        binding.amountTv.show()
                        Log.i(TAG, "onBind: ")
                        return
                    } else {
                        binding.hiderStartsTv.show()
                        binding.amountTv.hide()
                        binding.amountUsageTv.hide()
                        binding.hiderToggle.setCheckedImage()
                    }
                } else {
                    // Non-Cash balances in hide mode swap the amount and usage line for the
                    // hiderStartsTv view whatever their status.
                    binding.hiderToggle.setCheckedImage()
                    binding.hiderStartsTv.show()
                    binding.amountTv.hide()
                    binding.amountUsageTv.hide()
                }
            } else {
                if (item.type == "Cash") {
                    if (item.status == HomeBalanceEntity.HomeBalanceStatus.Error) {
                        binding.hiderToggle.setUncheckedImage()
                        binding.hiderStartsTv.hide()
                        binding.amountTv.show()
                        Log.i(TAG, "onBind: ")
                        return
                    } else {
                        binding.hiderToggle.setUncheckedImage()
                        binding.hiderStartsTv.hide()
                        binding.amountTv.show()
                        // The usage line is shown again only for Received, because hide mode may
                        // have hidden it on this recycled holder.
                        if (item.status == HomeBalanceEntity.HomeBalanceStatus.Received) {
                            binding.amountUsageTv.show()
                        }
                    }
                } else {
                    binding.hiderToggle.setUncheckedImage()
                    binding.hiderStartsTv.hide()
                    binding.amountTv.show()
                    if (item.status == HomeBalanceEntity.HomeBalanceStatus.Received) {
                        binding.amountUsageTv.show()
                    }
                }
            }

            // Runs last so it overrides both the gradient and the hider visibility above: the
            // container gets a solid colour and only the close-credit card stays visible.
            if (isCloseCreditAvailable) {
                binding.container.setBackgroundColor(Color.parseColor("#FFCC00"))
                binding.balanceNormalContent.hide()
                binding.amountContainer.hide()
                binding.amountUsageTv.hide()
                binding.balanceActionButtonsContainer.hide()
                binding.closeCreditAvailableCard.show()
            }

            Log.i(TAG, "onBind: ")
        }

        /**
         * Cash and Welfare hide the button. ORG, DIGITAL, TELECOM, Camaraderie, MCI and
         * "CC"-prefixed types show it and send their type to onInfoClick. Any other type makes it
         * invisible.
         */
        private fun showOrHideInfoBtn(viewHolder: BalanceViewHolder, type: String) {
            Log.i(TAG, "showOrHideInfoBtn: $type")
            // hide btn for cash
            if (type == "Cash") {
                // hide the info button
                viewHolder.binding.infoBtn.hide()
            } else if (type == "Welfare") {
                viewHolder.binding.infoBtn.hide()
            } else if (type == "ORG" || type == "DIGITAL" || type == "TELECOM") {
                viewHolder.binding.infoBtn.show()
                viewHolder.binding.infoBtn.singleClick {
                    onInfoClick(type)
                }
            }else if(type == "Camaraderie" || type == "MCI"){
                viewHolder.binding.infoBtn.show()
                viewHolder.binding.infoBtn.singleClick {
                    onInfoClick(type)
                }
            } else if (this@HomeBalanceAdapter.isCloseCreditType(type)) {
                viewHolder.binding.infoBtn.show()
                viewHolder.binding.infoBtn.singleClick {
                    onInfoClick(type)
                }
            }else{
                viewHolder.binding.infoBtn.invisible()
            }
        }
    }

    /**
     * notifyDataSetChanged rebinds every card, so each one reapplies the new flag in bind.
     */
    fun balancesHiderMode(isHide: Boolean) {
        Log.i(TAG, "balancesHiderMode: isHide $isHide")
        isHider = isHide
        notifyDataSetChanged()
    }

    /**
     * The backing list is replaced in place and the whole adapter refreshes. An empty list drops
     * the count to 0, and a single item stops the looping.
     */
    fun submitList(newList: List<HomeBalanceEntity>) {
        Log.i(TAG, "submitList: $newList")
        items.clear()
        items.addAll(newList)
        notifyDataSetChanged()
    }

    /**
     * Empty input returns null early. Any other string that Color.parseColor rejects also returns
     * null, because runCatching absorbs the exception.
     */
    private fun parseColorOrNull(color: String): Int? {
        if (color.isEmpty()) return null
        return runCatching { Color.parseColor(color) }.getOrNull()
    }

    private fun getContentColor(backgroundColor: String): Int {
        val color = parseColorOrNull(backgroundColor) ?: Color.parseColor("#009688")
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Weighted brightness scaled to 0..1. For "#FFFFFF", 255 × (0.299 + 0.587 + 0.114) / 255 =
        // 1.0 > 0.62 gives black. For "#808080", 128 / 255 ≈ 0.50 gives white.
        val luminance = (red * 0.299 + green * 0.587 + blue * 0.114) / 255
        return if (luminance > 0.62) Color.BLACK else Color.WHITE
    }

    /**
     * "CC_LOAN" and "ccX" match, while "XCC" and "C" do not.
     */
    private fun isCloseCreditType(type: String): Boolean {
        // Close-credit balances carry a "CC" tag (any case), as the balance aggregator reads them.
        return type.startsWith("CC", true)
    }
}
