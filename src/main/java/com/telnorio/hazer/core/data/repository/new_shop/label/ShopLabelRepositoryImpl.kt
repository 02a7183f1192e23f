/*
 * Serves labels from the locally stored shop config. Each method loads the config again on every
 * call, so results follow whatever the local store holds at that moment.
 */
package com.telnorio.hazer.core.data.repository.new_shop.label

import android.util.Log
import com.telnorio.hazer.core.data.repository.shop.ShopConfigRepository
import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity
import javax.inject.Inject

class ShopLabelRepositoryImpl @Inject constructor(
    private val shopConfigRepository: ShopConfigRepository,
) : ShopLabelRepository {
    private val TAG = ShopLabelRepositoryImpl::class.java.simpleName

    override suspend fun getLabels(): List<LabelEntity> {
        Log.i(TAG, "getLabels: ")
        // Empty list when the config or its labels are missing.
        return shopConfigRepository.getShopConfigFromLocal()?.labels ?: emptyList()
    }

    override suspend fun getLabel(id: String): LabelEntity? {
        Log.i(TAG, "getLabel: id: $id")
        // Linear scan for the first label with an equal id. If ids repeat, later labels are never
        // returned. Null covers a missing config, missing labels, or no match.
        return shopConfigRepository.getShopConfigFromLocal()?.labels?.firstOrNull { it.id == id }
    }

}
