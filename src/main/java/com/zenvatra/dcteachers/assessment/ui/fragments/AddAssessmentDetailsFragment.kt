/*
 * Lets a teacher grade a set of children against evaluation criteria, with filters over which
 * criteria are listed. onCreate reads the argument object and loads its children. onViewCreated
 * picks an evaluation repository, registers filter groups in FilterManager, builds the adapter and
 * queries the repository for matching child evaluations. A FilterActivity result syncs the edited
 * filters and rebuilds everything. Selecting one evaluation validates it and stores it through
 * AssessmentManager; selecting several hands them to the host through Listener, which the host
 * activity must implement.
 */
package com.zenvatra.dcteachers.assessment.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.AssessmentObject.AddAssessmentObject
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationDto
import com.zenvatra.dcteachers.assessment.model.EvaluationCriteriaOptionObject
import com.zenvatra.dcteachers.assessment.repository.AssessmentBuilder
import com.zenvatra.dcteachers.assessment.repository.AssessmentRepository
import com.zenvatra.dcteachers.assessment.ui.adapter.AddAssessmentDetailsAdapter
import com.zenvatra.dcteachers.database.model.EvaluationCriteriaEvaluationAgeGroupEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.filter.components.FilterManager
import com.zenvatra.dcteachers.filter.components.filterData.SelectableFilterData
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities.AlertDialogType
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.widget.DCAlertDialog

import io.realm.RealmResults

import kotlinx.android.synthetic.main.fragment_add_assessment_details.*

import java.util.ArrayList
import java.util.Date

/**
 * Acts as the adapter's listener to react to row selection, and as the alert dialog's listener to
 * handle confirmations of dialogs it shows.
 */
class AddAssessmentDetailsFragment : BaseFragment(), AddAssessmentDetailsAdapter.Listener,
    DCAlertDialog.Listener {
    /**
     * The host activity must implement this, or onAttach throws. assessmentsAdded reports that
     * storing finished; assessmentsGrouped passes on several evaluations, each paired with the
     * child ids that passed validation.
     */
    interface Listener {
        fun assessmentsAdded()

        fun assessmentsGrouped(
            addAssessmentObject: AddAssessmentObject,
            childEvaluations: List<Pair<ChildEvaluationDto, List<Int>>>
        )
    }

    companion object {
        private const val ARG_ADD_ASSESSMENT_OBJECT = "ARG_ADD_ASSESSMENT_OBJECT"
        /**
         * Matched in onActivityResult to recognise the return from FilterActivity.
         */
        private const val REQUEST_FILTER = 1002

        /**
         * Create the fragment through this factory: onCreate reads the object back from these
         * arguments, and the lateinit field stays unset without them.
         */
        fun newInstance(addAssessmentObject: AddAssessmentObject): AddAssessmentDetailsFragment {
            val args = Bundle()
            val fragment = AddAssessmentDetailsFragment()
            args.putParcelable(ARG_ADD_ASSESSMENT_OBJECT, addAssessmentObject)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initRecyclerView and created again by loadData after every filter result.
     */
    private lateinit var adapter: AddAssessmentDetailsAdapter
    private lateinit var addAssessmentObject: AddAssessmentObject
    private var alertDialog: DCAlertDialog? = null
    private lateinit var assessmentRepository: AssessmentRepository
    /**
     * Assigned by loadChildren; loadSaveNextButtons and assessmentSelectionChanged read the
     * selection from it, so loadChildren must run before either.
     */
    private lateinit var childEvaluations: List<ChildEvaluationDto>
    private lateinit var listener: Listener
    private lateinit var options: List<EvaluationCriteriaOptionObject>

    /**
     * Holds the validated pairs while the partial-validation dialog is open, so that
     * onPositiveButtonClicked can store them.
     */
    private var evaluationsToBeAdded: List<Pair<ChildEvaluationDto, List<Int>>> = listOf()
    /**
     * The adapter receives this same list instance, so refreshes mutate it in place rather than
     * replacing it, and notifyDataSetChanged then shows the new contents.
     */
    private val filteredEvaluations = ArrayList<ChildEvaluationDto>()
    /**
     * Loaded in onCreate for today's date from the argument's child ids; feeds the preview, the
     * repository and the default age-group selection.
     */
    private var selectedChildren: List<ChildDto> = listOf()
    /**
     * Written by the repository, by loadFilterOptions for a single child, and by loadChildren from
     * the filter; the last writer wins.
     */
    private var ageGroupIds: List<Int> = listOf()
    private val filterManager = FilterManager()
    /**
     * Queried once when the fragment object is constructed, before any lifecycle callback runs.
     */
    private val evaluationCriteriaForAgeGroupCache: RealmResults<EvaluationCriteriaEvaluationAgeGroupEntity> =
        AssessmentManager.getAllEvaluationCriteriaEvaluationAgeGroups()

    /**
     * Only pairs whose evaluation has a grade, comments and a location are stored; the rest are
     * skipped without notice. Each stored pair gets the current time and the argument's image
     * path.
     */
    private fun addAssessments(childEvaluations: List<Pair<ChildEvaluationDto, List<Int>>>) {
        childEvaluations.forEach { childEvaluation ->
            val optionId = childEvaluation.first.option?.id
            val comments = childEvaluation.first.comments
            val evaluationLocation = childEvaluation.first.evaluationLocation
            if (optionId != null && comments != null && evaluationLocation != null) {
                AssessmentManager.addChildEvaluations(
                    listOf(childEvaluation.first.evaluationCriteria.id),
                    optionId,
                    childEvaluation.second,
                    comments,
                    evaluationLocation,
                    Date(),
                    addAssessmentObject.imagePath
                )
            }
        }

        // Called once after the loop, even when nothing was stored or the input was empty.
        listener.assessmentsAdded()
    }

    /**
     * Copies every evaluation without further criteria; the narrowing already happened in the
     * repository query in loadChildren.
     */
    private fun filterAssessments() {
        filteredEvaluations.clear()
        filteredEvaluations.addAll(childEvaluations)
    }

    private fun goToAssessments(childEvaluations: List<Pair<ChildEvaluationDto, List<Int>>>) {
        listener.assessmentsGrouped(addAssessmentObject, childEvaluations)
    }

    /**
     * Reads options, so the repository must be set up first by
     * initializingAssessmentAndInitiallyNeededData or updateAssessmentRepository; otherwise the
     * lateinit access throws.
     */
    private fun initRecyclerView() {
        adapter = AddAssessmentDetailsAdapter(requireContext(), options, filteredEvaluations, this)
        addAssessmentRecyclerView.adapter = adapter
    }

    /**
     * Touches only views and argument data, so it can run before any repository exists.
     */
    private fun initView() {
        addAssessmentRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
        }
        addAssessmentChildrenPreview.loadChildren(selectedChildren)
        buttonFilterAddAssessment.setOnClickListener {
            showFilterView()
        }

        if (addAssessmentObject.imagePath == null) {
            addAssessmentPhotoAttached.text = getString(R.string.no_photo_attached)
        } else {
            addAssessmentPhotoAttached.text = getString(R.string.photo_attached)
        }
    }

    /**
     * Uses the first evaluation in the full list, the same one loadFilterOptions preselects, and
     * falls back to the active evaluation when the list is empty. If neither lookup yields an
     * evaluation, the repository and options stay unset.
     */
    private fun initializingAssessmentAndInitiallyNeededData() {

        // to get the evaluation
        val evaluations = AssessmentManager.getAllEvaluations().toList()
        val evaluation =
            if (evaluations.isNotEmpty()) AssessmentManager.getEvaluationById(evaluations[0].evaluationId) else AssessmentManager.getActiveEvaluation()

        evaluation?.let { evaluation ->
            assessmentRepository = AssessmentBuilder.getRepository(evaluation)
            ageGroupIds = assessmentRepository.getAgeGroupsForChildren()
            options = assessmentRepository.evaluationOptions?.options ?: listOf()
        }
    }

    /**
     * The list is refreshed before the buttons are computed, and the adapter is notified last.
     */
    private fun loadAssessments() {
        filterAssessments()
        loadSaveNextButtons()
        adapter.notifyDataSetChanged()
    }

    /**
     * Collects the current selection of every filter group and asks the repository for matching
     * child evaluations. Groups fetched by id may be absent; they then contribute empty lists or a
     * null evidence choice.
     */
    private fun loadChildren() {
        val evaluationFilter =
            filterManager.selectableFilterData
        val hasEvidenceFilter =
            filterManager.getFilter(FilterManager.FilterId.Evidence.ordinal) as SelectableFilterData?
        val gradeFilter =
            filterManager.getFilter(FilterManager.FilterId.Grade.ordinal) as SelectableFilterData?
        val ageGroupFilter =
            filterManager.getFilter(FilterManager.FilterId.AgeGroup.ordinal) as SelectableFilterData?

        val categorySelectableFilterData =
            filterManager.categorySelectableFilterData
        val subCategorySelectableFilterData =
            filterManager.subCategorySelectableFilterData

        // The repository must receive the children before the query below.
        assessmentRepository.setChildren(selectedChildren)


        // first throws when nothing is selected; loadFilterOptions preselects an entry so this
        // single-choice group is never empty after setup.
        val selectedEvaluation = evaluationFilter.options.first { it.selected }
        // Replaces the repository's age groups with those chosen in the filter.
        ageGroupIds =
            ageGroupFilter?.options?.filter { it.selected }?.map { it.id } ?: listOf()
        val grades =
            gradeFilter?.options?.filter { it.selected }?.map { it.id } ?: listOf()
        val selectedCategories =
            categorySelectableFilterData.options.filter { it.selected }.map { it.id }
        val selectedSubCategories =
            subCategorySelectableFilterData.options.filter { it.selected }.map { it.id }
        // A single choice: ids 1, 2 and 3 are the Any, Yes and No options built in
        // loadFilterOptions.
        val selectedHasEvidence = hasEvidenceFilter?.options?.find { it.selected }
        childEvaluations = assessmentRepository.getFilteredChildEvaluationDtos(
            selectedEvaluation.id,
            ageGroupIds,
            grades,
            selectedCategories,
            selectedSubCategories,
            selectedHasEvidence
        )
        loadAssessments()
    }

    /**
     * A filter result may switch the evaluation, so the repository and options are rebuilt and the
     * adapter is recreated with the new options before reloading.
     */
    private fun loadData() {
        updateAssessmentRepository()
        initRecyclerView()
        loadChildren()
    }

    /**
     * Registers six filter groups: evaluation, grade, evidence, age group, category and
     * subcategory. reloadFilterButton treats the default selections set here as inactive.
     */
    private fun loadFilterOptions() {

        // Filter option: Evaluations
        val evaluations =
            AssessmentManager.getAllEvaluations().toList()
        // A missing name is shown as an empty label; every option starts unselected until the
        // first is chosen below.
        val evaluationOptions =
            evaluations.map { evaluation ->
                SelectableItemOption(
                    evaluation.evaluationId,
                    evaluation.name ?: "",
                    false
                )
            }

        // Keeps the evaluation filter non-empty and matches the evaluation picked in
        // initializingAssessmentAndInitiallyNeededData.
        if (evaluationOptions.isNotEmpty()) {
            evaluationOptions[0].selected = true
        }
        filterManager.implementSelectableFilterData(
            requireContext(),
            evaluationOptions,
            com.zenvatra.dcteachers.utils.getString(R.string.evaluation_filter),
            false,
            listOf(evaluationOptions[0].id)
        )

        //Filter option: grade
        val evaluationCriteriaOptions =
            AssessmentManager.getAllEvaluationCriteriaOptions()
        // Labels combine abbreviation and title, e.g. abbreviation "M" with title "Meeting" gives
        // "M(Meeting)"; without an abbreviation only the title shows. Every grade starts selected.
        val gradeOptions =
            evaluationCriteriaOptions.map { evaluationCriteriaOption ->
                if (evaluationCriteriaOption.abbreviation != null) {
                    SelectableItemOption(
                        evaluationCriteriaOption.id,
                        "${evaluationCriteriaOption.abbreviation}(${evaluationCriteriaOption.optionTitle})",
                        true
                    )
                } else {
                    SelectableItemOption(
                        evaluationCriteriaOption.id,
                        "${evaluationCriteriaOption.optionTitle}",
                        true
                    )
                }
            }

        // "Pending" grade uses id -1
        val gradeOptionsWithPending = gradeOptions.toMutableList()
        // Inserted first and selected. The last argument of the call below lists only the ids from
        // gradeOptions, so -1 is not among them.
        gradeOptionsWithPending.add(
            0,
            SelectableItemOption(
                -1,
                resources.getString(R.string.pending),
                true
            )
        )

        filterManager.implementSelectableFilterDataWithId(
            FilterManager.FilterId.Grade.ordinal,
            requireContext(),
            gradeOptionsWithPending.toList(),
            getString(R.string.grade),
            true,
            gradeOptions.map { it.id }
        )

        //Filter option: HasEvidence
        val hasEvidenceOptions = listOf(
            SelectableItemOption(1, getString(R.string.any), true),
            SelectableItemOption(2, getString(R.string.yes), false),
            SelectableItemOption(3, getString(R.string.no), false)
        )
        // Defaults to Any (id 1); reloadFilterButton marks filtering active whenever id 1 is not
        // selected.
        filterManager.implementSelectableFilterDataWithId(
            FilterManager.FilterId.Evidence.ordinal,
            requireContext(),
            hasEvidenceOptions,
            getString(R.string.has_evidence),
            false,
            listOf(hasEvidenceOptions[0].id)
        )

        //FilterOption: AgeGroup
        val ageGroupsList = AssessmentManager.getAllEvaluationAgeGroups()
        // Holds every age-group id, so without a single child every option starts selected.
        val ageGroupList = ageGroupsList.map { it.id }

        // With exactly one child, only that child's age groups are preselected, and ageGroupIds is
        // set to them. For example, groups 1, 2, 3 and a child in [2] leave only 2 selected.
        // Otherwise every group is selected.
        var ageGroupOptions = ageGroupsList.map {
            val childAgeGroupIds =
                if (selectedChildren.size == 1) selectedChildren[0].ageGroupIds else null
            if (childAgeGroupIds != null) {
                ageGroupIds = childAgeGroupIds
                SelectableItemOption(
                    it.id,
                    "${it.name}",
                    childAgeGroupIds.contains(it.id),
                )
            } else {
                SelectableItemOption(
                    it.id,
                    "${it.name}",
                    ageGroupList.contains(it.id),
                )
            }
        }

        filterManager.implementSelectableFilterDataWithId(
            FilterManager.FilterId.AgeGroup.ordinal,
            requireContext(),
            ageGroupOptions,
            getString(R.string.age_group),
            true,
            ageGroupsList.map { it.id }
        )


        //Filter option: Category
        filterManager.implementCategorySelectableFilterData(
            requireContext(),
            getString(R.string.select_cat),
            true
        )

        //Filter option: SubCategory
        filterManager.implementSubCategorySelectableFilterData(
            requireContext(),
            getString(R.string.select_sub_cat),
            true
        )

    }


    /**
     * More than one selection shows Next, and exactly one shows Save. With none, Save shows
     * disabled and Next is hidden. The click listeners capture this call's selection, so they
     * are reattached on every change.
     */
    private fun loadSaveNextButtons() {
        // Counts selection on childEvaluations; after filterAssessments the adapter's list holds
        // the same objects.
        val selectedEvaluations = childEvaluations.filter { it.isSelected }

        // Save is disabled only when nothing is selected, whichever button is shown.
        addAssessmentButtonSave.isEnabled = selectedEvaluations.isNotEmpty()
        if (selectedEvaluations.size > 1) {
            addAssessmentButtonSave.hide()
            addAssessmentButtonNext.show()
            addAssessmentButtonNext.setOnClickListener {
                proceedToNextPage(selectedEvaluations)
            }
        } else if (selectedEvaluations.size == 1) {
            addAssessmentButtonSave.show()
            addAssessmentButtonNext.hide()
            addAssessmentButtonSave.setOnClickListener {
                if (validateAssessmentDetails(selectedEvaluations)) {
                    validateAssessments(selectedEvaluations)
                }
            }
        } else {
            addAssessmentButtonSave.show()
            addAssessmentButtonNext.hide()
        }
    }

    /**
     * Evaluations are handled in list order, and a missing grade or comment is filled in place
     * from the last one seen. For example, grades [A, none, B, none] become [A, A, B, B]. If the
     * first entry has no grade, it stays null (the bulk screen asks for one), and comments fall
     * back to "".
     */
    private fun proceedToNextPage(selectedChildEvaluations: List<ChildEvaluationDto>) {
        val assessments = ArrayList<Pair<ChildEvaluationDto, List<Int>>>()
        var sameGrade: EvaluationCriteriaOptionObject? = null
        var sameComments = ""
        selectedChildEvaluations.forEach { childEvaluation ->
            if (childEvaluation.option != null) {
                // Marks the grade object itself as selected; later evaluations that inherit it
                // share this same object.
                sameGrade = childEvaluation.option
                sameGrade?.selected = true
            } else {
                childEvaluation.option = sameGrade
            }

            val comments = childEvaluation.comments
            if (comments != null && comments.isNotEmpty()) {
                sameComments = comments
            } else {
                childEvaluation.comments = sameComments
            }

            // Keeps only children that the repository accepts for this evaluation; an evaluation
            // that no child passes is left out of the grouped list.
            val assessmentChildren = ArrayList<Int>()
            addAssessmentObject.childIds.forEach { childId ->
                if (assessmentRepository.validateChildEvaluation(
                        childId,
                        childEvaluation
                    )
                ) {
                    assessmentChildren.add(childId)
                }
            }
            if (assessmentChildren.isNotEmpty()) {
                assessments.add(childEvaluation to assessmentChildren)
            }
        }
        goToAssessments(assessments)

    }

    /**
     * Lights the filter button when any group differs from its default: grade, age group, category
     * or subcategory not fully selected, or evidence not on Any. The evaluation filter is not
     * checked. For example, unselecting Pending in the grade filter activates it.
     */
    private fun reloadFilterButton() {
        var activated = false
        for (filter in filterManager.filters) {
            if (filter is SelectableFilterData) {
                if (filter.id == FilterManager.FilterId.Grade.ordinal &&
                    filter.options.filter { it.selected }.size != filter.options.size
                ) {
                    activated = true
                    break
                } else if (filter.id == FilterManager.FilterId.Evidence.ordinal &&
                    filter.options.find { it.id == 1 }?.selected == false
                ) {
                    activated = true
                    break
                } else if (filter.id == FilterManager.FilterId.AgeGroup.ordinal &&
                    filter.options.filter { it.selected }.size != filter.options.size
                ) {
                    activated = true
                    break
                } else if (filter.id == FilterManager.FilterId.CategorySelectable.ordinal &&
                    filter.options.filter { it.selected }.size != filter.options.size
                ) {
                    activated = true
                    break
                } else if (filter.id == FilterManager.FilterId.SubCategorySelectable.ordinal &&
                    filter.options.filter { it.selected }.size != filter.options.size
                ) {
                    activated = true
                    break
                }
            }
        }

        buttonFilterAddAssessment.isActivated = activated
    }

    /**
     * Sends a copy of the filter list to FilterActivity; the edited filters come back through
     * onActivityResult and syncChanges.
     */
    private fun showFilterView() {
        val filters = filterManager.filters
        val intent =
            FilterActivity.getIntent(DaycareApplication.context, ArrayList(filters))
        startActivityForResult(intent, REQUEST_FILTER)
    }

    /**
     * Uses the evaluation chosen in the filter. If its id resolves to no evaluation, the previous
     * repository and options are kept.
     */
    private fun updateAssessmentRepository() {
        val selectedEvaluation =
            filterManager.selectableFilterData.options.first { it.selected }
        AssessmentManager.getEvaluationById(selectedEvaluation.id)?.let { evaluation ->
            assessmentRepository = AssessmentBuilder.getRepository(evaluation)
            ageGroupIds = assessmentRepository.getAgeGroupsForChildren()
            options = assessmentRepository.evaluationOptions?.options ?: listOf()
        }
    }


    /**
     * The grade is checked before the comments, so at most one dialog appears; false stops the
     * Save handler before validateAssessments.
     */
    private fun validateAssessmentDetails(selectedEvaluations: List<ChildEvaluationDto>): Boolean {
        selectedEvaluations.firstOrNull { it.option == null }?.let {
            alertDialog =
                DialogUtilities.showAlertDialog(this, AlertDialogType.AssessmentGradeMissing)
            return false
        }

        selectedEvaluations.firstOrNull { it.comments.isNullOrEmpty() }?.let {
            alertDialog =
                DialogUtilities.showAlertDialog(this, AlertDialogType.AssessmentCommentsMissing)
            return false
        }

        return true
    }

    /**
     * Each evaluation is paired with the children the repository accepts. No pair at all shows the
     * all-lower-grade dialog and stores nothing. If every child passes, storing happens at once.
     * Otherwise a dialog asks first, and the pairs wait in evaluationsToBeAdded. Example: child
     * ids [4, 7] with only 4 passing gives the pair (evaluation, [4]) and the confirmation dialog.
     */
    private fun validateAssessments(selectedEvaluations: List<ChildEvaluationDto>) {
        var allValidated = true
        val validatedAssessmentMap = ArrayList<Pair<ChildEvaluationDto, List<Int>>>()
        selectedEvaluations.forEach { selectedEvaluation ->
            val selectedChildren = ArrayList<Int>()
            addAssessmentObject.childIds.forEach { childId ->
                if (assessmentRepository.validateChildEvaluation(childId, selectedEvaluation)) {
                    selectedChildren.add(childId)
                } else {
                    allValidated = false
                }
            }
            if (selectedChildren.isNotEmpty()) {
                validatedAssessmentMap.add(selectedEvaluation to selectedChildren)
            }
        }

        if (validatedAssessmentMap.isEmpty()) {
            alertDialog = DialogUtilities.showAlertDialog(
                this,
                AlertDialogType.AssessmentAllLowerGrade
            )
        } else {
            if (allValidated) {
                addAssessments(validatedAssessmentMap)
            } else {
                alertDialog =
                    DialogUtilities.showAlertDialog(
                        this,
                        AlertDialogType.AssessmentSomeLowerGrade
                    )
                evaluationsToBeAdded = validatedAssessmentMap

            }
        }
    }

    /**
     * Rows collapse when several evaluations are selected and a single row expands otherwise; the
     * buttons are then recomputed for the new selection.
     */
    override fun assessmentSelectionChanged() {
        if (childEvaluations.filter { it.isSelected }.size > 1) {
            adapter.collapseAll()
        } else {
            adapter.expandSingle()
        }
        loadSaveNextButtons()
    }

    /**
     * Only a result with RESULT_OK and data is handled, so a cancelled filter screen leaves the
     * filters as they were.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_FILTER -> {
                    // The result must carry the filters under this key; the non-null assertions
                    // throw otherwise.
                    val filters = data.extras!!["REQUEST_FILTER"]!!
                    filterManager.syncChanges(filters)
                    // Data is reloaded before the button state is recomputed from the synced
                    // filters.
                    loadData()
                    reloadFilterButton()
                }
            }
        }
    }

    /**
     * Listener is taken from the host context; any other host fails here, at attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is Listener) {
            this.listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement " + Listener::class.qualifiedName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Children are resolved for today's date, using the ids in the argument object.
            addAssessmentObject = it.getParcelable<AddAssessmentObject>(ARG_ADD_ASSESSMENT_OBJECT)!!
            selectedChildren = ChildManager.getChildren(
                DateUtilities.today(),
                childIds = addAssessmentObject.childIds.toTypedArray()
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_add_assessment_details, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_assessments))
        return view
    }

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onNeutralButtonClicked(dialogType: Int) {
    }

    /**
     * Only the partial-validation dialog stores anything on confirm, using the pairs saved by
     * validateAssessments; other dialog types are just dismissed.
     */
    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
        when (dialogType) {
            AlertDialogType.AssessmentSomeLowerGrade.ordinal -> {
                alertDialog?.dismiss()
                addAssessments(evaluationsToBeAdded)
            }
        }
    }

    /**
     * Order matters: initView needs only the arguments, the repository and options must exist
     * before initRecyclerView, and loadFilterOptions must preselect an evaluation before
     * loadChildren reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initializingAssessmentAndInitiallyNeededData()
        loadFilterOptions()
        initRecyclerView()
        loadChildren()
    }
}
