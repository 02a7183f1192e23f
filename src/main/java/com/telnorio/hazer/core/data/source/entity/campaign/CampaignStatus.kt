/*
 * Lists three campaign states; ordinals follow declaration order, ACTIVE first.
 */
package com.telnorio.hazer.core.data.source.entity.campaign

enum class CampaignStatus {
    ACTIVE,
    INACTIVE,
    DELETED,
}
