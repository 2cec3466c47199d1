/*
 * Shows one child's assessments for the active evaluation as a list grouped by criteria group,
 * with a summary, grade totals and filters. onCreate loads the child and the evaluation
 * repository, and onViewCreated builds the adapter around filteredMap, resets and fills the
 * filters, then calls loadData. loadChild asks the repository for evaluations in the selected age
 * groups, drops those failing the grade, evidence and category tests, and groups the rest by group
 * identifier into evaluationsMap. It then copies that map into filteredMap in place and refreshes
 * the adapter. Filter results from FilterActivity and delete or edit choices from confirmation
 * dialogs both end in a fresh loadData.
 */
package com.zenvatra.dcteachers.assessment.ui.fragments

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationCriteriaObject
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationDto
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationSummaryObject
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaOptionObject
import com.zenvatra.dcteachers.assessment.repository.AssessmentBuilder
import com.zenvatra.dcteachers.assessment.repository.AssessmentRepository
import com.zenvatra.dcteachers.assessment.ui.adapter.ChildAssessmentsAdapterV2
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.filter.components.FilterManager
import com.zenvatra.dcteachers.filter.components.FilterManager.FilterId
import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCRoundedButton
import java.util.Locale

/**
 * The host activity must implement Listener or onAttach throws, and the fragment also serves as
 * the adapter's row callback and the alert dialogs' button listener.
 */
class ChildAssessmentsFragment : BaseFragment(), ChildAssessmentsAdapterV2.Callback,
        DCAlertDialog.Listener {

    companion object {
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"

        /**
         * Create the fragment through this so onCreate can read the child id, because child is set
         * only when arguments exist and is used without a check later.
         */
        fun newInstance(childId: Int): ChildAssessmentsFragment {
            val fragment = ChildAssessmentsFragment()
            Bundle().apply {
                putInt(ARG_CHILD_ID, childId)
                fragment.arguments = this
            }
            return fragment
        }

        /**
         * Request code matched in onActivityResult; it is separate from the "REQUEST_FILTER" extra
         * key read there.
         */
        private const val REQUEST_FILTER = 1002
    }

    /**
     * Navigation requests sent to the host activity, which onAttach assigns.
     */
    interface Listener {
        fun addChildAssessmentsClicked(childId: Int)
        fun editChildAssessmentsClicked(childEvaluationCriteriaIds: List<Int>)
        fun gotoGroupedAssessments(groupIdentifier: String, childId: Int)
    }

    /**
     * Set only in onCreate when an active evaluation exists, yet loadChild uses it
     * unconditionally, so the screen needs an active evaluation.
     */
    private lateinit var assessmentRepository: AssessmentRepository
    /**
     * Kept so the dialog button callbacks can dismiss the dialog they came from.
     */
    private var alertDialog: DCAlertDialog? = null
    private lateinit var listener: Listener

    private lateinit var child: ChildDto
    private lateinit var childEvaluation: ChildEvaluationSummaryObject
    private lateinit var childEvaluations: List<ChildEvaluationDto>

    private lateinit var options: List<EvaluationCriteriaOptionObject>

    private lateinit var childAssessmentsAdapter: ChildAssessmentsAdapterV2
    private val filterManager = FilterManager()

    /**
     * Age-group links for all criteria, read once when the fragment is constructed and used by
     * TEST_AGE_GROUP_FILTER.
     */
    private val evaluationCriteriaForAgeGroupCache = AssessmentManager.getAllEvaluationCriteriaEvaluationAgeGroups()

    /**
     * Set when a delete or group-edit dialog opens and read in the matching button callback.
     */
    private lateinit var selectedEvaluation: ChildEvaluationCriteriaObject

    //grouping
    private var evaluationsMap: Map<String, List<ChildEvaluationDto>> = mapOf()
    /**
     * The adapter holds this exact map, so it must be cleared and refilled in place; assigning a
     * new map would leave the adapter showing stale data.
     */
    private var filteredMap = mutableMapOf<String, List<ChildEvaluationDto>>()

    /**
     * Age groups passed to the repository; set from the child in onCreate, then replaced by
     * setAgeGroupOptions and by each loadChild run.
     */
    private var ageGroupIds: List<Int> = listOf()
    private val filteredEvaluations = mutableListOf<ChildEvaluationDto>()

    /**
     * Judges an evaluation by its first existing criteria: synced age-group links match on
     * evaluationCriteriaId, unsynced ones on the linked entity's id. It passes if any selected age
     * option is among the linked groups, and also passes with no filter or no existing
     * evaluations.
     */
    private fun TEST_AGE_GROUP_FILTER(ageFilter: SelectableFilterData?, evaluation: ChildEvaluationDto): Boolean {

        // test age based on criteria option
        val evaluations = ArrayList(evaluation.existingChildEvaluations.values)

        if (evaluations.isEmpty() || ageFilter == null) {
            return true
        } else {
            // The first value in the map stands for the whole evaluation in every TEST_ function
            // here.
            val criteria = evaluations[0]
            val evaluationCriteriaEntity = criteria?.childEvaluationCriteriaEntity?.evaluationCriteriaEntity
            val evaluationCriteriaId = evaluationCriteriaEntity?.evaluationCriteriaId
            val evaluationCriteriaEvaluationAgeGroupEntities = evaluationCriteriaForAgeGroupCache.filter { entity ->
                if (entity.isSynced) {
                    val criteriaId = entity.evaluationCriteriaId
                    evaluationCriteriaId != null && criteriaId == evaluationCriteriaId
                } else {
                    entity.evaluationCriteriaEntity?.id == evaluationCriteriaId
                }
            }
            val ageGroupIds = evaluationCriteriaEvaluationAgeGroupEntities.map { it.evaluationAgeGroupId }
            // Example: linked groups [3, 5] and selected options 1 and 5 give true; selected
            // options 1 and 2 give false.
            return ageFilter.options.filter { it.selected }.filter { ageGroupIds.contains(it.id) }.size > 0
        }
    }

    /**
     * Passes when the category serverId of the first criteria is among the selected sub-category
     * ids. A null id passes only if the list holds null, while an empty evaluation or null first
     * criteria always passes.
     */
    private fun TEST_CATEGORY_FILTER(selectedSubCategoriesIds: List<Int?>, evaluation: ChildEvaluationDto): Boolean {
        val evaluations = ArrayList(evaluation.existingChildEvaluations.values)

        if (evaluations.isEmpty()) {
            return true
        } else {
            val criteria = evaluations[0]

            if (criteria != null) {
                val id = criteria.childEvaluationCriteriaEntity?.evaluationCriteriaEntity?.evaluationCategoryEntity?.serverId
                return selectedSubCategoriesIds.contains(id)
            }

            return true

        }
    }

    /**
     * Uses only the first selected option, as this filter is single-selection; no filter, no
     * criteria or no selected option all pass.
     */
    private fun TEST_EVIDENCE_FILTER(evidenceFilter: SelectableFilterData?, evaluation: ChildEvaluationDto): Boolean {
        if (evidenceFilter == null) return true

        val evaluations = ArrayList(evaluation.existingChildEvaluations.values)

        if (evaluations.isEmpty()) {
            return true
        }

        val criteria = evaluations[0] ?: return true

        val option = evidenceFilter.options.firstOrNull { it.selected } ?: return true

        return when (option.id) {
            // Yes keeps criteria that have a link or a localLink.
            2 -> !(criteria.link == null && criteria.localLink == null)
            // "No" keeps only criteria with neither link nor localLink; id 1 ("Any") falls to else
            // and keeps everything.
            3 -> !(criteria.link != null || criteria.localLink != null)
            else -> true
        }
    }

    /**
     * An evaluation whose first criteria is null counts as pending and passes only if the Pending
     * option (id -1) is selected. Otherwise the criteria's option id must match a selected option;
     * example: selected {-1, 4} keeps option 4 and drops option 7 or a missing option.
     */
    private fun TEST_GRADE_FILTER(gradeFilter: SelectableFilterData?, evaluation: ChildEvaluationDto): Boolean {
        if (gradeFilter == null) {
            return true
        }

        val evaluations = ArrayList(evaluation.existingChildEvaluations.values)

        if (evaluations.isEmpty()) {
            return true
        }

        val criteria = evaluations[0] ?: return gradeFilter.options.filter { it.selected }.filter {
            it.id == -1
        }.size > 0
        val id = criteria.option?.id

        return gradeFilter.options.filter { it.selected }.filter {
            id == it.id
        }.size > 0
    }

    /**
     * Replaces filteredMap's contents with evaluationsMap without swapping the instance the
     * adapter reads.
     */
    private fun filterAssessments() {
        val criteriaGroups = evaluationsMap

        filteredMap.clear()

        filteredMap.putAll(criteriaGroups)

    }

    /**
     * Needs childAssessmentsAdapter, which onViewCreated creates before its first loadData call.
     */
    private fun loadAssessments() {
        filterAssessments()
        childAssessmentsAdapter.notifyDataSetChanged()
    }

    private fun loadChild() {
        // The casts are nullable, so a filter absent from the manager makes its test pass
        // everything.
        val gradeFilter = filterManager.getFilter(FilterId.Grade.ordinal) as SelectableFilterData?
        val evidenceFilter = filterManager.getFilter(FilterId.Evidence.ordinal) as SelectableFilterData?
        val ageFilter = filterManager.getFilter(FilterId.AgeGroup.ordinal) as SelectableFilterData?
        val selectedSubCategoriesIds = filterManager.subCategorySelectableFilterData.options.filter { it.selected }.map { it.id }

        // The repository must know the child before the summary and evaluations below are read.
        assessmentRepository.setChild(child)

        // Replaces ageGroupIds with the currently selected age options, or an empty list when
        // there is no age filter.
        ageGroupIds = ageFilter?.options?.filter { it.selected }?.map { it.id } ?: listOf()

        childEvaluation = assessmentRepository.getChildEvaluationSummary()
        // Age filtering happens here in the repository through ageGroupIds, not through
        // TEST_AGE_GROUP_FILTER.
        childEvaluations = assessmentRepository.getChildEvaluationDtos(ageGroupIds)

        Log.wtf("size", "before ${childEvaluations.size}")

        // An evaluation stays only if all three tests pass.
        childEvaluations = childEvaluations.filter {
            TEST_GRADE_FILTER(gradeFilter, it) && TEST_EVIDENCE_FILTER(evidenceFilter, it) && TEST_CATEGORY_FILTER(selectedSubCategoriesIds, it)
        }

        Log.wtf("size", "after ${childEvaluations.size}")

        var unknownIndex = 0
        // mutableMapOf keeps insertion order, so groups appear in the order their first evaluation
        // comes back from the repository.
        val groupByIdentifier = childEvaluations.fold(mutableMapOf<String, MutableList<ChildEvaluationDto>>()) { acc, childEvaluationDataClass ->
            val firstChildEvaluationCriteria = childEvaluationDataClass.existingChildEvaluations.values.firstOrNull()
            // Evaluations without a group identifier each get their own numbered key. Example:
            // A("g1"), B(none), C("g1"), D(none) gives {"g1": [A, C], "1": [B], "2": [D]}.
            val key = firstChildEvaluationCriteria?.childEvaluationCriteriaEntity?.groupIdentifier ?: (++unknownIndex).toString()
            acc.getOrPut(key) { mutableListOf() }.add(childEvaluationDataClass)
            acc
        }

        evaluationsMap = groupByIdentifier
        loadAssessments()
    }

    /**
     * loadChild must run first, since the summary below reads the childEvaluation it sets; the
     * view must already exist because of view!!.
     */
    private fun loadData() {
        loadChild()

        // summary
        view!!.findViewById<TextView>(R.id.childAssessmentsSummaryTextView)
            .text = String.format(Locale.getDefault(), getString(R.string.assessments_completed_summary), childEvaluation.finished, childEvaluation.total)

        //grades
        view!!.findViewById<TextView>(R.id.childAssessmentsGradesTextView).apply {
            // Joined with non-breaking spaces, so the text does not wrap at the separators between
            // grades.
            val gradesString = childEvaluation.grades.joinToString("\u00A0") { childEvaluationSummaryOption ->
                String.format(Locale.getDefault(), getString(R.string.assessments_grades_summary), childEvaluationSummaryOption.option.abbreviation, childEvaluationSummaryOption.total)
            }
            text = gradesString
        }

        // Listeners are set again on every reload, replacing the earlier ones.
        view!!.findViewById<DCRoundedButton>(R.id.buttonAddChildAssessments).apply {
            setOnClickListener {
                listener.addChildAssessmentsClicked(child.childEntity.id)
            }
        }

        view!!.findViewById<DCRoundedButton>(R.id.buttonFilterChildAssessments).apply {
            setOnClickListener {
                showFilterView()
            }
        }
    }

    /**
     * Builds the grade, evidence, age group, category and sub-category filters; onViewCreated
     * clears the manager first.
     */
    private fun loadFilterOptions(context: Context) {
        // ALWAYS SELECTED SET TO TRUE
        fun setEvaluationCriteriaOptions() {
            // load from database
            val evaluationCriteriaOptions = AssessmentManager.getAllEvaluationCriteriaOptions()

            // An option with abbreviation "X" and title "Y" gets the label "X(Y)"; without an
            // abbreviation only the title is shown.
            val evaluationCriteriaItems = evaluationCriteriaOptions.map {
                if (it.abbreviation != null) {
                    SelectableItemOption(it.id, it.abbreviation + "(${it.optionTitle})", true)
                } else {
                    SelectableItemOption(it.id, it.optionTitle.toString(), true)
                }
            }

            val evaluationCriteria = evaluationCriteriaItems.toMutableList().also {
                // Pending uses id -1 at the front, the id TEST_GRADE_FILTER checks for evaluations
                // without criteria.
                it.add(0, SelectableItemOption(-1, resources.getString(R.string.pending), true))
            }

            // selectedItemIds lists only the real options, not the Pending id -1.
            filterManager.implementSelectableFilterDataWithId(
                filterId = FilterId.Grade.ordinal,
                context = context,
                items = evaluationCriteria.toList(),
                title = getString(R.string.grade),
                isMultiSelection = true,
                selectedItemIds = evaluationCriteriaItems.map { it.id }
            )

        }

        fun setEvidenceOptions() {
            // Ids 1, 2 and 3 must agree with TEST_EVIDENCE_FILTER and reloadFilterButton, which
            // treats id 1 ("Any") as the unfiltered state.
            filterManager.implementSelectableFilterDataWithId(
                filterId = FilterId.Evidence.ordinal,
                context = context,
                items = listOf(
                    SelectableItemOption(1, getString(R.string.any), true),
                    SelectableItemOption(2, getString(R.string.yes), false),
                    SelectableItemOption(3, getString(R.string.no), false)
                ),
                title = getString(R.string.has_evidence),
                isMultiSelection = false,
                selectedItemIds = listOf(1)
            )
        }

        fun setAgeGroupOptions() {

            val evaluationAgeGroupEntities = AssessmentManager.getAllEvaluationAgeGroups()

            val allGroupsIds = evaluationAgeGroupEntities.map { it.id }

            // If the child has age groups, only those start selected and ageGroupIds takes them;
            // otherwise every group starts selected.
            val evaluationAgeGroups = evaluationAgeGroupEntities.map {
                val groupIds = child.ageGroupIds

                if (groupIds != null) {
                    ageGroupIds = groupIds
                    SelectableItemOption(it.id, it.name.toString(), groupIds.contains(it.id))
                } else {
                    SelectableItemOption(it.id, it.name.toString(), allGroupsIds.contains(it.id))
                }
            }

            // selectedItemIds lists every age group, whatever the child's own groups are.
            filterManager.implementSelectableFilterDataWithId(
                filterId = FilterId.AgeGroup.ordinal,
                context = context,
                items = evaluationAgeGroups,
                title = getString(R.string.age_group),
                isMultiSelection = true,
                selectedItemIds = evaluationAgeGroupEntities.map { it.id }
            )
        }

        fun setCategoryFilters() {
            //Category
            filterManager.implementCategorySelectableFilterData(context, getString(R.string.select_cat), true)
            //Sub Category
            filterManager.implementSubCategorySelectableFilterData(context, getString(R.string.select_sub_cat), true)
        }

        setEvaluationCriteriaOptions()
        setEvidenceOptions()
        setAgeGroupOptions()
        setCategoryFilters()

    }

    /**
     * Lights the filter button when any filter differs from its default: grade, age group,
     * category or sub-category not fully selected, or evidence with "Any" unselected. Example: 4
     * of 5 grade options selected gives an active button.
     */
    private fun reloadFilterButton() {
        var hasFilter = false
        for (filter in filterManager.filters) {
            if (filter is SelectableFilterData) {
                if (filter.id == FilterId.Grade.ordinal) {
                    val selectedOptions = filter.options.filter { it.selected }
                    if (selectedOptions.size != filter.options.size) {
                        hasFilter = true
                        break
                    }
                } else if (filter.id == FilterId.Evidence.ordinal) {
                    val anyOption = filter.options.firstOrNull { it.id == 1 }
                    if (anyOption?.selected == false) {
                        hasFilter = true
                        break
                    }
                } else if (filter.id == FilterId.AgeGroup.ordinal) {
                    val selectedOptions = filter.options.filter { it.selected }
                    if (selectedOptions.size != filter.options.size) {
                        hasFilter = true
                        break
                    }
                } else if (filter.id == FilterId.CategorySelectable.ordinal) {
                    val selectedOptions = filter.options.filter { it.selected }
                    if (selectedOptions.size != filter.options.size) {
                        hasFilter = true
                        break
                    }
                } else if (filter.id == FilterId.SubCategorySelectable.ordinal) {
                    val selectedOptions = filter.options.filter { it.selected }
                    if (selectedOptions.size != filter.options.size) {
                        hasFilter = true
                        break
                    }
                }
            }
        }
        view!!.findViewById<DCRoundedButton>(R.id.buttonFilterChildAssessments).apply {
            isActivated = hasFilter
        }
    }

    /**
     * Hands FilterActivity a copy of the current filters; the edited filters come back in
     * onActivityResult.
     */
    private fun showFilterView() {
        val data = ArrayList(filterManager.filters)
        val intent = FilterActivity.getIntent(DaycareApplication.context, data)
        startActivityForResult(intent, REQUEST_FILTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    REQUEST_FILTER -> {
                        // The result must carry the "REQUEST_FILTER" extra, or the !! throws.
                        val filterData = data.extras!!.get("REQUEST_FILTER")!!

                        // Sync first so the button state and the reload below both see the new
                        // selections.
                        filterManager.syncChanges(filterData)

                        reloadFilterButton()

                        loadData()
                    }
                }
            }
        }
    }

    /**
     * Runs before onCreate, so listener is ready before any button or dialog can fire.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ChildAssessmentsFragment.Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${ChildAssessmentsFragment.Listener::class.qualifiedName}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            val childId = it.getInt(ARG_CHILD_ID)

            // Loads the child as of today's date.
            child = ChildManager.getChild(DateUtilities.today(), childId)
        }

        val activeEvaluation = AssessmentManager.getActiveEvaluation()

        // Without an active evaluation, assessmentRepository and options stay uninitialized and
        // loadChild will fail.
        if (activeEvaluation != null) {

            assessmentRepository = AssessmentBuilder.getRepository(activeEvaluation)

            ageGroupIds = child.ageGroupIds
            options = assessmentRepository.evaluationOptions?.options
                ?: listOf()

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_child_assessments, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_child_assessments))
        return rootView
    }

    /**
     * The choice is confirmed through the dialog; onPositiveButtonClicked then deletes
     * selectedEvaluation.
     */
    override fun onDeleteAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject) {
        alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.AssessmentDelete)
        selectedEvaluation = childEvaluation
    }

    /**
     * A criteria alone in its group opens straight for editing; otherwise the user decides in a
     * dialog whether to edit the whole group.
     */
    override fun onEditAssessmentClicked(childEvaluation: ChildEvaluationCriteriaObject) {
        val grouped = AssessmentManager.getChildEvaluationCriteriaEntitiesByGroupIdentifier(childEvaluation.childEvaluationCriteriaEntity)
        if (grouped.size == 1) {
            val criteriaIds = listOf(childEvaluation.id)
            listener.editChildAssessmentsClicked(criteriaIds)
        } else {
            alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.AssessmentEditGroup)
            selectedEvaluation = childEvaluation
        }
    }

    /**
     * On the group-edit dialog, the negative button opens the grouped assessments view instead of
     * editing them all.
     */
    override fun onNegativeButtonClicked(dialogType: Int) {

        alertDialog?.dismiss()
        when (dialogType) {
            DialogUtilities.AlertDialogType.AssessmentEditGroup.ordinal -> {
                // Without a group identifier the dialog just closes.
                val groupIdentifier = selectedEvaluation.childEvaluationCriteriaEntity.groupIdentifier ?: return

                // Falls back to child id 0 when the arguments are missing.
                listener.gotoGroupedAssessments(groupIdentifier, arguments?.getInt(ARG_CHILD_ID) ?: 0)
            }
        }

    }

    /**
     * Deletes the selected ChildEvaluationCriteria and reloads the data,
     * or opens all criteria of the selected group for editing.
     */
    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
        when (dialogType) {
            DialogUtilities.AlertDialogType.AssessmentDelete.ordinal -> {
                AssessmentManager.deleteChildEvaluationCriteria(selectedEvaluation.childEvaluationCriteriaEntity)
                // Reloads so the list, summary and grade totals reflect the deletion.
                loadData()
            }
            DialogUtilities.AlertDialogType.AssessmentEditGroup.ordinal -> {
                //get all grouped criteria ids
                val allGrouped = AssessmentManager.getChildEvaluationCriteriaEntitiesByGroupIdentifier(selectedEvaluation.childEvaluationCriteriaEntity)

                // Sends every criteria id in the group so they are all edited together.
                val allGroupedId = allGrouped.map { it.id }
                listener.editChildAssessmentsClicked(allGroupedId)
            }
        }
    }

    override fun onNeutralButtonClicked(dialogType: Int) {

    }

    /**
     * The adapter must exist before loadData because loadAssessments notifies it; the filters are
     * cleared and rebuilt each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val assessmentsRecyclerView = view.findViewById<RecyclerView>(R.id.childAssessmentsRecyclerView).apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }

        // If no context is available, neither the adapter nor the filters are set up.
        context?.let { context ->
            // photo
            view.findViewById<ImageView>(R.id.childSmallImageView).let { imageView ->
                ImageUtilities.loadImageFromUrl(context, imageView, child.contact?.link, ImageUtilities.ImageSize.THUMBNAIL,
                        child.alias)
            }

            // The adapter receives filteredMap itself, which is why that map is only ever changed
            // in place.
            childAssessmentsAdapter = ChildAssessmentsAdapterV2(context, filteredMap, this)
            assessmentsRecyclerView.adapter = childAssessmentsAdapter

            // Starts from an empty manager so loadFilterOptions rebuilds each filter with its
            // default selections.
            filterManager.clear()
            loadFilterOptions(context)
        }

        loadData()
    }
}
