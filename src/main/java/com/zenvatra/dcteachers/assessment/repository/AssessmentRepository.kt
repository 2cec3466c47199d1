/*
 * Builds an in-memory tree of one evaluation's categories, criteria, grade options, age groups and
 * periods when constructed, then joins it with stored evaluation records for a set of children.
 * The outputs are per-criteria DTOs, per-child grade summaries and grade validation. Construction
 * fills evaluation.categories and the flat criterias list. setChildren (or setChild) must run
 * before any method that reads childrenEvaluationsMap, because that lateinit map is only assigned
 * there. Records are kept newest first and grouped by child id, then criteria id, so every helper
 * treats list.first() as the latest grade for a criteria.
 */
package com.zenvatra.dcteachers.assessment.repository

import com.zenvatra.dcteachers.assessment.model.ChildEvaluationCriteriaObject
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationDto
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationSummaryObject
import com.zenvatra.dcteachers.assessment.model.EvaluationAgeGroupObject
import com.zenvatra.dcteachers.assessment.model.EvaluationCategoryObject
import com.zenvatra.dcteachers.assessment.model.EvaluationCategorySummaryObject
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaObject
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaOptionObject
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaOptionsListObject
import com.zenvatra.dcteachers.assessment.model.EvaluationGradesSummaryObject
import com.zenvatra.dcteachers.assessment.model.EvaluationObject
import com.zenvatra.dcteachers.assessment.model.EvaluationPeriodObject
import com.zenvatra.dcteachers.assessment.rules.agegroup.IAgeGroupRule
import com.zenvatra.dcteachers.database.model.ChildEvaluationCriteriaEntity
import com.zenvatra.dcteachers.database.model.EvaluationCategoryEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionEntity
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaOptionsListEntity
import com.zenvatra.dcteachers.database.model.EvaluationEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.utils.DateUtilities

import java.util.Date

/**
 * AssessmentRepository is responsible for loading / caching Assessment stuff
 */
class AssessmentRepository(
    evaluationEntity: EvaluationEntity,
    private val ageGroupRule: IAgeGroupRule
) {
    /**
     * Only the scalar fields come from the entity here; categories are added by init, and
     * optionsList is set later by loadOptionsList while criteria are loaded.
     */
    private val evaluation = EvaluationObject(
        id = evaluationEntity.id,
        name = evaluationEntity.name,
        link = evaluationEntity.link,
        description = evaluationEntity.description
    )
    /**
     * Flat list of every loaded criteria, appended by loadCriterias during init. Each
     * criteria-lookup method below searches it by id.
     */
    private val criterias: MutableList<EvaluationCriteriaObject> = mutableListOf()
    /**
     * Replaced wholesale by setChildren; the child getter below requires it to hold exactly one
     * entry.
     */
    private var children = emptyList<ChildDto>()
    /**
     * Property initializers run in declaration order before the init block, so ageGroups, periods
     * and currentPeriod already exist when the categories and criteria are built.
     */
    private val ageGroups: List<EvaluationAgeGroupObject> = loadAgeGroups(evaluationEntity)

    // Children related
    private val periods: List<EvaluationPeriodObject> = loadPeriods(evaluationEntity)
    /**
     * Null when no period covers today, and also when more than one does, because singleOrNull
     * returns null on duplicates.
     */
    private val currentPeriod: EvaluationPeriodObject? = periods.getCurrentPeriod()

    // Evaluation's Criterias related
    private lateinit var childrenEvaluationsMap: Map<
            Int?,  // ChildId
            Map<
                    Int?, // CriteriaId
                    List<ChildEvaluationCriteriaEntity>
                    >
            >

    /**
     * Category entities are grouped by the id of their parent category, so the null key holds the
     * root categories. Criteria entities are grouped by the id of the category that owns them.
     */
    init {
        val criteriaAgeGroups = ageGroupRule.getCriteriaAgeGroups(evaluationEntity.id)
        val categoriesMap = AssessmentManager.getEvaluationCategories(evaluationEntity.id)
            .groupBy { it.evaluationCategoryEntity?.id }
        val criteriasMap = AssessmentManager.getEvaluationCriterias(evaluationEntity.id)
            .groupBy { it.evaluationCategoryEntity?.id }
        // Recursive loading starts at the null parent. As a side effect it fills criterias and may
        // set evaluation.optionsList.
        evaluation.categories.addAll(loadCategories(
            evaluation = evaluation,
            parentCategory = null,
            categoriesMap = categoriesMap,
            criteriasMap = criteriasMap,
            criteriaAgeGroupsMap = criteriaAgeGroups
        ))
    }

    // The single child currently set
    private val child: ChildDto
        get() = children.single()

    /**
     * Builds the display object from the first entity of a non-empty list (first throws on an
     * empty one); lists built by setChildren are newest first. Returns null when the criteria id
     * is null or unknown, or when the evaluation has no options list.
     */
    private fun getChildEvaluationCriteriaObject(
        criteriaId: Int?,
        child: ChildDto,
        criteriaEntities: List<ChildEvaluationCriteriaEntity>
    ): ChildEvaluationCriteriaObject? {
        // One of the list is for history, we will take the first one
        val criteriaEntity = criteriaEntities.first()
        val criteria = criterias.find { criteriaId != null && it.id == criteriaId }
        // single throws when no option, or more than one, matches the recorded option id. The
        // result is null only when the options list or its options are absent.
        val option = evaluation.optionsList?.options?.single {
            it.id == criteriaEntity.evaluationCriteriaOptionEntity?.id
        }
        return if (criteria != null && option != null) {
            ChildEvaluationCriteriaObject(
                id = criteriaEntity.id,
                childEvaluationCriteriaEntity = criteriaEntity,
                evaluationCriteria = criteria,
                option = option,
                child = child,
                comments = criteriaEntity.comments,
                evaluationLocation = criteriaEntity.evaluationLocation,
                evaluationDate = criteriaEntity.evaluationDate,
                link = criteriaEntity.link,
                localLink = criteriaEntity.localLink
            )
        } else {
            null
        }
    }

    /**
     * Produces the zero-filled template that getChildEvaluationSummaries clones for each child:
     * one entry per root category, one per grade, and totals counted from criterias.
     */
    private fun getChildEvaluationSummarySkeleton(): ChildEvaluationSummaryObject {
        val summary = ChildEvaluationSummaryObject()
        // Only the root categories get summary entries; criteria in subcategories are counted
        // under their root.
        summary.categories.addAll(evaluation.categories.map {
            EvaluationCategorySummaryObject(it)
        })
        evaluation.optionsList?.let {
            // Grades sorted by descending weight
            summary.grades.addAll(it.options.map { option ->
                EvaluationGradesSummaryObject(option)
            }.sortedByDescending { modifiers -> modifiers.option.weight })
        }
        // Each criteria adds one to the overall total and to its root category's total. Example:
        // two criteria under root A and one under root B give total 3, A 2, B 1. first throws if
        // the root is not among evaluation.categories.
        criterias.forEach {
            val category = summary.categories.first { category ->
                category.category.id == it.rootCategory.id
            }
            ++ summary.total
            ++ category.total
        }
        return summary
    }

    /**
     * Same lookup as getChildEvaluationCriteriaObject, but the record must also pass the grade,
     * category and evidence filters, otherwise null is returned.
     */
    private fun getChildFilteredEvaluationCriteriaObject(
        evaluationId: Int,
        criteriaId: Int?,
        child: ChildDto,
        criteriaEntities: List<ChildEvaluationCriteriaEntity>,
        gradesIds: List<Int>,
        evidenceFilterResult: SelectableItemOption?
    ): ChildEvaluationCriteriaObject? {
        // One of the list is for history, we will take the first one
        val criteriaEntity = criteriaEntities.first()
        val criteria = criterias.find { criteriaId != null && it.id == criteriaId }
        val option = evaluation.optionsList?.options?.single {
            it.id == criteriaEntity.evaluationCriteriaOptionEntity?.id
        }

        // True only if the record's option id is in gradesIds, so an empty gradesIds rejects every
        // record.
        val optionContains = gradesIds.filter { it == option?.id }.isNotEmpty()
        // False when any id in the chain is null, when the category is not found, or when the
        // category belongs to another evaluation.
        val categoryOk = criteriaEntity.evaluationCriteriaEntity?.evaluationCategoryEntity?.id?.let { categoryId ->
            AssessmentManager.getEvaluationCategory(categoryId)?.evaluationId == evaluationId
        } ?: false
        // Evidence filter id 2 keeps only records with a link or localLink, and id 3 keeps only
        // records with neither. Any other id, or a null filter, keeps every record.
        val evidenceFilterOk = when (evidenceFilterResult?.id) {
            2 -> {
                criteriaEntity.link != null || criteriaEntity.localLink != null
            }
            3 -> {
                criteriaEntity.link == null && criteriaEntity.localLink == null
            }
            else -> true
        }

        return if (criteria != null && option != null && optionContains && categoryOk && evidenceFilterOk) {
            ChildEvaluationCriteriaObject(
                id = criteriaEntity.id,
                childEvaluationCriteriaEntity = criteriaEntity,
                evaluationCriteria = criteria,
                option = option,
                child = child,
                comments = criteriaEntity.comments,
                evaluationLocation = criteriaEntity.evaluationLocation,
                evaluationDate = criteriaEntity.evaluationDate,
                link = criteriaEntity.link,
                localLink = criteriaEntity.localLink
            )
        } else {
            null
        }
    }
    /**
     * Both ends are inclusive. Example: a period from the 1st to the 31st contains today when
     * today is the 31st, because endDate is not before today.
     */
    private fun List<EvaluationPeriodObject>.getCurrentPeriod(): EvaluationPeriodObject? {
        val today = DateUtilities.today()
        return singleOrNull { !it.startDate.after(today) && !it.endDate.before(today) }
    }

    private fun loadAgeGroups(evaluation: EvaluationEntity): List<EvaluationAgeGroupObject> {
        return ageGroupRule.getAgeGroups(evaluationId = evaluation.id)
    }

    /**
     * Builds the category tree depth first. Each category's subcategories are loaded before its
     * own criteria, so subcategory criteria are appended to criterias before those of their parent
     * category.
     */
    private fun loadCategories(
        evaluation: EvaluationObject,
        parentCategory: EvaluationCategoryObject?,
        categoriesMap: Map<Int?, List<EvaluationCategoryEntity>>,
        criteriasMap: Map<Int?, List<EvaluationCriteriaEntity>>,
        criteriaAgeGroupsMap: Map<Int, List<Int>>
    ): List<EvaluationCategoryObject> {
        // A parent with no entry yields an empty list, which ends the recursion at leaf
        // categories.
        val categoryEntities = (categoriesMap[parentCategory?.id] ?: emptyList())
        return categoryEntities.map { entity ->
            EvaluationCategoryObject(
                id = entity.id,
                parentCategory = parentCategory,
                name = entity.name,
                orderOfAppearance = entity.orderOfAppearance,
                color = entity.color,
                description = entity.description
            ).also { category ->
                val criteria = criteriasMap[category.id] ?: emptyList()
                category.categories.addAll(
                    loadCategories(
                        evaluation = evaluation,
                        parentCategory = category,
                        categoriesMap = categoriesMap,
                        criteriasMap = criteriasMap,
                        criteriaAgeGroupsMap = criteriaAgeGroupsMap
                    )
                )
                category.criterias.addAll(
                    loadCriterias(
                        category = category,
                        criterias = criteria,
                        criteriaAgeGroupsMap = criteriaAgeGroupsMap
                    )
                )
            }
        }.sortedBy { it.orderOfAppearance }
    }

    /**
     * Turns one category's criteria entities into objects with age groups and a root-first parent
     * chain, and appends them to the shared criterias list.
     */
    private fun loadCriterias(
        category: EvaluationCategoryObject,
        criterias: List<EvaluationCriteriaEntity>,
        criteriaAgeGroupsMap: Map<Int, List<Int>>
    ): List<EvaluationCriteriaObject> {
        return criterias.map {
            EvaluationCriteriaObject(
                id = it.id,
                name = it.name,
                orderOfAppearance = it.orderOfAppearance,
                guidelines = it.guidelines
            ).also { criteria ->
                if (evaluation.optionsList == null) {
                    // Runs only while the evaluation has no options list, so the first criteria
                    // carrying an options list entity decides the grade options used by every
                    // criteria.
                    it.evaluationCriteriaOptionsListEntity?.let {
                        loadOptionsList(optionsListEntity = it)
                    }
                }
                // A criteria with no age-group entry gets an empty list, so every age-group filter
                // in this class excludes it.
                criteria.ageGroupIds.addAll(criteriaAgeGroupsMap[it.id] ?: emptyList())
                criteria.parentCategories.apply {
                    // Add all parent's categories
                    var current: EvaluationCategoryObject? = category
                    // Walks up the parent links, inserting each one at index 0, so the list ends
                    // root first. Example: category C under B under A gives [A, B, C].
                    while (current != null) {
                        add(0, current)
                        current = current.parentCategory
                    }
                }
            }
        }.sortedBy { it.orderOfAppearance }.also {
            // Each category's block is sorted on its own, so criterias is a concatenation of
            // per-category sorted blocks rather than one globally sorted list.
            this.criterias.addAll(it)
        }
    }

    /**
     * Options are kept in ascending weight order; the summary skeleton re-sorts its grades in
     * descending order.
     */
    private fun loadOptions(
        optionsList: EvaluationCriteriaOptionsListObject,
        options: List<EvaluationCriteriaOptionEntity>
    ): List<EvaluationCriteriaOptionObject> {
        return options.map {
            EvaluationCriteriaOptionObject(
                id = it.id,
                optionsList = optionsList,
                optionTitle = it.optionTitle,
                weight = it.weight,
                abbreviation = it.abbreviation,
                color = it.color
            )
        }.sortedBy { it.weight }
    }

    /**
     * Fetches the options for the list and stores the result on evaluation, which stops
     * loadCriterias from loading another list.
     */
    private fun loadOptionsList(optionsListEntity: EvaluationCriteriaOptionsListEntity) {
        EvaluationCriteriaOptionsListObject(
            id = optionsListEntity.id,
            name = optionsListEntity.name,
            description = optionsListEntity.description
        ).also {
            val options = AssessmentManager.getEvaluationCriteriaOptions(optionsListEntity.id)
            it.options.addAll(loadOptions(optionsList = it, options = options))
            evaluation.optionsList = it
        }
    }

    /**
     * Keeps the manager's period order; getCurrentPeriod does not depend on it.
     */
    private fun loadPeriods(evaluationEntity: EvaluationEntity): List<EvaluationPeriodObject> {
        return AssessmentManager.getEvaluationPeriods(evaluationEntity.id).map { period ->
            EvaluationPeriodObject(
                id = period.id,
                name = period.name,
                startDate = period.startDate,
                endDate = period.endDate
            )
        }
    }

    /**
     * Returns the ids of age groups whose fromAge..toAge range, in months, contains the child's
     * current age.
     */
    private fun setChildAgeGroups(
        childDto: ChildDto,
        periodStartDate: Date?,
        ageGroups: List<EvaluationAgeGroupObject>
    ): List<Int> {
        // Without a birth date, falls back to the intersection over the current children.
        // setChildren assigns children first, so this sees values computed earlier in its loop or
        // left from a previous call.
        val birthDate = childDto.contact?.birthDate ?: return getAgeGroupsForChildren()
        val startDate = periodStartDate ?: Date()
        // Months since the child's birth date
        val months = DateUtilities.getCurrentMonthsDifference(birthDate).let {
            // Clamp negative differences to zero
            if (it < 0) 0 else it
        }
        // Both bounds are inclusive. Example: a child aged 30 months matches a group from 24 to
        // 35, and a group from 30 to 30, but not one from 36 to 47.
        return ageGroups.filter { it.fromAge.toLong() <= months && it.toAge.toLong() >= months }
            .map { optionId -> optionId.id }
    }

    /**
     * Retrieves if we can assess evaluations per a child
     * @param childId : Id of the child to verify
     * @return true if we can assess the child, false otherwise
     */
    fun allowEvaluationForChild(childId: Int): Boolean {
        // False when the child is not among the current children.
        return children.find { it.childEntity.id == childId }?.let {
            // Success only when I found a criteria for calculation
            it.ageGroupIds != null
        } ?: false
    }

    /**
     * Intersects the age-group lists of all children that have one, ignoring null lists. Example:
     * [1, 2, 3] and [2, 3, 4] give [2, 3], and a single child returns its own list.
     */
    fun getAgeGroupsForChildren(): List<Int> {
        val ageGroupIds = children.mapNotNull {
            it.ageGroupIds
        }
        if (ageGroupIds.isEmpty()) {
            return emptyList()
        }
        return ageGroupIds.reduce<List<Int>, List<Int>> { acc, ids ->
            acc.intersect(ids).toList()
        }
    }

    /**
     * Retrieves the list of combinations that are going to assess as a collection. This will return
     * the ChildEvaluationDto object that can be used to select to which criteria a child is
     * currently being assessed
     * @return the list of ChildEvaluationDto
     */
    fun getChildEvaluationDtos(): List<ChildEvaluationDto> {
        // Emits one DTO for each criteria, in criterias order, for every child;
        // childrenEvaluationsMap must be assigned by setChildren first.
        val list = mutableListOf<ChildEvaluationDto>()
        criterias.forEach { criteria ->
            // Map of the current assessments for each of the children who has evaluation
            val map = mutableMapOf<Int, ChildEvaluationCriteriaObject?>()
                children.forEach {
                    val childId = it.childEntity.id
                    val evaluations = childrenEvaluationsMap[childId]?.get(criteria.id)
                    // A child with no record for this criteria is still a key, with a null value.
                    map[childId] = evaluations?.let { list ->
                        getChildEvaluationCriteriaObject(criteria.id, it, list)
                    }
                }
                list.add(ChildEvaluationDto(evaluationCriteria = criteria, existingChildEvaluations = map.toMap()))
        }
        return list
    }

    fun getChildEvaluationSummaries(): List<ChildEvaluationSummaryObject> {
        // The skeleton is built once and cloned for each child, so per-child counts start from
        // zero but share the same totals.
        val skeleton = getChildEvaluationSummarySkeleton()
        val list = mutableListOf<ChildEvaluationSummaryObject>()
        children.forEach {
            val evaluations = childrenEvaluationsMap[it.childEntity.id] ?: emptyMap()
            val summary = skeleton.clone(child = it)
            // Entries whose criteria id is null or not in criterias are skipped, so finished
            // counts only graded criteria of this evaluation.
            evaluations.forEach { (criteriaId, list) ->
                criterias.find { it.id == criteriaId }?.let { criteria ->
                    val evaluation = list.first()
                    // Find the category
                    val category = summary.categories.first { category ->
                        category.category.id == criteria.rootCategory.id
                    }
                    // Summary finished increases by 1
                    ++ summary.finished
                    // CategoryEvaluation finished by 1
                    ++ category.finished
                    // Increase the option value by 1
                    summary.grades.first {
                        // The grade counted is the option of the newest record. first throws if
                        // that option is missing from the summary grades.
                        it.option.id == evaluation.evaluationCriteriaOptionEntity?.id
                    }.also { it.total++ }
                }
            }
            list.add(summary)
        }
        return list
    }

    /**
     * Retrieves a ChildEvaluationSummaryObject which contains how the current child is efficient
     * for the current evaluation settings.
     * @return ChildEvaluationSummaryObject with summary information
     */
    fun getChildEvaluationSummary(): ChildEvaluationSummaryObject {
        // Throws NoSuchElementException when no children are set; with several children it returns
        // the first child's summary.
        return getChildEvaluationSummaries().first()
    }

    /**
     * Retrieves the list of evaluations for the current child. This will return the
     * ChildEvaluationCriteriaObject objects that will contain all the necessary data of the evaluation report
     * @return the list of ChildEvaluationCriteriaObject for the given child's evaluations
     */
    fun getChildEvaluations(): List<ChildEvaluationCriteriaObject> {
        // The child getter throws unless exactly one child is set, so this overload is for
        // single-child use after setChild.
        return child.let {
            val evaluations = childrenEvaluationsMap[it.childEntity.id] ?: emptyMap()
            evaluations.mapNotNull { entry ->
                // It will get the last evaluation done on the criteria
                getChildEvaluationCriteriaObject(entry.key, it, entry.value)
            }
        }
    }

    /**
     * Null until some criteria carrying an options list entity was loaded during init.
     */
    val evaluationOptions: EvaluationCriteriaOptionsListObject?
        get() = evaluation.optionsList

    /**
     * Keeps criteria whose root category belongs to evaluationId and matches the category,
     * subcategory and age-group filters. Each child's latest record is then passed through the
     * grade and evidence filters.
     */
    fun getFilteredChildEvaluationDtos(
        evaluationId: Int,
        ageGroupIds: List<Int>,
        gradesIds : List<Int>,
        categoryIds : List<Int>,
        subCategoryIds : List<Int>,
        evidenceFilterResult: SelectableItemOption?
    ): List<ChildEvaluationDto> {
        // Get the list of criterias that can be assessed based on age_group and category
        val list = criterias.filter { criteria ->
            criteria.rootCategory.id.let { rootCategoryId ->
                val category = AssessmentManager.getEvaluationCategory(rootCategoryId)
                // An empty category, subcategory or age group list excludes every criteria. The
                // root category and the subcategory are looked up once each for each criteria.
                category?.evaluationId == evaluationId &&
                        categoryIds.contains(category?.serverId) &&
                        subCategoryIds.contains(AssessmentManager.getEvaluationCategory(criteria.subCategory.id)?.serverId) &&
                        ageGroupIds.intersect(criteria.ageGroupIds).isNotEmpty()
            }
        }
        val list2 = mutableListOf<ChildEvaluationDto>()

        // A criteria that passes the filters still yields a DTO when every child's record fails
        // the record filters; those children map to null.
        list.forEach { criteria ->
            // Map of the current assessments for each of the children who has evaluation
            val map = mutableMapOf<Int, ChildEvaluationCriteriaObject?>()
            children.forEach {
                val childId = it.childEntity.id
                val evaluations = childrenEvaluationsMap[childId]?.get(criteria.id)
                map[childId] = evaluations?.let { list ->
                    getChildFilteredEvaluationCriteriaObject(evaluationId, criteria.id, it, list, gradesIds, evidenceFilterResult)
                }
            }
            list2.add(ChildEvaluationDto(evaluationCriteria = criteria, existingChildEvaluations = map.toMap()))
        }
        return list2
    }

    /**
     * Wraps the child in a one-element list, which is the state the single-child getters require.
     */
    fun setChild(child: ChildDto) {
        setChildren(children = listOf(child))
    }

    /**
     * Replaces the current children, reloads their evaluation records in one query and recomputes
     * each child's age groups.
     */
    fun setChildren(children: List<ChildDto>) {
        if (children.isEmpty()) {
            // Empty input still assigns the lateinit map and drops the earlier children, so later
            // getters return empty results instead of throwing UninitializedPropertyAccessException.
            this.children = children
            childrenEvaluationsMap = emptyMap()
            return
        }
        this.children = children
        val ids = children.map {
            it.childEntity.id
        }.toTypedArray()
        // Sorting by date descending before grouping keeps each inner list newest first, because
        // groupBy preserves order; the helpers rely on this when they call first().
        AssessmentManager.getChildEvaluations(ids).sortedByDescending {
            it.evaluationDate
        }.groupBy {
            it.childEntity?.id
        }.mapValues {
            it.value.groupBy { entity ->
                entity.evaluationCriteriaEntity?.id
            }
        }.also {
            childrenEvaluationsMap = it
        }
        // Children are processed in list order, so a child without a birth date sees the new age
        // groups of the children before it and the old values of those after it.
        children.forEach {
            // Set by default age_group if there's no calculation for it
            it.ageGroupIds = setChildAgeGroups(
                childDto = it,
                periodStartDate = currentPeriod?.startDate,
                ageGroups = ageGroups
            )
        }
    }

    /**
     * Accepts a new grade only if its weight is at least that of the latest recorded grade, with
     * null weights counted as 0. Example: recorded weight 3 and new weight 2 give false, while new
     * weight 3 gives true. With no record for the child or criteria it returns true.
     */
    fun validateChildEvaluation(
        childId: Int,
        evaluation: ChildEvaluationDto
    ): Boolean {
        return childrenEvaluationsMap[childId]?.let {
            it[evaluation.evaluationCriteria.id]?.let { list ->
                val record = list.first()
                (evaluation.option?.weight ?: 0) >= (record.evaluationCriteriaOptionEntity?.weight ?: 0)
            }
        } ?: true
    }

    // UI Related

    fun getChildEvaluations(
        child: ChildDto,
        criteriasMap: Map<Int?, List<ChildEvaluationCriteriaEntity>>
    ): List<ChildEvaluationCriteriaObject> {
        // The caller's map must have the same shape as one child's entry in
        // childrenEvaluationsMap: non-empty lists, newest first, keyed by criteria id.
        return criteriasMap.mapNotNull { (id, list) ->
            getChildEvaluationCriteriaObject(id, child, list)
        }
    }

    /**
     * Same intersection as the no-argument overload, but over the given list instead of the
     * current children.
     */
    fun getAgeGroupsForChildren(children: List<ChildDto>): List<Int> {
        val ageGroupIds = children.mapNotNull {
            it.ageGroupIds
        }
        if (ageGroupIds.isEmpty()) {
            return emptyList()
        }
        return ageGroupIds.reduce<List<Int>, List<Int>> { acc, ids ->
            acc.intersect(ids).toList()
        }
    }

    /**
     * Retrieves the list of combinations that are going to assess as a collection. This will return
     * the ChildEvaluationDto object that can be used to select to which criteria a child is
     * currently being assessed
     * @return the list of ChildEvaluationDto
     */
    fun getChildEvaluationDtos(ageGroupIds: List<Int>): List<ChildEvaluationDto> {
        // Get the list of criterias that can be assessed based on age_group filters
        val list = criterias.filter { criteria ->
            ageGroupIds.intersect(criteria.ageGroupIds).isNotEmpty()
        }
        // Only criteria sharing at least one age group with ageGroupIds are kept, so an empty
        // ageGroupIds returns an empty list.
        val list2 = mutableListOf<ChildEvaluationDto>()
        list.forEach { criteria ->
            // Map of the current assessments for each of the children who has evaluation
            val map = mutableMapOf<Int, ChildEvaluationCriteriaObject?>()
            children.forEach {
                val childId = it.childEntity.id
                val evaluations = childrenEvaluationsMap[childId]?.get(criteria.id)
                map[childId] = evaluations?.let { list ->
                    getChildEvaluationCriteriaObject(criteria.id, it, list)
                }
            }
            list2.add(ChildEvaluationDto(evaluationCriteria = criteria, existingChildEvaluations = map.toMap()))
        }
        return list2
    }
}
