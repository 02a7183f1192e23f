/*
 * Declares the typed DataStore Preferences keys the app uses to persist its settings and cached
 * values, gathered in one singleton so every reader and writer uses the same key objects. Each key
 * pairs a stored name with a value type (String, Boolean, Int or Long). A value written through
 * one key can be read back only through a key with the same name and type.
 */
package com.telnorio.hazer.core.data.prefrences

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys are matched by their name string, so the string given to each factory, not the Kotlin
 * property name, is what is stored. Renaming a property is harmless, but changing a string leaves
 * values saved under the old name unreachable.
 */
object PreferencesKeys {

     /**
      * Every name in this object is distinct. A new key that reused an existing name, even with
      * another type, would share that one stored entry.
      */
     val profileCreditInfoEntity = stringPreferencesKey("profileCreditInfoEntity")
     val baseUrl = stringPreferencesKey("baseUrl")
     val sharedSecretKey = stringPreferencesKey("sharedSecretKey")
     val onlineShops = stringPreferencesKey("onlineShops")
     val publicKey = stringPreferencesKey("publicKey")

     /**
      * Reading a key that has never been written gives null rather than false, so callers must
      * supply their own default.
      */
     val showAppIntro = booleanPreferencesKey("showAppIntro")
     val userIsLogin = booleanPreferencesKey("userIsLogin")


     //DeviceInfo
     val deviceInfoId = stringPreferencesKey("deviceInfoId")
     val fcmToken = stringPreferencesKey("fcmToken")
     val deviceAdsId = stringPreferencesKey("deviceAdsId")

     val updateDeviceInfo = stringPreferencesKey("updateDeviceInfo")
     /**
      * The two names differ, so the String entry above and this Boolean entry are stored apart and
      * never overwrite each other.
      */
     val updateDeviceInfoBoolean = booleanPreferencesKey("updateDeviceInfoBoolean")


     val mobileNumber = stringPreferencesKey("mobileNumber")
     val token = stringPreferencesKey("token")
     /**
      * The explicit Preferences.Key<String> type is the same type the factory already infers, so
      * it changes nothing at runtime.
      */
     val refreshToken: Preferences.Key<String> = stringPreferencesKey("refreshToken")
     val userHasNationalCode = booleanPreferencesKey("userHasNationalCode")
     val name = stringPreferencesKey("name")
     /**
      * The stored name does not match the property name. Code that reads appSignature gets
      * whatever was saved under the name given here.
      */
     val appSignature = stringPreferencesKey("profilePicturePathOnStorage")
     val securityOption = stringPreferencesKey("securityOption")
     val enableBiometricLogin = booleanPreferencesKey("enableBiometricLogin")
     val loginPassword = stringPreferencesKey("loginPassword")
     val payByIpg = stringPreferencesKey("payByIpg")

     val lastTimeGetUserSession = stringPreferencesKey("lastTimeGetUserSession")
     val lastTimeGetUserProfile = stringPreferencesKey("lastTimeGetUserProfile")

     val sessionId = stringPreferencesKey("sessionId")

     val secondPasswordDateTimeList = stringPreferencesKey("secondPasswordDateTimeList")

     val appConfig = stringPreferencesKey("appConfig")
     val profile = stringPreferencesKey("profile")
     val walletBalance = stringPreferencesKey("walletBalance")
     val walletMainBalance = stringPreferencesKey("walletMainBalance")

     /**
      * The property and stored names differ here too. Keep the string unchanged so values saved
      * earlier can still be read.
      */
     val shouldShowCampaign = booleanPreferencesKey("mustShowCampaign")
     val clubServices = stringPreferencesKey("clubServices")

     val appVersionCode = stringPreferencesKey("appVersionCode")

     val keepieUppieLastScore = stringPreferencesKey("keepieUppieLastScore")

     val nationalCode = stringPreferencesKey("nationalCode")

     val birthDay = stringPreferencesKey("birthDay")

     val address = stringPreferencesKey("address")

     val postalCode = stringPreferencesKey("postalCode")

     val serverLocalDiffTime = stringPreferencesKey("serverLocalDiffTime")

     val newConfig = stringPreferencesKey("newConfig")
     val newContent = stringPreferencesKey("newContent")
     val errorMessages = stringPreferencesKey("errorMessages")



     val ipgModel = stringPreferencesKey("ipgModel")

     val valueProposition: Preferences.Key<String> = stringPreferencesKey("valueProposition")
     val configuration: Preferences.Key<String> = stringPreferencesKey("configuration")
     val shortcuts: Preferences.Key<String> = stringPreferencesKey("shortcuts")

     val services: Preferences.Key<String> = stringPreferencesKey("services")

     val serviceFilters: Preferences.Key<String> = stringPreferencesKey("serviceFilters")

     val homeBanner = stringPreferencesKey("homeBanner")

     val cardBalanceConfig = stringPreferencesKey("cardBalanceConfig")

     val activeBankCardList = stringPreferencesKey("activeBankCardList")

     val ipgCallback = stringPreferencesKey("ipgCallback")

     val plates = stringPreferencesKey("plates")

     val linkCard = stringPreferencesKey("linkCard")

     val hampaCities: Preferences.Key<String> = stringPreferencesKey("hampaCities")

     val serverDateTime = stringPreferencesKey("serverDateTime")

     val creditStatus = stringPreferencesKey("creditStatus")
     val creditManagement = stringPreferencesKey("creditManagement")

     val lastAllTime: Preferences.Key<String> = stringPreferencesKey("lastAllTime")

     val hashedData: Preferences.Key<String> = stringPreferencesKey("hashedData")
     val hashedConfig: Preferences.Key<String> = stringPreferencesKey("hashedConfig")
     val hashedDataContent: Preferences.Key<String> = stringPreferencesKey("hashedDataContent")
     val hashedDataErrorMessages: Preferences.Key<String> = stringPreferencesKey("hashedDataErrorMessages")

     /**
      * Holds an Int code, not a String, and its stored name differs from the property name.
      * Reading the same name as another type would not match what was written.
      */
     val darkModeStatus: Preferences.Key<Int> = intPreferencesKey("ewanoThemeCode")

     /**
      * Unlike most keys, this stored name uses snake_case. Lookups compare the exact string, so
      * case and underscores matter.
      */
     val hiderMode: Preferences.Key<Boolean> = booleanPreferencesKey("hider_mode")

     /**
      * The only Long key here. It can hold values beyond Int range, which the two Int keys cannot.
      */
     val currentTime = longPreferencesKey("currentTime")

     val accessToEwanoCard = booleanPreferencesKey("accessToEwanoCard")

     val latestViolationInquiry = stringPreferencesKey("latestViolationInquiry")
     val appIsUpdated: Preferences.Key<Boolean> = booleanPreferencesKey("appIsUpdated")
     val installTracked: Preferences.Key<Boolean> = booleanPreferencesKey("installTracked")

     /**
      * The stored name is lowercase, so the capitalisation of the property has no effect on the
      * entry it reads or writes.
      */
     val DDebit: Preferences.Key<String> = stringPreferencesKey("ddebit")

     val cardBalanceOtpRequestedKey = stringPreferencesKey("cardBalanceOtpRequestedKey")
     val mpgOtpRequestedKey = stringPreferencesKey("mpgOtpRequestedKey")
     val cardTransferOtpRequestedKey = stringPreferencesKey("cardTransferOtpRequestedKey")

     /**
      * An Int key whose stored name carries a prefix that the property name lacks.
      */
     val selectedDay = intPreferencesKey("closeCreditSelectedDay")

     /**
      * Like the other String keys, each of these three holds one entry under its own distinct
      * name.
      */
     val shopHistory: Preferences.Key<String> = stringPreferencesKey("shopHistory")
     val shopConfig: Preferences.Key<String> = stringPreferencesKey("shopConfig")
     val shopSection: Preferences.Key<String> = stringPreferencesKey("shopSection")


}
