/*
 * Converts the shop configuration received from the remote API into the app's entity types. The
 * entry point is ShopConfigRemoteResponse.toShopConfigEntity, which hands each part to a matching
 * mapper: shop home with its FAQ and sections, categories, shops with their balances and about
 * text, tags, labels and info. Each mapper builds a fresh entity per element and keeps list order.
 * Some missing lists and strings become empty values, while other nullable parts stay null. The
 * mappers hold no shared state and can be called in any order.
 */
package com.telnorio.hazer.core.data.extension.newShop

import com.telnorio.hazer.core.data.source.entity.new_shop.CategoryEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.FaqEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.FaqSectionEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.InfoEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.InfoSectionEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.LabelEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShop
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopAbout
import com.telnorio.hazer.core.data.source.entity.new_shop.NewShopBalance
import com.telnorio.hazer.core.data.source.entity.new_shop.SectionEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopConfigEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.ShopHomeEntity
import com.telnorio.hazer.core.data.source.entity.new_shop.TagEntity
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.AboutRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.BalanceRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.CategoryRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.FaqRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.FaqSectionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.InfoRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.InfoSectionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.LabelRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.SectionRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.ShopConfigRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.ShopHomeRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.ShopItemRemoteResponse
import com.telnorio.hazer.core.data.source.remote.apiModel.shop.TagRemoteResponse

/**
 * Filtering runs after mapping, so the mapped status fields are what get tested. Only the exact,
 * case-sensitive string "ACTIVE" passes, so "active" or a null status drops the item. Info and the
 * shop home are never filtered.
 */
fun ShopConfigRemoteResponse.toShopConfigEntity(): ShopConfigEntity {
    return ShopConfigEntity(
        shopHome = this.shopHome.toShopHomeEntity(),
        categories = this.categories.toCategoryEntity().filter { it.status == "ACTIVE" },
        shops = this.shops.toNewShop().filter { it.newShopStatus == "ACTIVE" },
        tags = this.tags.toTagEntity().filter { it.status == "ACTIVE" },
        labels = this.labels.toLabelEntity().filter { it.status == "ACTIVE" },
        info = this.info.toInfoEntity()
    )
}

/**
 * A null sections list stays null rather than becoming empty, so callers must handle both null and
 * empty.
 */
fun List<InfoRemoteResponse>.toInfoEntity(): List<InfoEntity> {
    return map {
        InfoEntity(
            title = it.title,
            description = it.description,
            sections = it.sections?.toInfoSectionEntity()
        )
    }
}

fun List<InfoSectionRemoteResponse>.toInfoSectionEntity(): List<InfoSectionEntity> {
    return map {
        InfoSectionEntity(
            it.title,
            it.description,
            it.imageUrl
        )
    }
}

/**
 * Arguments are positional, so they must follow the constructor's parameter order. Label passes
 * status before iconUrl, while Tag and Category pass iconUrl before status.
 */
fun List<LabelRemoteResponse>.toLabelEntity(): List<LabelEntity> {
    return map {
        LabelEntity(
            it.id,
            it.title,
            it.status,
            it.iconUrl
        )
    }
}

fun List<TagRemoteResponse>.toTagEntity(): List<TagEntity> {
    return map {
        TagEntity(
            it.id,
            it.title,
            it.iconUrl,
            it.status
        )
    }
}

fun List<CategoryRemoteResponse>.toCategoryEntity(): List<CategoryEntity> {
    return map {
        CategoryEntity(
            it.id,
            it.title,
            it.iconUrl,
            it.status
        )
    }
}

/**
 * A missing FAQ leaves faq null, but sections are always mapped.
 */
fun ShopHomeRemoteResponse.toShopHomeEntity(): ShopHomeEntity {
    return ShopHomeEntity(
        search = this.search,
        faq = this.faq?.toFaqEntity(),
        sections = this.sections.toSectionEntity()
    )
}

/**
 * A null imageUrl becomes an empty string here, unlike in FaqSectionEntity, where the value is
 * copied as it is.
 */
fun FaqRemoteResponse.toFaqEntity(): FaqEntity {
    return FaqEntity(
        id = this.id,
        title = this.title,
        imageUrl = this.imageUrl ?: "",
        sections = this.sections.map { sec -> sec.toFaqSectionEntity() }
    )
}

fun FaqSectionRemoteResponse.toFaqSectionEntity(): FaqSectionEntity {
    return FaqSectionEntity(
        title = this.title,
        imageUrl = this.imageUrl,
        description = this.description
    )
}

/**
 * The list field is passed through as it is, without any element mapping.
 */
fun List<SectionRemoteResponse>.toSectionEntity(): List<SectionEntity> {
    return map {
        SectionEntity(
            title = it.title,
            type = it.type,
            subType = it.subType,
            list = it.list
        )
    }
}

/**
 * Null labels or tags become empty lists, so a shop with tags = null ends up with tags = [].
 * Branches always start empty because no remote value feeds them.
 */
fun List<ShopItemRemoteResponse>.toNewShop(): List<NewShop> {
    return map {shop ->
        NewShop(
            id = shop.id,
            title = shop.title,
            iconUrl = shop.iconUrl,
            labels = shop.labels ?: emptyList(),
            tags = shop.tags ?: emptyList(),
            balances = shop.balances.map { it.toBalanceEntity() },
            categories = shop.categories,
            about = shop.about?.toNewShopAbout(),
            type = shop.type,
            branches = emptyList(),
            code = shop.code,
            newShopStatus = shop.status
        )
    }
}

/**
 * A balance with null tags gets an empty list, matching how toNewShop treats shop tags.
 */
fun BalanceRemoteResponse.toBalanceEntity(): NewShopBalance {
    return NewShopBalance(
        id = id,
        tags = tags ?: emptyList()
    )
}

/**
 * Only title and description are carried over into NewShopAbout.
 */
fun AboutRemoteResponse.toNewShopAbout(): NewShopAbout{
    return NewShopAbout(
        title = this.title,
        description = this.description
    )
}
