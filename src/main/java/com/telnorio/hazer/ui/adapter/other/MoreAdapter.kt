/*
 * Draws one entry of a settings-style menu: an icon, a title, an optional colored badge, and, on
 * the update and version rows, a status text in place of the chevron. ImageUtil comes from the
 * Hilt application entry point in init, so the adapter can be built with a plain Context. bind
 * resets the visibility of the badge, the version text and the chevron on each call, so a recycled
 * row does not keep a previous row's layout. Clicks go to itemClick with the row's MoreType, and
 * the same shouldUpdate flag drives both the update row's text and its click animation.
 */
package com.telnorio.hazer.ui.adapter.other

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.more.MoreItemEntity
import com.telnorio.hazer.core.data.source.entity.more.MoreType
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterOtherBinding
import com.telnorio.hazer.extension.ViewExtensions.singleClick
import com.telnorio.hazer.util.recyclerView.DelegateAdapter
import com.telnorio.hazer.util.view.image.AdapterEntryPoint
import com.telnorio.hazer.util.view.image.ImageUtil
import dagger.hilt.android.EntryPointAccessors

@Suppress("UNCHECKED_CAST", "NAME_SHADOWING")
class MoreAdapter(
    private val context: Context,
    private val shouldUpdate: Boolean,
    val itemClick: (moreType: MoreType) -> Unit
) : DelegateAdapter<MoreItemEntity, MoreAdapter.MoreViewHolder>(MoreItemEntity::class.java) {
    /**
     * Assigned once in init, before any view holder is bound; the URL branch of bind depends on
     * it.
     */
    private var imageUtil: ImageUtil


    init {
        val hiltEntryPoint = EntryPointAccessors.fromApplication(
            context,
            AdapterEntryPoint::class.java
        )
        imageUtil = hiltEntryPoint.imageUtil
    }


    override fun createViewHolder(parent: ViewGroup): MoreViewHolder {
        val binding = ItemAdapterOtherBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return MoreViewHolder(binding)
    }

    override fun bindViewHolder(
        model: MoreItemEntity,
        viewHolder: MoreViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }

    inner class MoreViewHolder(private val binding: ItemAdapterOtherBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(model: MoreItemEntity) {
            // A value of -1 marks an entry without a local drawable; the image then loads from
            // imageUrl, and a null URL is passed as an empty string.
            if (model.imageSrc != -1)
                binding.moreItemIv.setImageResource(model.imageSrc)
            else {
                imageUtil.loadImageNormal(
                    binding.moreItemIv,
                    model.imageUrl ?: ""
                )
            }
            binding.moreItemTitleTv.text = model.title

            if (model.badgeEntity != null) {
                binding.badgeView.visibility = View.VISIBLE
                binding.badgeText.text = model.badgeEntity?.content
                // The background comes from the string form of bgColor through Color.parseColor,
                // which throws IllegalArgumentException for text it cannot parse.
                binding.badgeView.setCardBackgroundColor(
                    Color.parseColor(model.badgeEntity?.bgColor.toString())
                )
                // The badge text color is only set when the badge supplies one.
                model.badgeEntity?.color?.let {
                    binding.badgeText.setTextColor(Color.parseColor(it))
                }
            } else {
                binding.badgeView.visibility = View.GONE
            }

            // isDisabled only changes colors, turning the title and chevron gray_light; the click
            // below is still forwarded.
            binding.moreItemTitleTv.setTextColor(
                ContextCompat.getColor(
                    binding.root.context,
                    if (model.isDisabled) R.color.gray_light else R.color.body_TextColor
                )
            )

            binding.chevronIv.setColorFilter(
                ContextCompat.getColor(
                    binding.root.context,
                    if (model.isDisabled) R.color.gray_light else R.color.body_TextColor
                )
            )


            // On the update row, a status text replaces the chevron: orange with need_to_update
            // when shouldUpdate is true, otherwise green with app_is_up_to_date.
            if (model.type == MoreType.UPDATE) {
                binding.versionTv.visibility = View.VISIBLE
                binding.chevronIv.visibility = View.GONE
                binding.versionTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        if (shouldUpdate) R.color.orange_ewano else R.color.green_success
                    )
                )
                binding.versionTv.text = if (shouldUpdate) context.getString(R.string.need_to_update)
                else context.getString(R.string.app_is_up_to_date)
            } else if (model.type == MoreType.APP_VERSION) {
                binding.versionTv.visibility = View.VISIBLE
                // The version is split at dots and rebuilt from its first three parts; splitting
                // the third part with no delimiters leaves it whole, so the row shows 1.0.0.
                val versionNameList = "1.0.0".split('.')
                binding.versionTv.text =
                    (versionNameList[0] + "." + versionNameList[1] + "." + versionNameList[2].split(*charArrayOf()).first())
                binding.versionTv.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.gray_light
                    )
                )
                binding.chevronIv.visibility =
                    View.GONE
            } else {
                // All other rows hide the version text and show the chevron.
                binding.versionTv.visibility = View.GONE
                binding.chevronIv.visibility = View.VISIBLE
            }

            binding.root.singleClick {
                // The icon spins only on the update row when no update is needed. rotationBy adds
                // 180 degrees to the current rotation, so each click turns it further rather than
                // back.
                if (model.type == MoreType.UPDATE && !shouldUpdate)
                    binding.moreItemIv.animate().rotationBy(180F)
                        .start()

                // Every click, animated or not, forwards the row's type.
                itemClick.invoke(model.type)

            }
        }
    }


}
