/*
 * Shows each shop's name and logo in a list whose items are matched by id. The ImageView's tag
 * holds the logo URL last loaded. A rebind with the same URL updates only the name and skips the
 * image load. Recycling clears both the drawable and the tag, so the next bind into that holder
 * loads its logo again.
 */
package com.telnorio.hazer.ui.adapter.new_shop.main_screen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.util.view.image.ImageUtil

class ShopsAdapter(
    private val imageUtil: ImageUtil
) : ListAdapter<NewShop, ShopsAdapter.ShopViewHolder>(Diff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShopViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_offline_shop, parent, false)
        return ShopViewHolder(view, imageUtil)
    }

    override fun onBindViewHolder(holder: ShopViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onViewRecycled(holder: ShopViewHolder) {
        holder.recycle()
        // Clears the holder before the base call, so the view reaches the pool with no stale logo
        // or URL tag.
        super.onViewRecycled(holder)
    }

    class Diff : DiffUtil.ItemCallback<NewShop>() {
        override fun areItemsTheSame(o: NewShop, n: NewShop) = o.id == n.id
        override fun areContentsTheSame(o: NewShop, n: NewShop) = o == n
    }

    class ShopViewHolder(
        view: View,
        private val imageUtil: ImageUtil
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The views are looked up once per holder rather than on every bind.
         */
        private val ivLogo: ImageView = view.findViewById(R.id.ivLogo)
        private val tvName: TextView = view.findViewById(R.id.tvName)

        fun bind(item: NewShop) {
            tvName.text = item.title

            // After a recycle, a null icon URL equals the cleared tag, so the method returns here
            // and the logo stays blank.
            if (ivLogo.tag == item.iconUrl) return

            ivLogo.tag = item.iconUrl
            imageUtil.loadImageWithRatio(ivLogo, item.iconUrl)
        }

        fun recycle() {
            ivLogo.setImageDrawable(null)
            ivLogo.tag = null
        }
    }
}
