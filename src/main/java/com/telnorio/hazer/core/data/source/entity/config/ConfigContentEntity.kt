/*
 * Carries configuration content (intro lists, service helpers, FAQs, information dialogs, about
 * data) and makes it Parcelable so it can move through Android Parcels. writeToParcel and the
 * private parcel constructor must write and read the same fields in the same order, because a
 * Parcel holds no field names. Each nullable member gets an int presence flag (0 for null, 1
 * otherwise) before its data, and each list gets its size followed by its elements. FAQ items go
 * through writeParcelable and readParcelable, which also store the class name, while the other
 * elements call their own CREATOR or writeToParcel directly.
 */
package com.telnorio.hazer.core.data.source.entity.config

import android.os.Parcel
import android.os.Parcelable
import com.telnorio.hazer.core.data.source.entity.more.FaqEntity

data class ConfigContentEntity(
    val informationDialogEntities: List<InformationDialogEntity>?,
    val introEntity: List<IntroEntity>,
    val serviceHelperEntity: List<ServiceHelperEntity>,
    val mciCreditIntro: List<IntroEntity>,
    val faqEntity: List<FaqEntity>? = null,
    val mciCreditFaq: List<FaqEntity>? = null,
    val aboutEntity: AboutEntity? = null,
    val dDebitIntroEntity: List<DDebitIntroEntity>? = null
) : Parcelable {
    // Nullable fields are preceded by a presence flag; lists are a size followed by their elements.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { InformationDialogEntity.CREATOR.createFromParcel(parcel) } },
        List(parcel.readInt()) { IntroEntity.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { ServiceHelperEntity.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { IntroEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { parcel.readParcelable<FaqEntity>(ConfigContentEntity::class.java.classLoader)!! } },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { parcel.readParcelable<FaqEntity>(ConfigContentEntity::class.java.classLoader)!! } },
        parcel.readInt().let { if (it == 0) null else AboutEntity.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else List(parcel.readInt()) { DDebitIntroEntity.CREATOR.createFromParcel(parcel) } }
    )

    /**
     * Example: a null informationDialogEntities and an introEntity of two items write 0, then 2,
     * then both intro items, and reading takes the same ints in turn, so a new field must be added
     * identically on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (informationDialogEntities == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(informationDialogEntities.size)
            informationDialogEntities.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(introEntity.size)
        introEntity.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(serviceHelperEntity.size)
        serviceHelperEntity.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(mciCreditIntro.size)
        mciCreditIntro.forEach { it.writeToParcel(parcel, flags) }
        if (faqEntity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(faqEntity.size)
            faqEntity.forEach { parcel.writeParcelable(it, flags) }
        }
        if (mciCreditFaq == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(mciCreditFaq.size)
            mciCreditFaq.forEach { parcel.writeParcelable(it, flags) }
        }
        // aboutEntity is a single object, so only the presence flag comes before it, with no size.
        if (aboutEntity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            aboutEntity.writeToParcel(parcel, flags)
        }
        if (dDebitIntroEntity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(dDebitIntroEntity.size)
            dDebitIntroEntity.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    /**
     * Returns 0 because no file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so the Parcelable framework finds it, and newArray returns arrays filled
     * with nulls.
     */
    companion object CREATOR : Parcelable.Creator<ConfigContentEntity> {
        override fun createFromParcel(parcel: Parcel): ConfigContentEntity {
            return ConfigContentEntity(parcel)
        }

        override fun newArray(size: Int): Array<ConfigContentEntity?> {
            return arrayOfNulls(size)
        }
    }

}
