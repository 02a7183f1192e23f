/*
 * Holds the six navigation arguments of the add/update card screen and converts them to and from a
 * Bundle and a SavedStateHandle under fixed string keys. toBundle and toSavedStateHandle write the
 * values, and fromBundle and fromSavedStateHandle read them back; both sides must agree on the
 * keys bank_card_entity, destination_entity, entity_tag, functionality_tag, fragment_tab_position
 * and destination_cards_list. Only destination_cards_list is required. When their key is absent,
 * the three strings fall back to "" and the two entities to null. Each object is stored as
 * Parcelable when its class implements Parcelable, and otherwise as Serializable when it
 * implements that.
 */
package com.telnorio.hazer.ui.fragments.card_management.add_update

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.telnorio.hazer.core.data.source.entity.bankCard.BankCardEntity
import com.telnorio.hazer.core.data.source.entity.profile.DestinationBankCardEntityList
import com.telnorio.hazer.core.data.source.entity.profile.DestinationCardEntity
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * destinationCardsList is the first constructor parameter, and both factory methods pass their
 * values positionally in this order.
 */
data class CardManagementAddUpdateFragmentArgs(
	val destinationCardsList: DestinationBankCardEntityList,
	val bankCardEntity: BankCardEntity? = null,
	val destinationEntity: DestinationCardEntity? = null,
	val entityTag: String = "",
	val functionalityTag: String = "",
	val fragmentTabPosition: String = ""
) : NavArgs {
	/**
	 * Parcelable is checked before Serializable, so a class implementing both is written with
	 * putParcelable. When an optional entity's class implements neither, its key is left out; for
	 * the required list this case throws UnsupportedOperationException instead.
	 */
	fun toBundle(): Bundle {
		val result = Bundle()
		if (Parcelable::class.java.isAssignableFrom(BankCardEntity::class.java)) {
			// A null bankCardEntity is still written under its key, so fromBundle finds the key
			// and reads back null.
			result.putParcelable("bank_card_entity", bankCardEntity as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(BankCardEntity::class.java)) {
			result.putSerializable("bank_card_entity", bankCardEntity as Serializable?)
		}
		if (Parcelable::class.java.isAssignableFrom(DestinationCardEntity::class.java)) {
			result.putParcelable("destination_entity", destinationEntity as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(DestinationCardEntity::class.java)) {
			result.putSerializable("destination_entity", destinationEntity as Serializable?)
		}
		// The strings are always written, even when empty, so the reader always finds these keys.
		result.putString("entity_tag", entityTag)
		result.putString("functionality_tag", functionalityTag)
		result.putString("fragment_tab_position", fragmentTabPosition)
		if (Parcelable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)) {
			result.putParcelable("destination_cards_list", this.destinationCardsList as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)) {
			result.putSerializable("destination_cards_list", this.destinationCardsList as Serializable)
		} else {
			throw UnsupportedOperationException(DestinationBankCardEntityList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	/**
	 * Uses the same keys, order of type checks and failure case as toBundle, but writes through
	 * the SavedStateHandle set operator.
	 */
	fun toSavedStateHandle(): SavedStateHandle {
		val result = SavedStateHandle()
		if (Parcelable::class.java.isAssignableFrom(BankCardEntity::class.java)) {
			result["bank_card_entity"] = bankCardEntity as Parcelable?
		} else if (Serializable::class.java.isAssignableFrom(BankCardEntity::class.java)) {
			result["bank_card_entity"] = bankCardEntity as Serializable?
		}
		if (Parcelable::class.java.isAssignableFrom(DestinationCardEntity::class.java)) {
			result["destination_entity"] = destinationEntity as Parcelable?
		} else if (Serializable::class.java.isAssignableFrom(DestinationCardEntity::class.java)) {
			result["destination_entity"] = destinationEntity as Serializable?
		}
		result["entity_tag"] = entityTag
		result["functionality_tag"] = functionalityTag
		result["fragment_tab_position"] = fragmentTabPosition
		if (Parcelable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)) {
			result["destination_cards_list"] = this.destinationCardsList as Parcelable
		} else if (Serializable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)) {
			result["destination_cards_list"] = this.destinationCardsList as Serializable
		} else {
			throw UnsupportedOperationException(DestinationBankCardEntityList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
		}
		return result
	}

	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): CardManagementAddUpdateFragmentArgs {
			val _bankCardEntity: BankCardEntity?
			val _destinationEntity: DestinationCardEntity?
			val _entityTag: String
			val _functionalityTag: String
			val _fragmentTabPosition: String
			val _destinationCardsList: DestinationBankCardEntityList
			// The class loader is set before any value is read, so the Bundle can unparcel the
			// app's own entity classes.
			bundle.classLoader = CardManagementAddUpdateFragmentArgs::class.java.classLoader
			// The Parcelable/Serializable check is made on the declared class, not on the stored
			// value; the value is then cast, so an object of another type under this key throws
			// ClassCastException.
			if (bundle.containsKey("bank_card_entity")) {
				if (Parcelable::class.java.isAssignableFrom(BankCardEntity::class.java)
					|| Serializable::class.java.isAssignableFrom(BankCardEntity::class.java)
				) {
					_bankCardEntity = bundle.get("bank_card_entity") as BankCardEntity?
				} else {
					throw UnsupportedOperationException(BankCardEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				_bankCardEntity = null
			}
			if (bundle.containsKey("destination_entity")) {
				if (Parcelable::class.java.isAssignableFrom(DestinationCardEntity::class.java)
					|| Serializable::class.java.isAssignableFrom(DestinationCardEntity::class.java)
				) {
					_destinationEntity = bundle.get("destination_entity") as DestinationCardEntity?
				} else {
					throw UnsupportedOperationException(DestinationCardEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				_destinationEntity = null
			}
			// Only an absent key falls back to ""; a key that is present with a null value throws
			// IllegalArgumentException.
			if (bundle.containsKey("entity_tag")) {
				_entityTag = bundle.getString("entity_tag") ?: throw java.lang.IllegalArgumentException("Argument \"entity_tag\" is marked as non-null but was passed a null value.")
			} else {
				_entityTag = ""
			}
			if (bundle.containsKey("functionality_tag")) {
				_functionalityTag = bundle.getString("functionality_tag") ?: throw java.lang.IllegalArgumentException("Argument \"functionality_tag\" is marked as non-null but was passed a null value.")
			} else {
				_functionalityTag = ""
			}
			if (bundle.containsKey("fragment_tab_position")) {
				_fragmentTabPosition = bundle.getString("fragment_tab_position") ?: throw java.lang.IllegalArgumentException("Argument \"fragment_tab_position\" is marked as non-null but was passed a null value.")
			} else {
				_fragmentTabPosition = ""
			}
			// destination_cards_list is the one required argument: an absent key and a null value
			// both throw IllegalArgumentException.
			if (!bundle.containsKey("destination_cards_list")) {
				throw java.lang.IllegalArgumentException("Required argument \"destination_cards_list\" is missing and does not have an android:defaultValue")
			} else {
				if (Parcelable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)
					|| Serializable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)
				) {
					_destinationCardsList = bundle.get("destination_cards_list") as DestinationBankCardEntityList? ?: throw java.lang.IllegalArgumentException("Argument \"destination_cards_list\" is marked as non-null but was passed a null value.")
				} else {
					throw UnsupportedOperationException(DestinationBankCardEntityList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
			// Arguments are passed positionally, in the constructor's order with the list first.
			return CardManagementAddUpdateFragmentArgs(_destinationCardsList, _bankCardEntity, _destinationEntity, _entityTag, _functionalityTag, _fragmentTabPosition)
		}

		@JvmStatic
		fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CardManagementAddUpdateFragmentArgs {
			val _bankCardEntity: BankCardEntity?
			val _destinationEntity: DestinationCardEntity?
			val _entityTag: String
			val _functionalityTag: String
			val _fragmentTabPosition: String
			val _destinationCardsList: DestinationBankCardEntityList
			if (savedStateHandle.contains("bank_card_entity")) {
				if (Parcelable::class.java.isAssignableFrom(BankCardEntity::class.java)
					|| Serializable::class.java.isAssignableFrom(BankCardEntity::class.java)
				) {
					_bankCardEntity = savedStateHandle["bank_card_entity"]
				} else {
					throw UnsupportedOperationException(BankCardEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				_bankCardEntity = null
			}
			if (savedStateHandle.contains("destination_entity")) {
				if (Parcelable::class.java.isAssignableFrom(DestinationCardEntity::class.java)
					|| Serializable::class.java.isAssignableFrom(DestinationCardEntity::class.java)
				) {
					_destinationEntity = savedStateHandle["destination_entity"]
				} else {
					throw UnsupportedOperationException(DestinationCardEntity::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
				}
			} else {
				_destinationEntity = null
			}
			// Reads the value as Any? and casts it to String?, so a stored non-string value throws
			// ClassCastException before the null check.
			_entityTag = if (savedStateHandle.contains("entity_tag")) {
				(savedStateHandle.get<Any?>("entity_tag") as String? ?:
				throw IllegalArgumentException("Argument \"entity_tag\" is marked as non-null but was passed a null value"))
			} else {
				""
			}
			if (savedStateHandle.contains("functionality_tag")) {
				_functionalityTag = savedStateHandle.get<Any?>("functionality_tag") as String? ?: throw java.lang.IllegalArgumentException("Argument \"functionality_tag\" is marked as non-null but was passed a null value")
			} else {
				_functionalityTag = ""
			}
			if (savedStateHandle.contains("fragment_tab_position")) {
				_fragmentTabPosition = savedStateHandle.get<Any?>("fragment_tab_position") as String? ?: throw java.lang.IllegalArgumentException("Argument \"fragment_tab_position\" is marked as non-null but was passed a null value")
			} else {
				_fragmentTabPosition = ""
			}
			if (!savedStateHandle.contains("destination_cards_list")) {
				throw java.lang.IllegalArgumentException("Required argument \"destination_cards_list\" is missing and does not have an android:defaultValue")
			} else {
				if (Parcelable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)
					|| Serializable::class.java.isAssignableFrom(DestinationBankCardEntityList::class.java)
				) {
					// The list is required here as in fromBundle: an absent key or a null value
					// throws IllegalArgumentException.
					_destinationCardsList = savedStateHandle.get<Any?>("destination_cards_list") as DestinationBankCardEntityList? ?: throw java.lang.IllegalArgumentException("Argument \"destination_cards_list\" is marked as non-null but was passed a null value")
				} else {
					throw UnsupportedOperationException(DestinationBankCardEntityList::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
				}
			}
			return CardManagementAddUpdateFragmentArgs(_destinationCardsList, _bankCardEntity, _destinationEntity, _entityTag, _functionalityTag, _fragmentTabPosition)
		}
	}
}
