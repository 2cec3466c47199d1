/*
 * Brings an existing on-device Realm database up to the current schema, one version step at a
 * time, using Realm's dynamic schema API. Realm calls migrate with the version stored in the file.
 * A local counter walks through a chain of if-blocks, and each block matches one stored version,
 * edits the schema and bumps the counter so the next block also runs. Most steps check hasField or
 * isRequired before changing anything, so a column that is already present is left alone. Class
 * and field names come from the model classes' simple names and Kotlin property references, so
 * they follow those declarations.
 */
package com.zenvatra.dcteachers.database.realm

import com.zenvatra.dcteachers.database.model.*
import io.realm.DynamicRealm
import io.realm.RealmMigration
import java.util.Date

/**
 * Realm migration
 */
class DaycareRealmMigration: RealmMigration {

    /**
     * Realm calls this when the stored schema version is lower than the configured one. All work
     * happens on realm.schema, and only oldVersion decides which steps run.
     */
    override fun migrate(realm: DynamicRealm?, oldVersion: Long, newVersion: Long) {
        // The parameter is read-only, so a mutable copy carries the version forward. For example,
        // a stored version of 3 runs blocks 3, 4, 5 and so on through 11, each ending at the next
        // number. A stored version of 1 runs every block. A value that no block matches, such as
        // 0, changes nothing.
        var _oldVersion = oldVersion

        // With a null realm the whole method does nothing and the schema stays as it was.
        if (realm != null) {
            // Every block below edits this one schema object. Changes made by an earlier block are
            // visible to the later ones in the same call.
            val schema = realm.schema

            // When creating a new change of schema a new IF condition should be added. The variable "oldVersion" will be incremented (oldVersion++) whenever a new condition has been added

            if (_oldVersion == 1L) {
                // The !! makes this step require that ChildEntity already exists in a version-1
                // file. If schema.get returns null, it throws instead of creating the class.
                val chileSchema = schema.get(ChildEntity::class.java.simpleName)!!
                // A new String column is nullable, so existing children simply get no value for
                // it. The hasField guard skips columns that are already present, so a ChildEntity
                // that has allergies keeps its data.
                if (!chileSchema.hasField(ChildEntity::allergies.name)) chileSchema.addField(ChildEntity::allergies.name,
                        String::class.java)
                if (!chileSchema.hasField(ChildEntity::preferredHospital.name)) chileSchema.addField(ChildEntity::preferredHospital.name,
                       String::class.java)
                if (!chileSchema.hasField(ChildEntity::specificRemarks.name)) chileSchema.addField(ChildEntity::specificRemarks.name,
                       String::class.java)

                // ContactEntity must also exist here, because of the !! on the lookup.
                val contactSchema = schema.get(ContactEntity::class.java.simpleName)!!
                // Only bloodType is added to contacts in this step. The three columns above belong
                // to ChildEntity.
                if (!contactSchema.hasField(ContactEntity::bloodType.name)) contactSchema.addField(ContactEntity::bloodType.name,
                        String::class.java)

                // The counter moves from 1 to 2, which lets the version-2 block run in the same
                // call.
                _oldVersion++
            }

            if (_oldVersion == 2L) {
                // The !! makes this step require an existing ChildAbsenceEntity class.
                val childAbsence = schema.get(ChildAbsenceEntity::class.java.simpleName)!!
                // Int::class.javaPrimitiveType makes reasonId a non-null int column, so existing
                // absence rows receive the int default value.
                if (!childAbsence.hasField(ChildAbsenceEntity::reasonId.name)) childAbsence.addField(ChildAbsenceEntity::reasonId.name, Int::class.javaPrimitiveType)

                // AbsenceReasonEntity is looked up first and created only if it is missing. The
                // hasField checks below then fill in whatever columns it lacks.
                val absenceReason = schema.get(AbsenceReasonEntity::class.java.simpleName) ?: schema.create(AbsenceReasonEntity::class.java.simpleName)!!
                if (!absenceReason.hasField(AbsenceReasonEntity::pId.name)) absenceReason.addField(AbsenceReasonEntity::pId.name, Int::class.javaPrimitiveType)
                if (!absenceReason.hasField(AbsenceReasonEntity::id.name))  absenceReason.addField(AbsenceReasonEntity::id.name, Int::class.javaPrimitiveType)
                if (!absenceReason.hasField(AbsenceReasonEntity::description.name))  absenceReason.addField(AbsenceReasonEntity::description.name, String::class.java)
                if (!absenceReason.hasField(AbsenceReasonEntity::isSynced.name)) absenceReason.addField(AbsenceReasonEntity::isSynced.name, Boolean::class.javaPrimitiveType)
                // At this version the primary key is id. The version-4 block rebuilds the class
                // with pId as the key instead.
                absenceReason.addPrimaryKey(AbsenceReasonEntity::id.name)
                _oldVersion++
            }

            if (_oldVersion == 3L) {
                // Despite the variable name, this is the ContactEntity class schema.
                val parentSchema = schema.get(ContactEntity::class.java.simpleName)!!
                // This step has no hasField check, unlike the steps before it. It relies on
                // ContactEntity lacking localPath when a version-3 file is migrated.
                parentSchema.addField(ContactEntity::localPath.name, String::class.java)
                _oldVersion++
            }

            if (_oldVersion == 4L) {
                // The rebuild happens only when the class exists. A file without
                // AbsenceReasonEntity leaves this step with no such class.
                if (schema.get(AbsenceReasonEntity::class.java.simpleName) != null) {
                    // Removing the class drops all of its stored rows, so every absence reason
                    // saved before is gone after this step.
                    schema.remove(AbsenceReasonEntity::class.java.simpleName)
                    // The class is recreated empty with the same four columns the version-2 step
                    // used. Only the primary key changes: it is pId here, not id.
                    val absenceReason = schema.create(AbsenceReasonEntity::class.java.simpleName)!!
                    absenceReason.addField(AbsenceReasonEntity::pId.name, Int::class.javaPrimitiveType)
                    absenceReason.addField(AbsenceReasonEntity::id.name, Int::class.javaPrimitiveType)
                    absenceReason.addField(AbsenceReasonEntity::description.name, String::class.java)
                    absenceReason.addField(AbsenceReasonEntity::isSynced.name, Boolean::class.javaPrimitiveType)
                    absenceReason.addPrimaryKey(AbsenceReasonEntity::pId.name)
                }
                // The counter advances whether or not the class was rebuilt, so the chain
                // continues to version 5 in either case.
                _oldVersion++
            }

            if (_oldVersion == 5L) {
                // ParentMessageEntity is built only when absent. If the class already exists, none
                // of its columns are checked or added.
                if (schema.get(ParentMessageEntity::class.java.simpleName) == null) {
                    val parentMessageSchema = schema.create(ParentMessageEntity::class.java.simpleName)!!
                    // In Kotlin, Int::class.java is the primitive int class, so these Int columns
                    // are non-null. String and Date columns start out nullable.
                    parentMessageSchema.addField(ParentMessageEntity::id.name, Int::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::parentMessageId.name, Int::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::contactId.name, Int::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::parentMessageItemId.name, Int::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::conversationId.name, Int::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::replyTextMessageId.name, Int::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::textMessageId.name, Int::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::validAfter.name, String::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::validBefore.name, String::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::comments.name, String::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::replyMessageTitle.name, String::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::replyMessageText.name, String::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::allowComments.name, String::class.java)
                    // setRequired must follow addField, because it changes a column that already
                    // exists. Here it makes allowComments non-null.
                    parentMessageSchema.setRequired(ParentMessageEntity::allowComments.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::text.name, String::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::text.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::localKey.name, String::class.java)
                    // Boolean::class.java is the primitive boolean, so these flag columns cannot
                    // hold null.
                    parentMessageSchema.addField(ParentMessageEntity::isRead.name, Boolean::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::allowReplyByTeacher.name, Boolean::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::parentMessageItemDeleted.name, Boolean::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::parentMessageItemAllowReplyByTeacher.name, Boolean::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::replyMessageDeleted.name, Boolean::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::deleted.name, Boolean::class.java)
                    parentMessageSchema.addField(ParentMessageEntity::isSynced.name, Boolean::class.java)
                    // Each Date column below is added as nullable and then marked required
                    // straight after. The table is new and has no rows, so no existing values need
                    // a default.
                    parentMessageSchema.addField(ParentMessageEntity::messageDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::messageDate.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::readDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::readDate.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::creationDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::creationDate.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::modifyDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::modifyDate.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::forwardDateToTeacher.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::forwardDateToTeacher.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::parentMessageItemCreationDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::parentMessageItemCreationDate.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::parentMessageItemModifyDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::parentMessageItemModifyDate.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::replyMessageDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::replyMessageDate.name, true)
                    parentMessageSchema.addField(ParentMessageEntity::replyMessageModifyDate.name, Date::class.java)
                    parentMessageSchema.setRequired(ParentMessageEntity::replyMessageModifyDate.name, true)
                    // The id column becomes the primary key of the new class.
                    parentMessageSchema.addPrimaryKey(ParentMessageEntity::id.name)
                }

                // ReplyMessageEntity follows the same create-if-absent rule. It gets title and
                // message as required Strings and messageDate and modifyDate as required Dates.
                if (schema.get(ReplyMessageEntity::class.java.simpleName) == null) {
                    val replyMessageSchema = schema.create(ReplyMessageEntity::class.java.simpleName)!!
                    replyMessageSchema.addField(ReplyMessageEntity::id.name, Int::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::parentMessageId.name, Int::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::textMessageId.name, Int::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::totalCount.name, Int::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::readCount.name, Int::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::title.name, String::class.java)
                    replyMessageSchema.setRequired(ReplyMessageEntity::title.name, true)
                    replyMessageSchema.addField(ReplyMessageEntity::message.name, String::class.java)
                    replyMessageSchema.setRequired(ReplyMessageEntity::message.name, true)
                    replyMessageSchema.addField(ReplyMessageEntity::localKey.name, String::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::classIds.name, String::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::childIds.name, String::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::messageDate.name, Date::class.java)
                    replyMessageSchema.setRequired(ReplyMessageEntity::messageDate.name, true)
                    replyMessageSchema.addField(ReplyMessageEntity::modifyDate.name, Date::class.java)
                    replyMessageSchema.setRequired(ReplyMessageEntity::modifyDate.name, true)
                    replyMessageSchema.addField(ReplyMessageEntity::isPublic.name, Boolean::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::deleted.name, Boolean::class.java)
                    replyMessageSchema.addField(ReplyMessageEntity::isSynced.name, Boolean::class.java)
                    // ReplyMessageEntity is keyed by id, like ParentMessageEntity.
                    replyMessageSchema.addPrimaryKey(ReplyMessageEntity::id.name)
                }
                // One counter step covers both message classes, taking version 5 to 6.
                _oldVersion++
            }

            if (_oldVersion == 6L) {
                // The class is fetched, or created if missing. When it is created here,
                // albumMediaLocalLink is its only column after this step.
                var albumMedia = schema.get(ChildAlbumMediaTagEntity::class.java.simpleName)
                if (albumMedia == null) albumMedia = schema.create(ChildAlbumMediaTagEntity::class.java.simpleName)!!
                if (!albumMedia.hasField(ChildAlbumMediaTagEntity::albumMediaLocalLink.name)) albumMedia.addField(ChildAlbumMediaTagEntity::albumMediaLocalLink.name, String::class.java)
                _oldVersion++
            }

            if (_oldVersion == 7L) {
                // Here the lookups use a safe call instead of !!. A file without ContactEntity or
                // ChildEntity just skips those columns instead of failing.
                val contactEntity = schema.get(ContactEntity::class.java.simpleName)
                contactEntity?.let {
                    if (!it.hasField(ContactEntity::cellPhoneNumber.name)) it.addField(ContactEntity::cellPhoneNumber.name, String::class.java)
                    if (!it.hasField(ContactEntity::preferredLanguage.name)) it.addField(ContactEntity::preferredLanguage.name, String::class.java)
                    if (!it.hasField(ContactEntity::contactCode.name)) it.addField(ContactEntity::contactCode.name, String::class.java)
                }

                val childEntity = schema.get(ChildEntity::class.java.simpleName)
                childEntity?.let {
                    if (!it.hasField(ChildEntity::otherHabits.name)) it.addField(ChildEntity::otherHabits.name, String::class.java)
                    if (!it.hasField(ChildEntity::fearsPhobias.name)) it.addField(ChildEntity::fearsPhobias.name, String::class.java)
                    if (!it.hasField(ChildEntity::primaryLanguageAtHome.name)) it.addField(ChildEntity::primaryLanguageAtHome.name, String::class.java)
                    // The Date columns stay nullable. allowSharingMedia uses the primitive
                    // boolean, so existing children receive the boolean default.
                    if (!it.hasField(ChildEntity::firstDay.name)) it.addField(ChildEntity::firstDay.name, Date::class.java)
                    if (!it.hasField(ChildEntity::subscriptionStartDate.name)) it.addField(ChildEntity::subscriptionStartDate.name, Date::class.java)
                    if (!it.hasField(ChildEntity::allowSharingMedia.name)) it.addField(ChildEntity::allowSharingMedia.name, Boolean::class.java)
                }
                _oldVersion++
            }

            if (_oldVersion == 8L) {
                // TeacherMessageEntity gets the same columns, required flags and primary key as
                // ReplyMessageEntity. It is built only when missing.
                if (schema.get(TeacherMessageEntity::class.java.simpleName) == null) {
                    val teacherMessageSchema = schema.create(TeacherMessageEntity::class.java.simpleName)!!
                    teacherMessageSchema.addField(TeacherMessageEntity::id.name, Int::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::parentMessageId.name, Int::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::textMessageId.name, Int::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::totalCount.name, Int::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::readCount.name, Int::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::title.name, String::class.java)
                    teacherMessageSchema.setRequired(TeacherMessageEntity::title.name, true)
                    teacherMessageSchema.addField(TeacherMessageEntity::message.name, String::class.java)
                    teacherMessageSchema.setRequired(TeacherMessageEntity::message.name, true)
                    teacherMessageSchema.addField(TeacherMessageEntity::localKey.name, String::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::classIds.name, String::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::childIds.name, String::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::messageDate.name, Date::class.java)
                    teacherMessageSchema.setRequired(TeacherMessageEntity::messageDate.name, true)
                    teacherMessageSchema.addField(TeacherMessageEntity::modifyDate.name, Date::class.java)
                    teacherMessageSchema.setRequired(TeacherMessageEntity::modifyDate.name, true)
                    teacherMessageSchema.addField(TeacherMessageEntity::isPublic.name, Boolean::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::deleted.name, Boolean::class.java)
                    teacherMessageSchema.addField(TeacherMessageEntity::isSynced.name, Boolean::class.java)
                    teacherMessageSchema.addPrimaryKey(TeacherMessageEntity::id.name)
                }
                // The counter advances even when TeacherMessageEntity already existed and nothing
                // was added.
                _oldVersion++
            }

            if (_oldVersion == 9L) {
                // ActivityEntity is fetched or created, and then given nullable startDate and
                // endDate columns if they are not yet there.
                var activity = schema.get(ActivityEntity::class.java.simpleName)
                if (activity == null) activity = schema.create(ActivityEntity::class.java.simpleName)!!
                if (!activity.hasField(ActivityEntity::startDate.name)) activity.addField(ActivityEntity::startDate.name, Date::class.java)
                if (!activity.hasField(ActivityEntity::endDate.name)) activity.addField(ActivityEntity::endDate.name, Date::class.java)
                _oldVersion++
            }

            if (_oldVersion == 10L) {
                // ClassScheduleEntity is created when it is missing, so the addField calls below
                // always have a class to work on.
                var classSchedule = schema.get(ClassScheduleEntity::class.java.simpleName)
                if (classSchedule == null) {
                    classSchedule = schema.create(ClassScheduleEntity::class.java.simpleName)!!
                }
                // These four String columns are added without hasField checks. The step relies on
                // none of them existing when version 10 is migrated.
                classSchedule.addField(ClassScheduleEntity::scheduleDate.name, String::class.java)
                classSchedule.addField(ClassScheduleEntity::scheduleStartDate.name, String::class.java)
                classSchedule.addField(ClassScheduleEntity::scheduleEndDate.name, String::class.java)
                classSchedule.addField(ClassScheduleEntity::activityDetail.name, String::class.java)
                _oldVersion++
            }

            if (_oldVersion == 11L) {
                // ActivityEntity is looked up again here rather than reused, because each block
                // fetches its own schema objects.
                var activitySchema = schema.get(ActivityEntity::class.java.simpleName)
                if (activitySchema == null)activitySchema = schema.create(ActivityEntity::class.java.simpleName)!!
                // Both flags use the primitive boolean class and are added only when missing.
                if (!activitySchema.hasField(ActivityEntity::inviteKids.name)) activitySchema.addField(ActivityEntity::inviteKids.name, Boolean::class.java)
                if (!activitySchema.hasField(ActivityEntity::nurseryClosed.name)) activitySchema.addField(ActivityEntity::nurseryClosed.name, Boolean::class.java)
                // The isRequired check means setRequired is called only when nurseryClosed still
                // allows null.
                if (!activitySchema.isRequired(ActivityEntity::nurseryClosed.name)) activitySchema.setRequired(ActivityEntity::nurseryClosed.name, true)
                if (!activitySchema.isRequired(ActivityEntity::nurseryClosed.name)) activitySchema.setRequired(ActivityEntity::nurseryClosed.name, true)

                var actionTypeSchema = schema.get(ActionTypeEntity::class.java.simpleName)
                // ActionTypeEntity is created if absent. The hasField checks then add each column
                // it lacks, so a partly present class is completed.
                if (actionTypeSchema == null) actionTypeSchema = schema.create(ActionTypeEntity::class.java.simpleName)!!
                if (!actionTypeSchema.hasField(ActionTypeEntity::aId.name)) actionTypeSchema.addField(ActionTypeEntity::aId.name, Int::class.java)
                if (!actionTypeSchema.hasField(ActionTypeEntity::id.name)) actionTypeSchema.addField(ActionTypeEntity::id.name, Int::class.java)
                if (!actionTypeSchema.hasField(ActionTypeEntity::description.name)) actionTypeSchema.addField(ActionTypeEntity::description.name, String::class.java)
                if (!actionTypeSchema.hasField(ActionTypeEntity::isSynced.name)) actionTypeSchema.addField(ActionTypeEntity::isSynced.name, Boolean::class.java)
                if (!actionTypeSchema.hasField(ActionTypeEntity::deleted.name)) actionTypeSchema.addField(ActionTypeEntity::deleted.name, Boolean::class.java)
                // aId becomes the primary key of ActionTypeEntity, not id.
                actionTypeSchema.addPrimaryKey(ActionTypeEntity::aId.name)

                var childTrackingSchema = schema.get(ChildTrackingEntity::class.java.simpleName)
                // ChildTrackingEntity's childEntity link needs ChildEntity's schema as its target.
                // The !! makes ChildEntity's presence a precondition of this step.
                val childSchema = schema.get(ChildEntity::class.java.simpleName)!!
                // The id and localKey columns are added only when the class is created here. An
                // existing ChildTrackingEntity is assumed to have them already, because id becomes
                // the primary key at the end.
                if (childTrackingSchema == null) {
                    childTrackingSchema = schema.create(ChildTrackingEntity::class.java.simpleName)!!
                    if (!childTrackingSchema.hasField(ChildTrackingEntity::id.name)) childTrackingSchema.addField(ChildTrackingEntity::id.name, Int::class.javaPrimitiveType)
                    if (!childTrackingSchema.hasField(ChildTrackingEntity::localKey.name)) childTrackingSchema.addField(ChildTrackingEntity::localKey.name, String::class.java)
                }
                // From here on, every column is added only if missing, whether the class was just
                // created or already existed.
                if (!childTrackingSchema.hasField(ChildTrackingEntity::childTrackingId.name)) childTrackingSchema.addField(ChildTrackingEntity::childTrackingId.name, Int::class.javaPrimitiveType)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::contactId.name)) childTrackingSchema.addField(ChildTrackingEntity::contactId.name, Int::class.javaPrimitiveType)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::childId.name)) childTrackingSchema.addField(ChildTrackingEntity::childId.name, Int::class.javaPrimitiveType)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::actionTypeId.name)) childTrackingSchema.addField(ChildTrackingEntity::actionTypeId.name, Int::class.javaPrimitiveType)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::date.name)) childTrackingSchema.addField(ChildTrackingEntity::date.name, Date::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::checkInDate.name)) childTrackingSchema.addField(ChildTrackingEntity::checkInDate.name, Date::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::checkOutDate.name)) childTrackingSchema.addField(ChildTrackingEntity::checkOutDate.name, Date::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::creationDate.name)) childTrackingSchema.addField(ChildTrackingEntity::creationDate.name, Date::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::modifyDate.name)) childTrackingSchema.addField(ChildTrackingEntity::modifyDate.name, Date::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::creationDate.name)) childTrackingSchema.addField(ChildTrackingEntity::creationDate.name, Date::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::imageLinkIn.name)) childTrackingSchema.addField(ChildTrackingEntity::imageLinkIn.name, String::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::imageLinkOut.name)) childTrackingSchema.addField(ChildTrackingEntity::imageLinkOut.name, String::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::relationshipId.name)) childTrackingSchema.addField(ChildTrackingEntity::relationshipId.name, Int::class.javaPrimitiveType)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::relationShip.name)) childTrackingSchema.addField(ChildTrackingEntity::relationShip.name, String::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::deleted.name)) childTrackingSchema.addField(ChildTrackingEntity::deleted.name, Boolean::class.java)
                if (!childTrackingSchema.hasField(ChildTrackingEntity::isSynced.name)) childTrackingSchema.addField(ChildTrackingEntity::isSynced.name, Boolean::class.java)
                // addRealmObjectField adds a link column pointing at ChildEntity objects, not a
                // plain value column.
                if (!childTrackingSchema.hasField(ChildTrackingEntity::childEntity.name)) childTrackingSchema.addRealmObjectField(ChildTrackingEntity::childEntity.name, childSchema)

                // These checks make the listed columns non-null, calling setRequired only where
                // the column still allows null.
                if (!childTrackingSchema.isRequired(ChildTrackingEntity::childTrackingId.name)) childTrackingSchema.setRequired(ChildTrackingEntity::childTrackingId.name, true)
                if (!childTrackingSchema.isRequired(ChildTrackingEntity::contactId.name)) childTrackingSchema.setRequired(ChildTrackingEntity::contactId.name, true)
                if (!childTrackingSchema.isRequired(ChildTrackingEntity::childId.name)) childTrackingSchema.setRequired(ChildTrackingEntity::childId.name, true)
                if (!childTrackingSchema.isRequired(ChildTrackingEntity::actionTypeId.name)) childTrackingSchema.setRequired(ChildTrackingEntity::actionTypeId.name, true)
                if (!childTrackingSchema.isRequired(ChildTrackingEntity::date.name)) childTrackingSchema.setRequired(ChildTrackingEntity::date.name, true)
                if (!childTrackingSchema.isRequired(ChildTrackingEntity::relationshipId.name)) childTrackingSchema.setRequired(ChildTrackingEntity::relationshipId.name, true)
                // This block does not bump the counter, so version 11 is the last step in the
                // chain. The id column becomes ChildTrackingEntity's primary key.
                childTrackingSchema.addPrimaryKey(ChildTrackingEntity::id.name)
            }
        }
    }
}
