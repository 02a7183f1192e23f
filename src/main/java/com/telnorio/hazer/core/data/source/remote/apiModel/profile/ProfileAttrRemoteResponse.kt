/*
 * Holds a user profile as parsed from a JSON response by Gson, which fills each property from the
 * JSON key named in its SerializedName annotation rather than from the Kotlin name. The profile
 * groups identity fields, referrals, addresses, destination cards, club details, several
 * histories, credit and one-time-password details, charity favorites, plates and direct debits,
 * each in its own response type.
 */
package com.telnorio.hazer.core.data.source.remote.apiModel.profile

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can use,
 * and a key absent from the JSON keeps its default. Those defaults are empty strings and lists for
 * most fields, and null for creditInfo, otp and the lists from charityFavorites onward. Several
 * property names differ from their keys, such as lockedFields for locked and history for
 * topupHistory.
 */
data class ProfileAttrRemoteResponse(

    @SerializedName("birthDate")
    var birthDate : String = "",

    @SerializedName("msisdn")
    var msisdn : String = "",

    @SerializedName("nationalCode")
    var nationalCode : String = "",

    @SerializedName("referralUser")
    var referralUser : String = "",

    @SerializedName("referrals")
    var referrals : ArrayList<ReferralsRemoteResponse> = arrayListOf(),

    @SerializedName("address")
    var address : String = "",

    @SerializedName("addresses")
    var addresses : ArrayList<AddressRemoteResponse> = arrayListOf(),

    @SerializedName("postalCode")
    var postalCode : String? = "",

    @SerializedName("paymentDestinationCards")
    var destinationCardsList : List<DestinationCardsRemoteResponse>? = listOf(),

    @SerializedName("locked")
    var lockedFields : ArrayList<String>? = arrayListOf(),

    @SerializedName("fathername")
    var fathername : String = "",

    @SerializedName("ssn")
    var ssn : String = "",

    @SerializedName("clubs")
    var clubs : List<ProfileClubDetailsRemoteResponse> = arrayListOf(),

    @SerializedName("topupHistory")
    var history : ArrayList<TopUpHistoryRemoteResponse>? = arrayListOf(),

    @SerializedName("packageHistory")
    var packageHistory : ArrayList<PackageHistoryRemoteResponse>? = arrayListOf(),

    @SerializedName("creditInfo")
    var creditInfo : ProfileCreditInfoRemoteResponse? = null,

    @SerializedName("otp")
    var otp : ProfileCreditOtpDetailsRemoteResponse? = null,

    @SerializedName("charityFavorites")
    var charityFavoriteRemoteResponse : ArrayList<CharityFavoriteRemoteResponse>? = null,

    @SerializedName("plates")
    var plates : List<NewPlateRemoteResponse>? = null,

    @SerializedName("walletTransferHistory")
    var walletTransferHistoryRemoteResponse : ArrayList<WalletTransferHistoryRemoteResponse>? = null,

    @SerializedName("directDebits")
    var directDebitsRemoteResponse : List<DirectDebitsRemoteResponse>? = null,

    @SerializedName("shopsHistory")
    var shopHistoryRemoteResponse : List<ShopsHistoryRemoteResponse>? = null,

)
