/*
 * Gives a named, mutable ArrayList type of CampaignEntity items that starts empty.
 */
package com.telnorio.hazer.core.data.source.entity.campaign

class CampaignsListEntity : ArrayList<CampaignEntity>()
