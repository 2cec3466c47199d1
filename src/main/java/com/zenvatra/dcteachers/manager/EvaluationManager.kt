/*
 * Reads and writes child evaluation notes (ChildEvaluationCommentEntity) and the evaluation
 * periods they belong to, all through Realm. Read paths select notes by child ids and, optionally,
 * by period, or select the periods that cover a date. Write paths either create a new
 * EvaluationCommentEntity and note pair or change the text of an existing note, and both set
 * isSynced to false. getAddedNotes and getEditedNotes then return those unsynced notes from a
 * Realm the caller supplies.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.database.model.EvaluationCommentEntity
import com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import com.zenvatra.dcteachers.utils.DateUtilities
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date

object EvaluationManager {

    /**
     * Children are filtered in the query, but periods are filtered in memory afterwards. A null
     * periodIds returns the live results unchanged, while an empty list returns nothing. For
     * example, children [1, 2] with periods [5] keep only notes whose comment's period id is 5. A
     * note with a null comment or period never matches.
     */
    fun fetchEvaluations(childrenIds: List<Int>, periodIds: List<Int>? = null): List<ChildEvaluationCommentEntity> {
        return RealmHelper
                .getRealm()
                .where(ChildEvaluationCommentEntity::class.java)
                .`in`("childEntity.id", childrenIds.toTypedArray())
                .findAll()
                .let { results ->
                    periodIds
                            ?.let { ids ->
                                val list: MutableList<ChildEvaluationCommentEntity> = mutableListOf()
                                results.forEach {
                                    if (ids.contains(it.evaluationCommentEntity?.evaluationPeriodEntity?.id)) {
                                        list += it
                                    }
                                }
                                // Because let is inline, this returns from fetchEvaluations
                                // itself, not just from the lambda.
                                return list
                            } ?: results
                }
    }

    /**
     * Both ends are inclusive, so periods that overlap or touch at the date are all returned.
     */
    fun getAppropriateEvaluationPeriodForDate(date: Date = DateUtilities.today()): RealmResults<EvaluationPeriodEntity> {
        return RealmHelper
                .getRealm()
                .where(EvaluationPeriodEntity::class.java)
                .greaterThanOrEqualTo("endDate", date)
                .lessThanOrEqualTo("startDate", date)
                .findAll()
    }

    fun getAppropriateEvaluationPeriodForDateFinal(date: Date = DateUtilities.today()): EvaluationPeriodEntity? {
        val periods = getAppropriateEvaluationPeriodForDate(date)
        // Only a unique match counts. Zero periods, or two periods where one ends and the next
        // starts on the same date, both give null.
        if (periods.size == 1) {
            return periods[0]
        }
        return null
    }


    fun fetchEvaluationWithId(evalId: Int): ChildEvaluationCommentEntity? {
        return RealmHelper
                .getRealm()
                .where(ChildEvaluationCommentEntity::class.java)
                .equalTo("id", evalId)
                .findFirst()
    }

    /**
     * Only notes with a non-zero id are edited. An id of 0 throws a plain Throwable, which a catch
     * on Exception will not catch.
     */
    fun updateNoteObjectWithNewComment(noteObject: ChildEvaluationCommentEntity, comment: String) {
        if (noteObject.id != 0) {
            // Changes to managed Realm objects have to happen inside a write transaction.
            RealmHelper.getRealm().executeTransaction {
                noteObject.text = comment
                noteObject.isSynced = false
            }
        } else {
            throw Throwable("This should not be used to add notes !")
        }
    }

    /**
     * The parent comment is stored before the note that points to it. childId falls back to 0 when
     * no child has the given id. evaluationCommentId copies whatever id the new comment holds
     * before it is saved. The method always returns true.
     */
    fun addEvaluationNote(childId: Int, period: EvaluationPeriodEntity, comments: String): Boolean {
        val evaluationComment = EvaluationCommentEntity()
        evaluationComment.evaluationPeriodId = period.id
        evaluationComment.evaluationPeriodEntity = period
        val childComment = ChildEvaluationCommentEntity().apply {
            text = comments
            childEntity = RealmHelper.findById(ChildEntity::class.java, childId)
            this.childId = childEntity?.childId ?: 0
            isSynced = false
            evaluationCommentEntity = evaluationComment
            evaluationCommentId = evaluationComment.id
        }
        RealmHelper
                .createOrUpdateLocalEntity(evaluationComment)
                .also {
                    RealmHelper.createOrUpdateLocalEntity(childComment)
                }
        return true
    }

    /**
     * New notes are recognised by a childEvaluationCommentId of 0, and every note returned here
     * also matches getEditedNotes.
     */
    fun getAddedNotes(realm: Realm): RealmResults<ChildEvaluationCommentEntity> {
        return realm.where(ChildEvaluationCommentEntity::class.java)
                .equalTo("childEvaluationCommentId", 0)
                .equalTo("isSynced", false)
                .equalTo("deleted", false)
                .findAll()
    }

    fun getEditedNotes(realm: Realm): RealmResults<ChildEvaluationCommentEntity> {
        return realm.where(ChildEvaluationCommentEntity::class.java)
                .equalTo("isSynced", false)
                .equalTo("deleted", false)
                .findAll()
    }

    /**
     * Sorted ascending by startDate, which is Realm's default order.
     */
    fun getAllEvaluationPeriods(): RealmResults<EvaluationPeriodEntity> {
        return RealmHelper.getRealm().where(EvaluationPeriodEntity::class.java)
                .sort("startDate")
                .findAll()
    }
}
