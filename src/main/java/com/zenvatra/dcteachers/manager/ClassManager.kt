/*
 * Holds read-only Realm lookups for classes and their staff. Class lists are sorted by className
 * and leave out deleted classes. A child's class is resolved in two queries: the open enrolment
 * first, then the class it points to.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildClassEntity
import com.zenvatra.dcteachers.database.model.ClassEmployeeEntity
import com.zenvatra.dcteachers.database.model.ClassEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import io.realm.RealmResults

object ClassManager {

    fun getAllClasses(): RealmResults<ClassEntity> {
        // Deleted classes are left out by the helper and the results are sorted by name.
        return RealmHelper.findAllNotDeleted(ClassEntity::class.java).sort("className")
    }

    fun getClassEmployees(classId: Int): RealmResults<ClassEmployeeEntity> {
        return RealmHelper.realm
                .where(ClassEmployeeEntity::class.java)
                .equalTo("deleted", false)
                .equalTo("classId", classId)
                .findAll()
    }

    fun getClassForChild(childId: Int): ClassEntity? {
        // Unlike ChildManager.getChildren, this does not check isWithdraw, so a withdrawn
        // enrolment with no end date still counts.
        val classId = RealmHelper.realm.where(ChildClassEntity::class.java)
                .isNull("endDate")
                .equalTo("childEntity.id", childId)
                .equalTo("classEntity.deleted", false)
                .findFirst()
                ?.classEntity?.id ?: -1

        return RealmHelper.realm.where(ClassEntity::class.java).equalTo("id", classId).findFirst()
    }

    fun getClassForChildId(childId: Int): ClassEntity? {
        // Matches the child by its childId field, not by its id.
        val classId = RealmHelper.realm.where(ChildClassEntity::class.java)
                .isNull("endDate")
                .equalTo("childEntity.childId", childId)
                .equalTo("classEntity.deleted", false)
                .findFirst()
                ?.classEntity?.id ?: -1

        return RealmHelper.realm.where(ClassEntity::class.java).equalTo("id", classId).findFirst()
    }

    fun getClasses(classIds: Array<Int>): RealmResults<ClassEntity> {
        return RealmHelper.realm.where(ClassEntity::class.java)
                .equalTo("deleted", false)
                .apply {
                    // An empty array adds no id condition, so every non-deleted class is returned.
                    if (classIds.isNotEmpty()) {
                        `in`("id", classIds)
                    }
                }.sort("className").findAll()
    }

    fun getClassesByClassesIds(classIds: Array<Int>): RealmResults<ClassEntity> {
        return RealmHelper.realm.where(ClassEntity::class.java)
                .equalTo("deleted", false)
                .apply {
                    if (classIds.isNotEmpty()) {
                        // Filters on the classId field, whereas getClasses filters on id.
                        `in`("classId", classIds)
                    }
                }.sort("className").findAll()
    }

}
