/*
 * Looks up ContactEntity records in Realm that are not deleted and are linked through
 * childContacts to a non-deleted "Self" relationship, either by child id or by a birthDate window.
 * It also lists unsynced contacts for a sync pass and updates a contact's image path, clearing
 * isSynced so that getUnsyncedContacts returns the contact again.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ContactEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import io.realm.Realm
import java.util.Date

object ContactManager {
    fun getContactForChild(childId: Int): ContactEntity? {
        return RealmHelper.getRealm().where(ContactEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("childContacts.deleted", false)
                .equalTo("childContacts.relationship", "Self")
                .equalTo("childContacts.childEntity.id", childId)
                .findFirst()
    }

    /**
     * Both date bounds are inclusive, and only the first matching contact is returned even when
     * several birthdays fall inside the window.
     */
    fun getContactForChildrenBirthdays(minDate: Date, maxDate: Date): ContactEntity? {
        return RealmHelper.getRealm().where(ContactEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("childContacts.deleted", false)
                .equalTo("childContacts.relationship", "Self")
                .greaterThanOrEqualTo("birthDate", minDate)
                .lessThanOrEqualTo("birthDate", maxDate)
                .findFirst()
    }

    /**
     * Runs on the Realm the caller passes in instead of RealmHelper's, so the live results are
     * tied to that instance.
     */
    fun getUnsyncedContacts(realm: Realm): List<ContactEntity> {
        return realm.where(ContactEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("deleted", false)
                .findAll()
    }

    /**
     * A null contact does nothing; clearing isSynced queues the contact for getUnsyncedContacts.
     */
    fun updateChildImage(imagePath: String, contact: ContactEntity?) {
        contact?.let {
            RealmHelper.update {
                it.localPath = imagePath
                it.isSynced = false
            }

        }
    }
}
