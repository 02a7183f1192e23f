/*
 * An ArrayList of CampaignItemResp, which lets Gson read a top-level JSON array.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.campaign

class CampaignsResp : ArrayList<CampaignItemResp>()
