/*
 * Describes one shop branch as a Serializable list item; lat and lng are kept as strings.
 */
package com.telnorio.hazer.core.data.source.entity.config.configuration

import com.telnorio.hazer.core.util.DelegateAdapterItem

import java.io.Serializable

data class ShopBranchesEntity(
    val name: String,
    val address: String,
    val tel: String,
    val lat: String,
    val lng: String
) : DelegateAdapterItem, Serializable {
    /**
     * The branch name serves as its id, so two branches with the same name get the same id.
     */
    override fun id(): String {
        return name
    }

    override fun content(): ShopBranchesEntity {
        return this
    }
}
