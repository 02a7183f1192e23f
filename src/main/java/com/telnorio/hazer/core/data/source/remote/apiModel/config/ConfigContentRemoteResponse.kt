/*
 * Gson model for the config content payload, holding intro, credit intro, service helper, FAQ,
 * about and direct-debit sections, each mapped by its JSON key.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.config

import com.google.gson.annotations.SerializedName

/**
 * Only informationDialogs, faq, mciCreditFaq, aboutUS and ddebitIntro are nullable; the other
 * three lists are declared non-null.
 */
data class ConfigContentRemoteResponse(
    @SerializedName("informationDialogs") val informationDialogRemoteResponses: List<InformationDialogRemoteResponse>?,
    @SerializedName("intro") val introRemoteResponse: List<IntroRemoteResponse>,
    @SerializedName("mciCreditIntro") val mciCreditIntro: List<IntroRemoteResponse>,
    @SerializedName("serviceHelper") val serviceHelper: List<ServiceHelperRemoteResponse>,
    @SerializedName("faq") val faq: List<FaqRemoteResponse>?=null,
    @SerializedName("mciCreditFaq") val mciCreditFaq: List<FaqRemoteResponse>?=null,
    @SerializedName("aboutUS") val about: AboutRemoteResponse? =null,
    @SerializedName("ddebitIntro") val directDebit: List<DirectDebitIntroRemoteResponse>? =null,
)
