/*
 * Stores and reads child assessment records in a Realm database through the RealmHelper object.
 * addChildEvaluations and editChildEvaluations write ChildEvaluationCriteriaEntity rows,
 * optionally link them to one shared LocalMediaEntity through join rows, and mark everything
 * unsynced so that getUnsyncedEvaluations picks them up later. Most readers query
 * RealmHelper.realm, drop rows whose deleted flag is true, and return live RealmResults. Deletion
 * is soft: the row stays, with deleted set and isSynced cleared. Rows saved or edited together
 * share one groupIdentifier, and getChildEvaluationCriteriaEntitiesByGroupIdentifier uses it to
 * find the whole batch again.
 */
package com.zenvatra.dcteachers.manager

import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaLocalMediaEntity
import com.zenvatra.dcteachers.database.model.EvaluationAgeGroupEntity
import com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity
import com.zenvatra.dcteachers.database.model.EvaluationEntity
import com.zenvatra.dcteachers.database.model.EvaluationPeriodEntity
import com.zenvatra.dcteachers.database.model.LocalMediaEntity
import com.zenvatra.dcteachers.database.realm.RealmHelper
import io.realm.Realm
import io.realm.RealmResults
import java.util.Date
import java.util.UUID
import timber.log.Timber

object AssessmentManager {

    /**
     * Saves one record for every pair of criteria and child, so 2 criteria and 3 children give 6
     * records. All of them share the same option, comments, location, date, link and
     * groupIdentifier. Ids that findById cannot resolve are skipped without error. If none
     * resolve, no record is written, although the media row may already have been saved. A missing
     * option is stored on each record as null.
     */
    fun addChildEvaluations(
        evaluationCriteriaIds: List<Int>,
        evaluationCriteriaOptionId: Int,
        childIds: List<Int>,
        comments: String,
        evaluationLocation: String,
        evaluationDate: Date,
        localLink: String?,
        groupIdentifier: String? = null,
    ) {
        Timber.i("addChildEvaluation evaluationCriteriaIds= $evaluationCriteriaIds evaluationCriteriaOptionId= $evaluationCriteriaOptionId childIds= $childIds comments= $comments evaluationLocation = $evaluationLocation evaluationDate = $evaluationDate localLink = $localLink")
        // A caller-supplied groupIdentifier lets the new rows join an existing batch; otherwise a
        // fresh random UUID starts a new one.
        val uniqueIdentifier = groupIdentifier ?: UUID.randomUUID().toString()
        var localMediaEntity: LocalMediaEntity? = null
        // Only one media row is created, and every record in this call links to it. It is saved
        // before the children and criteria are looked up.
        if (localLink != null) {
            localMediaEntity = LocalMediaEntity().apply {
                isSynced = false
                localPath = localLink
            }
            RealmHelper.createOrUpdateLocalEntity(localMediaEntity)
        }

        val childEntityList = mutableListOf<ChildEntity>()
        childIds.forEach { id ->
            RealmHelper.findById(ChildEntity::class.java, id)?.let {
                childEntityList.add(it)
            }
        }

        val evaluationCriteriaList = mutableListOf<EvaluationCriteriaEntity>()
        evaluationCriteriaIds.forEach { id ->
            RealmHelper.findById(EvaluationCriteriaEntity::class.java, id)?.let {
                evaluationCriteriaList.add(it)
            }
        }

        val evaluationCriteriaOptionEntity = RealmHelper.findById(EvaluationCriteriaOptionEntity::class.java, evaluationCriteriaOptionId)

        evaluationCriteriaList.forEach { criteria ->
            childEntityList.forEach { child ->
                val childEvaluationCriteriaEntity = ChildEvaluationCriteriaEntity().apply {
                    this.evaluationCriteriaOptionEntity = evaluationCriteriaOptionEntity
                    this.childEntity = child
                    this.evaluationCriteriaEntity = criteria
                    this.comments = comments
                    this.evaluationLocation = evaluationLocation
                    this.evaluationDate = evaluationDate
                    this.localLink = localLink
                    this.isSynced = false
                    this.groupIdentifier = uniqueIdentifier
                }
                RealmHelper.createOrUpdateLocalEntity(childEvaluationCriteriaEntity)
                // One join row per record connects that record to the shared media row, so 6
                // records give 6 join rows pointing at the same media.
                if (localMediaEntity != null) {
                    val childEvaluationCriteriaLocalMediaEntity = ChildEvaluationCriteriaLocalMediaEntity().apply {
                        this.childEvaluationCriteria = childEvaluationCriteriaEntity
                        this.localMedia = localMediaEntity
                        this.isSynced = false
                    }

                    RealmHelper.createOrUpdateLocalEntity(childEvaluationCriteriaLocalMediaEntity)
                }
            }
        }
    }

    /**
     * If several evaluations are active, the one returned is whichever Realm lists first, since
     * the query applies no sort.
     */
    fun getActiveEvaluation(): EvaluationEntity? {
        return RealmHelper.realm.where(EvaluationEntity::class.java)
            .equalTo("isActive", true)
            .equalTo("deleted", false)
            .findFirst()
    }

    fun getAllEvaluationAgeGroups(): RealmResults<EvaluationAgeGroupEntity> {
        return RealmHelper.realm.where(EvaluationAgeGroupEntity::class.java)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getAllEvaluationCategories(): RealmResults<EvaluationCategoryEntity> {
        return RealmHelper.realm.where(EvaluationCategoryEntity::class.java)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getAllEvaluationCriteriaEvaluationAgeGroups(): RealmResults<EvaluationCriteriaEvaluationAgeGroupEntity> {
        return RealmHelper.realm.where(EvaluationCriteriaEvaluationAgeGroupEntity::class.java)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getAllEvaluationCriteriaOptions(): RealmResults<EvaluationCriteriaOptionEntity> {
        return RealmHelper.realm.where(EvaluationCriteriaOptionEntity::class.java)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getAllEvaluationCriteriaOptionsLists(): RealmResults<EvaluationCriteriaOptionsListEntity> {
        return RealmHelper.realm.where(EvaluationCriteriaOptionsListEntity::class.java)
            .equalTo("deleted", false)
            .findAll()
    }

    /**
     * Top-level categories are the ones whose parentEvaluationCategoryId is null;
     * getAllEvaluationSubCategories below takes the complementary set.
     */
    fun getAllEvaluationParentCategories(): RealmResults<EvaluationCategoryEntity> {
        return RealmHelper.realm.where(EvaluationCategoryEntity::class.java)
            .isNull("parentEvaluationCategoryId")
            .equalTo("deleted", false)
            .findAll()
    }

    fun getAllEvaluationSubCategories(): RealmResults<EvaluationCategoryEntity> {
        return RealmHelper.realm.where(EvaluationCategoryEntity::class.java)
            .isNotNull("parentEvaluationCategoryId")
            .equalTo("deleted", false)
            .findAll()
    }

    /**
     * Despite the name, only active evaluations are returned, using the same filter as
     * getActiveEvaluation.
     */
    fun getAllEvaluations(): RealmResults<EvaluationEntity> {
        return RealmHelper.realm.where(EvaluationEntity::class.java)
            .equalTo("isActive", true)
            .equalTo("deleted", false)
            .findAll()
    }

    /**
     * Matches groups whose range is half-open, fromAge <= months < toAge: a group from 12 to 24
     * matches 12 and 23 but not 24.
     */
    fun getChildAgeGroups(months: Int): List<EvaluationAgeGroupEntity> {
        val ageRanges = RealmHelper.realm.where(EvaluationAgeGroupEntity::class.java)
            .equalTo("deleted", false)
            .and()
            .lessThanOrEqualTo("fromAge", months)
            .and()
            .greaterThan("toAge", months)
            .and()
            .findAll()

        // When no range covers the age, the fallback picks a group that the child has already
        // passed.
        if (ageRanges.isEmpty()) {
            return getGrownUpsAgeGroups(months)
        }
        return ageRanges
    }

    /**
     * A record without a groupIdentifier counts as a group of one. Otherwise the result holds
     * every non-deleted record with the same identifier, including the one passed in if it is not
     * deleted.
     */
    fun getChildEvaluationCriteriaEntitiesByGroupIdentifier(childEvaluationCriteriaEntity: ChildEvaluationCriteriaEntity): List<ChildEvaluationCriteriaEntity> {
        return if (childEvaluationCriteriaEntity.groupIdentifier == null) {
            listOf(childEvaluationCriteriaEntity)
        } else {
            RealmHelper.realm.where(ChildEvaluationCriteriaEntity::class.java)
                .equalTo("groupIdentifier", childEvaluationCriteriaEntity.groupIdentifier)
                .equalTo("deleted", false)
                .findAll()
        }
    }

    /**
     * Unlike most readers here, this query does not filter out soft-deleted rows.
     */
    fun getChildEvaluationCriteriaEntitiesByIds(ids: List<Int>): RealmResults<ChildEvaluationCriteriaEntity> {
        return RealmHelper.realm.where(ChildEvaluationCriteriaEntity::class.java)
            .`in`("id", ids.toTypedArray())
            .findAll()
    }

    /**
     * Matches through the id of each record's linked child.
     */
    fun getChildEvaluations(childIds: Array<Int>): RealmResults<ChildEvaluationCriteriaEntity> {
        return RealmHelper.realm.where(ChildEvaluationCriteriaEntity::class.java)
            .`in`("childEntity.id", childIds)
            .equalTo("deleted", false)
            .findAll()
    }

    /**
     * Follows the link path from criteria through category to evaluation, so only criteria age
     * groups under that evaluation's categories match.
     */
    fun getCriteriaAgeGroups(evaluationId: Int): RealmResults<EvaluationCriteriaEvaluationAgeGroupEntity> {
        return RealmHelper.realm.where(EvaluationCriteriaEvaluationAgeGroupEntity::class.java)
            .equalTo("evaluationCriteriaEntity.evaluationCategoryEntity.evaluationEntity.id", evaluationId)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getEvaluationAgeGroups(evaluationId: Int): RealmResults<EvaluationAgeGroupEntity> {
        return RealmHelper.realm.where(EvaluationAgeGroupEntity::class.java)
            .equalTo("evaluationEntity.id", evaluationId)
            .equalTo("deleted", false)
            .findAll()
    }

    /**
     * Matches the evaluationId field, not id, while getEvaluationCategory matches on id.
     */
    fun getEvaluationById(evaluationId: Int): EvaluationEntity? {
        return RealmHelper.realm.where(EvaluationEntity::class.java)
            .equalTo("evaluationId", evaluationId)
            .equalTo("deleted", false)
            .findFirst()
    }

    fun getEvaluationCategories(evaluationId: Int): RealmResults<EvaluationCategoryEntity> {
        return RealmHelper.realm.where(EvaluationCategoryEntity::class.java)
            .equalTo("evaluationEntity.id", evaluationId)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getEvaluationCategory(evaluationCatId: Int): EvaluationCategoryEntity? {
        return RealmHelper.realm.where(EvaluationCategoryEntity::class.java)
            .equalTo("id", evaluationCatId)
            .equalTo("deleted", false)
            .findFirst()
    }

    /**
     * Matches the evaluationCriteriaId field rather than id.
     */
    fun getEvaluationCriteriaById(criteriaId: Int): EvaluationCriteriaEntity? {
        return RealmHelper.realm.where(EvaluationCriteriaEntity::class.java)
            .equalTo("evaluationCriteriaId", criteriaId)
            .equalTo("deleted", false)
            .findFirst()
    }

    fun getEvaluationCriteriaOptions(evaluationCriteriaOptionsListId: Int): RealmResults<EvaluationCriteriaOptionEntity> {
        return RealmHelper.realm.where(EvaluationCriteriaOptionEntity::class.java)
            .equalTo("evaluationCriteriaOptionsListEntity.id", evaluationCriteriaOptionsListId)
            .equalTo("deleted", false)
            .findAll()
    }

    /**
     * Finds criteria through their category's evaluation link.
     */
    fun getEvaluationCriterias(evaluationId: Int): RealmResults<EvaluationCriteriaEntity> {
        return RealmHelper.realm.where(EvaluationCriteriaEntity::class.java)
            .equalTo("evaluationCategoryEntity.evaluationEntity.id", evaluationId)
            .equalTo("deleted", false)
            .findAll()
    }

    fun getEvaluationPeriods(evaluationId: Int): RealmResults<EvaluationPeriodEntity> {
        return RealmHelper.realm.where(EvaluationPeriodEntity::class.java)
            .equalTo("evaluationEntity.id", evaluationId)
            .equalTo("deleted", false)
            .findAll()
    }

    /**
     * Collects the groups whose toAge is at or below months and returns only the last one, in the
     * unsorted order that findAll gives. If groups end at 24, 36 and 48 in that order and months
     * is 40, the groups ending at 24 and 36 qualify and 36 is returned. The result is empty when
     * months is below every toAge.
     */
    fun getGrownUpsAgeGroups(months: Int): List<EvaluationAgeGroupEntity> {
        val ageRanges = RealmHelper.realm.where(EvaluationAgeGroupEntity::class.java)
            .equalTo("deleted", false)
            .findAll()

        val result = mutableListOf<EvaluationAgeGroupEntity>()
        ageRanges.forEach { range ->
            if (range.toAge <= months) {
                result.add(range)
            }
        }
        return if (result.isNotEmpty()) {
            listOf(result.last())
        }else{
            emptyList()
        }
    }

    /**
     * Uses the Realm instance the caller passes instead of RealmHelper.realm. It has no deleted
     * filter, so soft-deleted but unsynced rows are returned as well.
     */
    fun getUnsyncedEvaluations(realm: Realm): RealmResults<ChildEvaluationCriteriaEntity> {
        return realm.where(ChildEvaluationCriteriaEntity::class.java)
            .equalTo("isSynced", false)
            .findAll()
    }

    /**
     * Queries by identifier directly, with no single-record fallback for a null identifier.
     */
    fun getChildEvaluationCriteriaEntitiesByGroupIdentifier(groupIdentifier: String): List<ChildEvaluationCriteriaEntity> {
        return RealmHelper.realm.where(ChildEvaluationCriteriaEntity::class.java)
            .equalTo("groupIdentifier", groupIdentifier)
            .equalTo("deleted", false)
            .findAll()
    }


    /**
     * Performs a soft delete: the row stays in Realm, readers that filter on deleted stop
     * returning it, and clearing isSynced puts it back in the unsynced set.
     */
    fun deleteChildEvaluationCriteria(
        evaluation : ChildEvaluationCriteriaEntity
    ) {
        // Managed Realm objects may only be changed inside a write transaction, so both flags are
        // set within the RealmHelper.update block.
        RealmHelper.update {
            evaluation.apply {
                deleted = true
                isSynced = false
            }
        }
    }


    /**
     * Overwrites comments, location and date on every entity passed in. A null localLink keeps
     * each entity's existing link.
     */
    fun editChildEvaluations(
        entities: List<ChildEvaluationCriteriaEntity>,
        comments: String,
        evaluationLocation: String,
        evaluationDate: Date,
        localLink: String?
    ) {
        // Every edit assigns a new identifier to all entities passed in. Former group members that
        // were not passed in keep the old identifier, which splits them into a separate group.
        val uniqueIdentifier = UUID.randomUUID().toString()
        // The media row is saved before the update block runs, only when a new link is given.
        val localMediaEntity: LocalMediaEntity? =  localLink?.let {
            LocalMediaEntity().apply {
                isSynced = false
                localPath = it
            }.also { RealmHelper.createOrUpdateLocalEntity(it) }
        }
        RealmHelper.update {
                entities.forEach { evaluationCriteria ->
                    evaluationCriteria.apply {
                        this.comments = comments
                        this.evaluationLocation = evaluationLocation
                        this.evaluationDate = evaluationDate
                        if (localLink != null) {
                            this.localLink = localLink
                        }
                        this.isSynced = false
                        // Sets isSynced to false so the edited rows are sent again with the
                        // unsynced set.
                        this.groupIdentifier = uniqueIdentifier
                    }
                    // For each edited entity, a new join row links it to the new media row. This
                    // code removes no earlier join row.
                    localMediaEntity?.apply {
                        val childEvaluationCriteriaLocalMediaEntity =
                            ChildEvaluationCriteriaLocalMediaEntity().apply {
                                this.childEvaluationCriteria = evaluationCriteria
                                this.localMedia = localMediaEntity
                                this.isSynced = false
                            }

                        RealmHelper.createOrUpdateLocalEntity(childEvaluationCriteriaLocalMediaEntity)
                    }
                }
        }
    }

}
