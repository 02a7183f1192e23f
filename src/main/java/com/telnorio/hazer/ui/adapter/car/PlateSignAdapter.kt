/*
 * Renders each PlateSign as a clickable tile for picking a plate letter, through a DelegateAdapter
 * keyed on PlateSign::class.java. bindViewHolder ignores payloads and position and simply calls
 * bind. bind makes a tile invisible when its letter is empty, shows the wheelchair icon for one
 * specific letter, and shows text for any other letter. A tap hands the tile's letter string back
 * through callback.
 */
package com.telnorio.hazer.ui.adapter.car

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telnorio.hazer.R
import com.telnorio.hazer.core.data.source.entity.car.PlateSign
import com.telnorio.hazer.core.util.DelegateAdapterItem
import com.telnorio.hazer.databinding.ItemAdapterPlateSignBinding
import com.telnorio.hazer.extension.ViewExtensions.hide
import com.telnorio.hazer.extension.ViewExtensions.invisible
import com.telnorio.hazer.extension.ViewExtensions.show
import com.telnorio.hazer.util.recyclerView.DelegateAdapter

class PlateSignAdapter(
    val context: Context,
    val callback:(letter:String)->Unit
): DelegateAdapter<PlateSign, PlateSignAdapter.PlateSignViewHolder>(PlateSign::class.java) {


    /**
     * Log tag used by the bind and click log lines.
     */
    private val TAG="PlateSignAdapter"
    inner class PlateSignViewHolder(
        private val binding: ItemAdapterPlateSignBinding
    ) : RecyclerView.ViewHolder(binding.root){

        fun bind(model: PlateSign) {
            Log.i(TAG, "bind: model: ${model}}" )
            // An empty letter returns before a click listener is set, so no new listener is
            // attached for that model.
            if (model.letter.isEmpty()){
                // Hidden here; a later non-empty model bound to this recycled holder shows it again.
                binding.root.invisible()
                return
            }
            binding.root.show()

            // this letter is shown as the wheelchair icon
            if (model.letter=="\u0698"){
                with(binding){
                    // Views are recycled, so the image and letter text are reset on each bind.
                    img.show()
                    img.setImageResource(R.drawable.ic_wheel_chair)
                    letterTv.text=""
                }
            }else{
                // In text mode the image is hidden, so a holder that earlier showed the icon does
                // not keep it.
                binding.img.hide()
                binding.letterTv.text=model.letter
            }

            binding.root.setOnClickListener{
                Log.i(TAG, "bind: click model: ${model}" )
                // The callback gets the raw letter string, including the icon letter, not a
                // position or an image.
                callback.invoke(model.letter)
            }

        }
    }

    /**
     * The declared return type is the base ViewHolder, but bindViewHolder takes a
     * PlateSignViewHolder, so this method must build that class.
     */
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ItemAdapterPlateSignBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlateSignViewHolder(binding)
    }

    /**
     * Payloads and position are ignored, so every update rebinds the whole tile.
     */
    override fun bindViewHolder(
        model: PlateSign,
        viewHolder: PlateSignViewHolder,
        payloads: List<DelegateAdapterItem.Payloadable>,
        position: Int
    ) {
        viewHolder.bind(model)
    }
}
