/*
 * Turns each services page entity into a category card made of a title and a nested two-column
 * grid of services. The grid is driven by a MainCompositeAdapter that wraps a ServiceAdapter,
 * which receives the same onItemClick callback. Every bind replays a fall-down entrance animation
 * on the card. A category flagged as highlighted gets its background faded to a green tint and
 * back. The flag is then cleared on the entity, so later binds do not repeat the effect.
 */
package com.telnorio.hazer.ui.adapter.service

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.config.NewConfigurationEntity
import com.telnorio.hazer.core.data.source.entity.config.ServiceCodeEntity
import com.telnorio.hazer.core.data.source.entity.config.ServicesPageEntity
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterServiceBinding
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.recyclerView.MainCompositeAdapter
import com.telnorio.hazer.util.view.ItemOffsetDecoration

class CategoryAdapter(
    private val context: Context,
    private val configuration: NewConfigurationEntity,
    private val onItemClick: (ServiceCodeEntity, View) -> Unit
) : DelegateAdapter<ServicesPageEntity, CategoryAdapter.ServiceViewHolder>(
    ServicesPageEntity::class.java
) {

    /**
     * Each holder gets its own new RecycledViewPool, so nested grids in different categories do
     * not share recycled service views.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return ServiceViewHolder(
            binding = ItemAdapterServiceBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewPool = RecyclerView.RecycledViewPool()
        )
    }

    override fun bindViewHolder(
        model: ServicesPageEntity,
        viewHolder: ServiceViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        // The animation is loaded and started on every bind, including rebinds of recycled holders
        // during scrolling.
        val animation = AnimationUtils.loadAnimation(context, R.anim.fall_down)
        viewHolder.bind(model)
        viewHolder.itemView.startAnimation(animation)
    }

    inner class ServiceViewHolder(
        private val binding: ItemAdapterServiceBinding,
        private val viewPool: RecyclerView.RecycledViewPool
    ) : RecyclerView.ViewHolder(binding.root) {

        private var isAnimated = false

        /**
         * Inside the rvCategoryItems.apply block, context resolves to the RecyclerView's own
         * context. Only the decoration uses the adapter's context explicitly.
         */
        fun bind(item: ServicesPageEntity) {
            binding.apply {
                tvCategoryName.text = item.category
                rvCategoryItems.apply {
                    // A fresh layout manager and adapter are created on every bind, replacing
                    // whatever the recycled grid held. serviceCodes must be non-null, or the !!
                    // throws a NullPointerException.
                    layoutManager = GridLayoutManager(context, 2)
                    setRecycledViewPool(viewPool)

                    setHasFixedSize(true)
                    adapter = MainCompositeAdapter.Builder()
                        .add(
                            ServiceAdapter(
                                context = context,
                                onItemClick = onItemClick
                            )
                        )
                        .build()
                        .also { adapter ->
                            adapter.submitList(item.serviceCodes!!)
                        }
                    // Without this check, each rebind would stack another ItemOffsetDecoration and
                    // the spacing between services would keep growing.
                    if (rvCategoryItems.itemDecorationCount <= 0) {
                        addItemDecoration(
                            ItemOffsetDecoration(
                                context = this@CategoryAdapter.context,
                                R.dimen.spaceNormal
                            )
                        )
                    }
                }

                if (item.isHighlighted == true) {
                    highlightView(root)
                    // Clearing the flag on the model itself means a later rebind of the same
                    // entity skips the highlight.
                    item.isHighlighted = false
                }
            }
        }

        private fun highlightView(cardView: View) {

            // isAnimated belongs to the holder and is never reset. A holder therefore highlights
            // at most once, even when it is later reused for a different highlighted category.
            if (isAnimated) {
                return
            }
            isAnimated = true

            val colorFrom = context.resources.getColor(R.color.backgroundColor)
            val colorTo = context.resources.getColor(R.color.green_transparency)

            // This fades from the background color to the green tint over 3000 ms. The reverse is
            // posted at 2400 ms, so for the last 600 ms both animators write the background on
            // each frame.
            ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {

                duration = 3000L
                addUpdateListener { animator ->
                    cardView.setBackgroundColor(animator.animatedValue as Int)
                }
                start()
            }

            // postDelayed runs the reverse on the view's UI thread about 2.4 s after the fade
            // starts.
            cardView.postDelayed({
                reverseHighlight(cardView)
            }, 2400L)
        }

        /**
         * This fades from the green tint back to the background color over 3000 ms, so the full
         * effect ends about 5.4 s after the highlight starts.
         */
        private fun reverseHighlight(view: View) {
            val colorFrom = context.resources.getColor(R.color.green_transparency)
            val colorTo = context.resources.getColor(R.color.backgroundColor)

            ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
                duration = 3000L
                addUpdateListener { animator ->
                    view.setBackgroundColor(animator.animatedValue as Int)
                }
                start()
            }
        }
    }
}
