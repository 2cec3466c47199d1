/*
 * Shows a daily agenda form for a set of selected children inside a WebView, and lets the user
 * move between dates. The form's HTML comes from the stored daily form. After each page load,
 * loadForm pushes the config, populate data, meal rows, meal options and read-only flag into the
 * page's engine object, then builds the form. onResume sets this up in order:
 * loadMealsDateSelector fetches the daily form and sets up the date picker, then loadData prepares
 * the WebView and the child picker or preview. The list of selected child ids is shared by the
 * JavaScript bridge, the child picker and the single-child population step.
 */
package com.zenvatra.dcteachers.Agenda

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient

import com.zenvatra.dcteachers.BuildConfig
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.child.ChildrenSelectAdapter
import com.zenvatra.dcteachers.child.ChildrenSelectFragment
import com.zenvatra.dcteachers.database.model.DailyFormEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.DailyFormManager
import com.zenvatra.dcteachers.manager.MealsManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.TimberUtils
import com.zenvatra.dcteachers.utils.fastLog

import java.util.Date

import kotlinx.android.synthetic.main.fragment_agenda.*

import org.json.JSONArray
import org.json.JSONObject

/**
 * The hosting context must implement both Listener and AttendanceObservable, otherwise onAttach
 * throws.
 */
class AgendaFragment : BaseFragment(), AttendanceObserver, ChildrenSelectFragment.Listener {

    private val agendaJsonManager = AgendaJsonManager()

    /**
     * Passed to engine.setReadOnly on every loadForm and reset to false whenever a date is picked;
     * nothing in this class sets it to true.
     */
    private var isReadOnly = false
    /**
     * Children resolved from selectedChildrenIds for today's date; only the portrait preview and
     * the landscape selection handler use them.
     */
    private var selectedChildren: List<ChildDto> = emptyList()
    /**
     * This same list object is passed to JavascriptInterface in loadData, and all later updates
     * clear and refill it in place.
     */
    private val selectedChildrenIds = mutableListOf<Int>()
    /**
     * Reloaded on every loadMealsDateSelector. When it is null, no HTML is loaded and the engine
     * calls receive the literal text null from string templates.
     */
    private var dailyFormEntity: DailyFormEntity? = null
    private var calendar = DateUtilities.getCalendar()
    /**
     * Starts at today and changes only through the date picker; it drives both the daily meals
     * lookup and single-child population.
     */
    private var agendaDate = DateUtilities.today()

    /**
     * An empty selection hides the form in landscape, but in portrait it pops the back stack and
     * sends the user to the children screen. A non-empty selection reloads the form only in
     * landscape; in portrait the form is built by onPageFinished instead.
     */
    private fun childrenSelectionChanged() {

        val childCount = selectedChildrenIds.size
        if (childCount == 0) {
            if (isLandscape()) {
                webView?.visibility = View.GONE
            } else {
                requireActivity().supportFragmentManager.popBackStack()
                listener.goToAgendaChildren()
            }
        } else {
            if (isLandscape()) {
                if (webView != null) {
                    webView.visibility = View.VISIBLE
                    fastLog("reloading form")
                    loadForm()
                }
            }
        }
    }


    /**
     * Any orientation other than portrait counts as landscape.
     */
    private fun isLandscape(): Boolean {
        return !DaycareApplication.isPortrait()
    }

    /**
     * Must run before loadData, because it assigns the dailyFormEntity that loadData reads for the
     * HTML.
     */
    private fun loadMealsDateSelector(calendarDate: Date) {

        dailyFormEntity = DailyFormManager.getDailyForm()

        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

        dateSelector.dateFormat = "yyyy-MM-dd"
        dateSelector.step = 7
        dateSelector.preferedUppercasingText = true

        // Runs on each picked date: it blanks the page first so the old form is dropped, stores
        // the new date, reloads the HTML, then builds the form. The new page's onPageFinished
        // builds it again.
        dateSelector.setDate(calendarDate, null, null) { it ->
            webView.loadUrl("about:blank")
            refreshBottomSheet()
            this.calendar = DateUtilities.getCalendar(it)
            this.agendaDate = it
            this.isReadOnly = false
            dailyFormEntity?.agendaHTML?.let {
                // Base64 encoding with the base64 encoding argument keeps loadData from misreading
                // characters such as '#' or '%' in raw HTML.
                webView.loadData(
                    Base64.encodeToString(
                        it.toByteArray(),
                        Base64.DEFAULT
                    ), "text/html; charset=UTF-8", "base64"
                )
            }
            loadForm()
        }
    }

    private fun refreshBottomSheet() {
        listener.agendaRefreshBottomSheet()
    }

    /**
     * Every finished page triggers loadForm through onPageFinished, including about:blank, so the
     * form is rebuilt on each load.
     */
    private fun loadData() {

        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                loadForm()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                view?.loadUrl(url)
                return false
            }
        }

        // Exposed to the page's scripts under the name Android, together with this fragment and
        // the shared id list.
        webView.addJavascriptInterface(
            JavascriptInterface(this,selectedChildrenIds),
            "Android"
        )

        webView.loadUrl("about:blank")

        dailyFormEntity?.agendaHTML?.let {
            webView.loadData(
                Base64.encodeToString(it.toByteArray(), Base64.DEFAULT),
                "text/html; charset=UTF-8", "base64"
            )
        }




        // In landscape, a multi-select card picker preselected with the current ids replaces
        // whatever is in requestChildrenContainer on each resume. In portrait, a preview strip
        // shows the resolved children instead.
        if (isLandscape()) {
            if (requestChildrenContainer != null) {
                childrenSelectFragment = ChildrenSelectFragment.newInstance(
                    ChildrenSelectAdapter.SelectionType.Multiple,
                    ChildrenSelectAdapter.ViewMode.Card,
                    selectedChildrenIds
                )
                childrenSelectFragment?.removeHeader()
                childrenSelectFragment?.let {
                    childFragmentManager
                        .beginTransaction()
                        .replace(com.zenvatra.dckidling_teacher.R.id.requestChildrenContainer, it)
                        .commit()
                }
            }
        } else {
            agendaItemsChildrenPreview.clear()
            agendaItemsChildrenPreview.loadChildren(selectedChildren)
        }


    }

    /**
     * Returns a JSON array string of {id, value, localKey} for agendaDate; for two meals it looks
     * like [{"id":3,"value":"Lunch","localKey":...},{...}]. A null mealEntity leaves out "value",
     * because JSONObject.put with a null value removes the key.
     */
    fun getDailyMeals(): String {
        val dailyMeals = MealsManager.getDailyMealsByDate(agendaDate).toList()
        val arrayDailyMeal = JSONArray()
        TimberUtils.info("Daily Meals ${dailyMeals.size}")
        for (item in dailyMeals) {
            val meal = JSONObject().apply {
                put("id", item.mealId)
                put("value", item.mealEntity?.mealName)
                put("localKey", item.localKey)
            }
            arrayDailyMeal.put(meal)
        }
        TimberUtils.info("DailyMeals ${dailyMeals.size}")
        return arrayDailyMeal.toString()
    }

    /**
     * Read-only view of the agenda date currently shown.
     */
    val date: Date
        get() = agendaDate

    /**
     * Returns all meals regardless of date, in the same shape as getDailyMeals; the result feeds
     * engine.injectOptions('customMeals', ...).
     */
    fun getMeals(): String {
        val meals = MealsManager.getMeals().toList()
        val arrayMeals = JSONArray()
        TimberUtils.info("Meals ${meals.size}")
        for (item in meals) {
            val meal = JSONObject().apply {
                put("id", item.mealId)
                put("value", item.mealName)
                put("localKey", item.localKey)
            }
            arrayMeals.put(meal)
        }
        TimberUtils.info("Meals ${meals.size}")
        return arrayMeals.toString()
    }


    /**
     * Calls run in a fixed order: config, populate source, meal rows, meal options, read-only
     * flag, then buildForm. Both branches issue the same scripts and differ only in
     * evaluateJavascript versus javascript: URLs. With no meals the rows call becomes
     * engine.injectRows('meals',[]).
     */
    private fun loadForm() {
        // Nothing to build until the web view exists
        val webView = webView ?: return

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            webView.evaluateJavascript("javascript:${"engine.setConfig(${dailyFormEntity?.agendaConfigAndBody?.first})"}",null)
            webView.evaluateJavascript("javascript:${"engine.setPopulate(${dailyFormEntity?.agendaConfigAndBody?.second})"}",null)
            webView.evaluateJavascript("javascript:${"engine.injectRows('meals'," + getDailyMeals() + ")"}",null)
            webView.evaluateJavascript("javascript:${"engine.injectOptions('customMeals'," + getMeals() + ")"}",null)
            webView.evaluateJavascript("javascript:${"engine.setReadOnly($isReadOnly)"}",null)
            webView.evaluateJavascript("javascript:${"engine.buildForm(config, true)"}",null)

            // Saved values are fetched only when exactly one child is selected; with several
            // children the form is built without them. An empty result skips populate after the
            // values are cleared.
            if(selectedChildrenIds.size==1){
                val child = selectedChildrenIds[0]
                val json = agendaJsonManager.handleDataPopulation(child, agendaDate, dailyFormEntity?.dailyFormId)
                webView.evaluateJavascript("javascript:${"engine.clearValuesJson('')"}",null)
                if(json.isNotEmpty()){
                    webView.loadUrl("javascript:${"engine.populate($json)"}")
                }
            }
        } else {
            webView.loadUrl("javascript:${"engine.setConfig(${dailyFormEntity?.agendaConfigAndBody?.first})"}")
            webView.loadUrl("javascript:${"engine.setPopulate(${dailyFormEntity?.agendaConfigAndBody?.second})"}")
            webView.loadUrl("javascript:${"engine.injectRows('meals'," + getDailyMeals() + ")"}")
            webView.loadUrl("javascript:${"engine.injectOptions('customMeals'," + getMeals() + ")"}")
            webView.loadUrl("javascript:${"engine.setReadOnly($isReadOnly)"}")
            webView.loadUrl("javascript:${"engine.buildForm(config, true)"}")

            if(selectedChildrenIds.size==1){
                val child = selectedChildrenIds[0]
                val json = agendaJsonManager.handleDataPopulation(child, agendaDate, dailyFormEntity?.dailyFormId)
                webView.loadUrl("javascript:${"engine.clearValuesJson('')"}")
                if(json.isNotEmpty()){
                    webView.loadUrl("javascript:${"engine.populate($json)"}")
                }
            }
        }


        // Hidden as soon as the scripts are issued.
        progressBar?.visibility = View.GONE
    }

    /**
     * Deselects everything in the picker and empties the ids and preview. It then runs the
     * empty-selection path, which hides the form in landscape.
     */
    private fun clearChildrenSelection() {
        childrenSelectFragment?.selectDeselectAll(false)
        selectedChildrenIds.clear()
        agendaItemsChildrenPreview.clear()
        childrenSelectionChanged()
    }

    interface Listener {
        fun goToAgendaChildren()
        fun agendaRefreshBottomSheet()
    }

    /**
     * Assigned in onAttach from the host context.
     */
    private lateinit var listener: Listener

    private lateinit var attendanceObservable: AttendanceObservable

    /**
     * Checks both interfaces before calling super and throws a RuntimeException naming the missing
     * one.
     */
    override fun onAttach(context: Context) {
        if (context is Listener) {
            this.listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
        if (context is AttendanceObservable) {
            this.attendanceObservable = context
        } else {
            throw RuntimeException("$context must implement AttendanceObservable")
        }
        super.onAttach(context)
    }

    private var childrenSelectFragment: ChildrenSelectFragment? = null

    /**
     * Ids come from the arguments first; saved state, when present, clears and replaces them, so a
     * restored selection wins. Children are then resolved for today.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            selectedChildrenIds.addAll(it.getIntArray(ARGS_CHILDREN_IDS)?.toList() ?: emptyList())
        }

        savedInstanceState?.let {
            val savedSelectedIds = it.getIntArray(ARGS_CHILDREN_IDS)
            savedSelectedIds?.let { ids ->
                selectedChildrenIds.apply {
                    clear()
                    addAll(ids.toTypedArray())
                }
            }
        }


        // Today is used here, not agendaDate.
        val date = DateUtilities.today()
        selectedChildren = ChildManager.getChildren(date, childIds = selectedChildrenIds.toTypedArray())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_agenda, container, false)

        this.baseFragmentListener.setFragmentTitle(getString(R.string.screen_agenda))

        return view
    }

    /**
     * Registers for attendance events, loads the daily form and date picker, then sets up the
     * WebView and shows the progress bar. If nothing is selected in portrait,
     * childrenSelectionChanged then leaves this screen.
     */
    override fun onResume() {

        super.onResume()
        this.attendanceObservable.registerObserver(this)
        loadMealsDateSelector(agendaDate)
        loadData()
        progressBar.animate()
        progressBar.visibility =View.VISIBLE
        childrenSelectionChanged()
        this.baseFragmentListener.updateSyncVisibility(false)

    }

    /**
     * Unregisters the observer and blanks the page so the form is not kept while paused, then
     * refreshes the bottom sheet.
     */
    override fun onPause() {
        super.onPause()
        this.attendanceObservable.removeObserver(this)
        if (webView != null) {
            fastLog("onPause ====> unload page")
            webView!!.loadUrl("about:blank")
        }
        refreshBottomSheet()
    }

    /**
     * Uses the same key as the arguments, so onCreate reads both sources the same way.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putIntArray(ARGS_CHILDREN_IDS, selectedChildrenIds.toIntArray())
    }

    /**
     * Attendance changes need no action here.
     */
    override fun attendanceStateChanged() {
    }

    /**
     * Only in landscape, the selection is cleared one second after the class selection changes.
     */
    override fun selectedClassesChanged() {
        if (isLandscape()) {
            Handler(Looper.getMainLooper()).postDelayed({
                // Back or a rotation within the second leaves no view to clear.
                if (view != null) clearChildrenSelection()
            }, 1000)
        }
    }

    /**
     * Only handled in landscape. It replaces the shared ids in place, resolves and previews the
     * children, then hides the form or reloads it.
     */
    override fun onChildrenSelectionChanged(childIds: List<Int>) {
        if (isLandscape()) {
            selectedChildrenIds.apply {
                clear()
                addAll(childIds)
            }
            val date = DateUtilities.today()
            selectedChildren = ChildManager.getChildren(date, childIds = selectedChildrenIds.toTypedArray())
            agendaItemsChildrenPreview.clear()
            agendaItemsChildrenPreview.loadChildren(selectedChildren)
            childrenSelectionChanged()
        }
    }

    /**
     * No action needed when the picker finishes loading.
     */
    override fun onChildrenLoaded() {
    }

    /**
     * Single-child selection events are ignored; only the list overload is handled.
     */
    override fun onChildrenSelectionChanged(childId: Int?) {
    }



    companion object {
        private const val ARGS_CHILDREN_IDS = "ChildrenIds"
        /**
         * The Bundle is attached before the ids are put, which works because the fragment holds
         * the same Bundle object.
         */
        fun newInstance(selectedChildIds: List<Int>): AgendaFragment {
            val args = Bundle()
            val fragment = AgendaFragment()
            fragment.arguments = args
            args.putIntArray(ARGS_CHILDREN_IDS, selectedChildIds.toIntArray())
            return fragment
        }
    }
}
