/*
 * Named ArrayList type for GiftTransactionItemItemEntity entries, adding no members.
 */
package com.telnorio.hazer.core.data.source.entity.account

class GiftTransactionItemEntity : ArrayList<GiftTransactionItemItemEntity>()
