/*
 * Shows one row per child summarising a single evaluation, and keeps that list in step with the
 * host's selected classes, the filter screen and the search box. When the selected classes change,
 * selectedClassesChanged rebuilds the FilterManager state and picks the first evaluation as the
 * default. It then runs loadChildren, loadAssessments and filterAssessments in that order, and
 * each step feeds the next. filteredEvaluations is the list the adapter was built with. Every
 * reload rewrites it in place and then calls notifyDataSetChanged. The host activity must
 * implement both AttendanceObservable and Listener, and class-change notifications arrive only
 * while the fragment is resumed.
 */
package com.zenvatra.dcteachers.assessment.ui.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.assessment.model.ChildEvaluationSummaryObject
import com.zenvatra.dcteachers.assessment.repository.AssessmentBuilder
import com.zenvatra.dcteachers.assessment.repository.AssessmentRepository
import com.zenvatra.dcteachers.assessment.ui.adapter.AssessmentsAdapter
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.EvaluationEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.emptyState.EmptyState
import com.zenvatra.dcteachers.filter.FilterActivity
import com.zenvatra.dcteachers.filter.components.FilterManager
import com.zenvatra.dcteachers.filter.components.selectable.SelectableItemOption
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.AssessmentManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.CommonUtilities
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.ViewUtilities
import com.zenvatra.dcteachers.utils.WizardUtilities
import com.zenvatra.dcteachers.utils.getColor
import com.zenvatra.dcteachers.utils.getString as getViewString
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.elconfidencial.bubbleshowcase.BubbleShowCase
import com.elconfidencial.bubbleshowcase.BubbleShowCaseBuilder
import com.elconfidencial.bubbleshowcase.BubbleShowCaseListener
import com.elconfidencial.bubbleshowcase.BubbleShowCaseSequence
import kotlinx.android.synthetic.main.fragment_assessment.*

class AssessmentFragment : BaseFragment(), AttendanceObserver, AssessmentsAdapter.Callback,
    SearchView.OnQueryTextListener, DCAlertDialog.Listener {

    // Callbacks the host activity must provide; onAttach refuses any context that does not
    // implement them.
    interface Listener {
        fun addAssessmentsClicked()
        fun assessmentsPageWizardLoaded()
        fun assessmentClicked(childEvaluation: ChildEvaluationSummaryObject)
    }

    // Rebuilt from the currently selected evaluation each time assessments load, so it always
    // matches the evaluation picked in the filter.
    private lateinit var assessmentRepository: AssessmentRepository
    private lateinit var attendanceObservable: AttendanceObservable
    // Unfiltered summaries from the repository; filterAssessments uses this as its source whenever
    // the query or filter changes.
    private lateinit var childEvaluations: List<ChildEvaluationSummaryObject>
    // Today's children whose ids are in the child filter; used both to feed the repository and to
    // match the search text.
    private var children: MutableList<ChildDto> = mutableListOf()
    private lateinit var assessmentsAdapter: AssessmentsAdapter
    // Passed to the adapter at construction and never reassigned, so updates use clear/addAll
    // followed by notifyDataSetChanged.
    private val filteredEvaluations: MutableList<ChildEvaluationSummaryObject> = mutableListOf()
    private var emptyState: EmptyState? = null
    private var evaluationOptions: List<EvaluationEntity> = listOf()
    private var alertDialog: DCAlertDialog? = null

    // Holds the child, class and evaluation filter state that is sent to FilterActivity and read
    // back from it.
    private val filterManager = FilterManager()

    lateinit var listener: Listener

    companion object {
        /**
         * Arguments bundle is empty; the fragment takes its data from the host activity instead.
         */
        fun newInstance(): AssessmentFragment {
            val args = Bundle()
            val fragment = AssessmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    // Fragment Life Cycle

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The fragment cannot read selected classes or report clicks without these interfaces, so
        // a wrong host fails at attach time.
        if (context !is AttendanceObservable)
            throw RuntimeException("$context must implement AttendanceObservable")
        attendanceObservable = context

        if (context !is Listener)
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        listener = context
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.fragment_assessment, container, false)
        baseFragmentListener.setFragmentTitle(getString(R.string.screen_assessments))
        return rootView
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Add assessemnts button
        buttonAddAssessment.setOnClickListener {
            listener.addAssessmentsClicked()
        }

        // RecyclerView
        assessmentsRecyclerView.also {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
        }

        // Adapter
        context?.let {
            // Set Search View Typeface
            ViewUtilities.setSearchViewFont(
                it, assessmentsSearchView, R.font.nunito
            )
            // Created only when a context exists; later methods call assessmentsAdapter directly,
            // so they rely on this having run.
            assessmentsAdapter = AssessmentsAdapter(it, filteredEvaluations, this)
            assessmentsRecyclerView.adapter = assessmentsAdapter
        }
        // Registered after the adapter exists, because onQueryTextChange notifies it.
        assessmentsSearchView.setOnQueryTextListener(this)

        // Starts inactive; reloadFilterButton switches it on once any filter is active.
        buttonFilterAssessment.isActivated = false
        buttonFilterAssessment.setOnClickListener {
            this@AssessmentFragment.showFilterView()
        }

        context?.let {
            emptyState = EmptyState(
                EmptyState.Companion.StateType.Assesment, it, rootView
            )
        }

        // The first load goes through the same path as a class change, so filters and the list are
        // built in one place.
        selectedClassesChanged()

        // Posted to the RecyclerView so it has laid out its rows before the tour runs; step three
        // targets the first row.
        if (WizardUtilities.showWizardsDialog() == 1 && WizardUtilities.showAssessmentsPageWizard()) {
            assessmentsRecyclerView.post { loadWizard() }
        }
    }

    override fun onPositiveButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Paired with removeObserver in onPause, so class changes are delivered only while the
        // fragment is on screen.
        attendanceObservable.registerObserver(this)
    }

    override fun onPause() {
        super.onPause()
        attendanceObservable.removeObserver(this)
    }

    // Overrides

    // Attendance Observer
    override fun selectedClassesChanged() {
        // Selected classes
        val classes = attendanceObservable.selectedClasses.toMutableList()
        // Cleared first so filter data from the previously selected classes does not carry over.
        filterManager.clear()
        context?.let {
            // The child filter starts with every child id in the selected classes, so nobody is
            // excluded at first.
            filterManager.implementChildFilterData(
                it,
                classes,
                ChildManager.getChildIds(classes.toTypedArray()).toMutableList()
            )
        }
        context?.let { filterManager.implementClassFilterData(it, classes, fromClassesIds = classes) }

        // Evaluations
        val eOptions = AssessmentManager.getAllEvaluations().toList()
        evaluationOptions = eOptions

        // This local list shadows the evaluationOptions field for the rest of the method.
        val evaluationOptions = mutableListOf<SelectableItemOption>()
        for (option in eOptions) {
            evaluationOptions.add(
                SelectableItemOption(option.evaluationId, option.name ?: "", false)
            )
        }

        // Makes the first evaluation the default. For example, with three evaluations only option
        // 0 starts selected; with none, nothing is selected.
        if (evaluationOptions.isNotEmpty())
            evaluationOptions[0].selected = true

        context?.let {
            // Single-select filter whose default is the first option's id, or an empty list when
            // no evaluation exists.
            filterManager.implementSelectableFilterData(
                it,
                evaluationOptions,
                getViewString(R.string.evaluation_filter),
                multiple = false,
                default = evaluationOptions.take(1).map { it.id })
        }

        // The first option is the only one selected at this point, so this resolves to the first
        // evaluation, or to null when no evaluation exists.
        val evaluationId = evaluationOptions.firstOrNull {
            return@firstOrNull it.selected
        }?.id


        // The repository is replaced only when an id resolves to a stored evaluation; otherwise
        // the earlier repository stays.
        evaluationId?.let { AssessmentManager.getEvaluationById(it) }
            ?.also { assessmentRepository = AssessmentBuilder.getRepository(it) }

        reloadFilterButton()
        loadChildren()
    }

    override fun attendanceStateChanged() {
    }

    override fun onNegativeButtonClicked(dialogType: Int) {
        alertDialog?.dismiss()
    }

    override fun onNeutralButtonClicked(dialogType: Int) {}

    // SearchView Listener
    override fun onQueryTextChange(query: String?): Boolean {
        filterAssessments(query)
        assessmentsAdapter.notifyDataSetChanged()
        return true
    }

    override fun onQueryTextSubmit(newText: String?): Boolean {
        // Returning false leaves submit handling to SearchView; filtering already happens on every
        // text change.
        return false
    }

    // Adapter Clicks
    override fun onAssessmentClicked(childEvaluation: ChildEvaluationSummaryObject) {
        // A child without age groups cannot be assessed, so a dialog is shown instead. It is kept
        // in alertDialog so the button callbacks can dismiss it.
        if (childEvaluation.child.ageGroupIds == null){
            // Show dialog
            alertDialog = DialogUtilities.showAlertDialog(this, DialogUtilities.AlertDialogType.AssessmentBirthDateKidMissing)
        } else {
            listener.assessmentClicked(childEvaluation)
        }

    }

    override fun syncStopped() {
        super.syncStopped()
        // Reloads after a sync so the rows reflect any newly synced data.
        loadData()
    }

    // Private methods
    private fun loadData() {
        loadChildren()
    }

    private fun loadChildren() {
        var filterData = filterManager.childFilterData

        val date = DateUtilities.today()

        children.clear()

        // With no child ids in the filter, children stays empty and ChildManager is not queried.
        if (filterData.childrenIds.size > 0) {
            children.addAll(ChildManager.getChildren(date, childIds = filterData.childrenIds.toTypedArray()))
        }

        loadAssessments()
    }

    private fun loadAssessments() {
        // Reads the selection from the filter state, which FilterActivity may have changed since
        // the default was set. With nothing selected, the list is emptied and the empty state is
        // shown before returning.
        val evaluationId = filterManager.selectableFilterData.options.firstOrNull {
            return@firstOrNull it.selected
        }?.id ?: run {
            filteredEvaluations.clear()
            assessmentsAdapter.notifyDataSetChanged()
            emptyState?.attach()
            return
        }


        // Resolves the repository again so that an evaluation picked in the filter screen takes
        // effect.
        AssessmentManager.getEvaluationById(evaluationId)
            ?.also { assessmentRepository = AssessmentBuilder.getRepository(it) }

        // The repository needs the current children before it can build summaries for them.
        assessmentRepository.setChildren(children)
        childEvaluations = assessmentRepository.getChildEvaluationSummaries()

        // Applies the current search text again, so a reload keeps the user's query in effect.
        val assessmentQuery = assessmentsSearchView?.query?.toString()
        filterAssessments(assessmentQuery)
        assessmentsAdapter.notifyDataSetChanged()

        if (filteredEvaluations.size == 0) {
            emptyState?.attach()
        } else {
            emptyState?.detach()
        }
    }

    // <---Wizard
    private fun loadWizard() {
        // Any exception while building the tour is printed and the tour is skipped.
        try {
            // Wizard step 1
            val wizardStep1 = generateShowCase(
                getString(R.string.wizard_add_assessment_title),
                getString(R.string.wizard_add_assessment_description),
                true,
                view = buttonAddAssessment
            )
            // With rows present the tour has three steps, ending on the first row. Without rows it
            // has two steps, and the search step is marked last.
            if (filteredEvaluations.isNotEmpty()) {
                // Wizard step 2
                val wizardStep2 = generateShowCase(
                    getString(R.string.wizard_search_assessment_title),
                    getString(R.string.wizard_search_assessment_description),
                    true,
                    view = assessmentsSearchView
                )
                // Wizard step 3
                val wizardStep3 = generateShowCase(
                    getString(R.string.wizard_assessment_item_title),
                    getString(R.string.wizard_assessment_item_description),
                    false,
                    isLast = true,
                    view = assessmentsRecyclerView.getChildAt(0)
                )
                BubbleShowCaseSequence().addShowCase(wizardStep1).addShowCase(wizardStep2)
                    .addShowCase(wizardStep3).show()
            } else {
                // Wizard step 2
                val wizardStep2 = generateShowCase(
                    getString(R.string.wizard_search_assessment_title),
                    getString(R.string.wizard_search_assessment_description),
                    true,
                    isLast = true,
                    view = assessmentsSearchView
                )
                BubbleShowCaseSequence().addShowCase(wizardStep1).addShowCase(wizardStep2).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun generateShowCase(
        title: String,
        text: String,
        isArrowTop: Boolean?,
        isLast: Boolean = false,
        view: View? = null
    ): BubbleShowCaseBuilder {
        val bubble = BubbleShowCaseBuilder(requireActivity()).title(title).description(text)
            .backgroundColor(getColor(R.color.colorPrimary)).textColor(getColor(R.color.white))
            .listener(object : BubbleShowCaseListener {
                // Tapping the dim background, the bubble or the target on the last step records
                // the wizard as shown and informs the listener; on earlier steps these taps only
                // dismiss the bubble.
                override fun onBackgroundDimClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.assessmentsPageWizardShown()
                        listener.assessmentsPageWizardLoaded()
                    }
                }

                override fun onBubbleClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.assessmentsPageWizardShown()
                        listener.assessmentsPageWizardLoaded()
                    }
                }

                // The close button ends the whole tour from any step and always informs the
                // listener.
                override fun onCloseActionImageClick(bubbleShowCase: BubbleShowCase) {
                    WizardUtilities.stopTour()
                    bubbleShowCase.finishSequence()
                    listener.assessmentsPageWizardLoaded()
                }

                override fun onTargetClick(bubbleShowCase: BubbleShowCase) {
                    bubbleShowCase.dismiss()
                    if (isLast) {
                        WizardUtilities.assessmentsPageWizardShown()
                        listener.assessmentsPageWizardLoaded()
                    }
                }
            })

        // A null value leaves the library's default arrow position.
        isArrowTop?.let {
            bubble.arrowPosition(if (it) BubbleShowCase.ArrowPosition.TOP else BubbleShowCase.ArrowPosition.BOTTOM)
        }
        view?.let {
            bubble.targetView(it)
        }
        return bubble
    }
    // Wizard--->

    // Filter
    private fun showFilterView() {
        // Copied into an ArrayList so it can be passed in the intent.
        var filters = ArrayList(filterManager.filters)
        startActivityForResult(FilterActivity.getIntent(DaycareApplication.context, filters), FilterActivity.REQUEST_CODE_FILTER)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result carrying data for the filter request updates state.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == FilterActivity.REQUEST_CODE_FILTER) {
            val currentFilters = data.extras!![FilterActivity.REQUEST_FILTER]!!

            // The returned filters are merged, then the button state and the list are refreshed.
            filterManager.syncChanges(currentFilters)
            reloadFilterButton()
            loadData()
        }
    }

    private fun filterAssessments(query: String?) {
        // Without a selected evaluation, filteredEvaluations is left unchanged.
        val evaluationId = filterManager.selectableFilterData.options.firstOrNull {
            return@firstOrNull it.selected
        }?.id ?: return


        // Ids of children whose data matches the query, as decided by CommonUtilities.
        val filtered = (CommonUtilities.filterChildren(children, query).map { it.childEntity.id })

        // A summary is kept when its child matched and at least one of its categories belongs to
        // the selected evaluation. For example, categories in evaluations 5 and 7 with 7 selected
        // means the summary is kept; categories with no stored record yield null and never match.
        childEvaluations.filter { assessment ->

            val evaluationIds = assessment.categories.map { category ->
                AssessmentManager.getEvaluationCategory(category.category.id)
                        ?.evaluationId
            }

            filtered.contains(assessment.child.childEntity.id) && evaluationIds.contains(evaluationId)
        }.also {
            filteredEvaluations.clear()
            filteredEvaluations.addAll(it)
        }
    }

    private fun reloadFilterButton() {
        // The button lights up as soon as any one filter reports that it is filtering.
        val isFiltering = filterManager.filters.any { it.isFiltering }
        buttonFilterAssessment.isActivated = isFiltering
    }
}
