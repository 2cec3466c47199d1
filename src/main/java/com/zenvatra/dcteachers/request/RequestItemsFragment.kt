/*
 * Shows the request items for a set of children, lets the user select items and pick a date, then
 * stores one request per selected item and child. Child ids arrive in the arguments bundle, and
 * onCreate turns them into today's children and builds DTOs from the stored request items. The
 * adapter reports selection changes back here, and these toggle the save button. When saving, the
 * combined result of every addRequest call decides whether the host is notified, an alert is
 * shown, or both happen.
 */
package com.zenvatra.dcteachers.request

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.RequestItemEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.dto.RequestItemDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.RequestManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities
import com.zenvatra.dcteachers.utils.DialogUtilities.AlertDialogType
import com.zenvatra.dcteachers.widget.DCAlertDialog
import com.zenvatra.dcteachers.widget.DCChildrenListPreview
import com.zenvatra.dcteachers.widget.DCDateSelector

class RequestItemsFragment : BaseFragment(), RequestItemsAdapter.Listener, DCAlertDialog.Listener {
    /**
     * Set in onAttach, so it is available before any click handler runs.
     */
    private lateinit var listener: Listener
    private var _alertDialog: DCAlertDialog? = null

    private var selectedChildren = listOf<ChildDto>()
    private var requestItemEntities = listOf<RequestItemEntity>()
    /**
     * This list is cleared and refilled in place and never reassigned, so the object handed to the
     * adapter in onCreateView stays the same one.
     */
    private var requestItems = mutableListOf<RequestItemDto>()

    private lateinit var adapter: RequestItemsAdapter

    companion object {
        private const val ARG_CHILD_IDS = "ARG_CHILD_IDS"

        // region Creators
        fun newInstance(childIds: List<Int>): RequestItemsFragment {
            val fragment = RequestItemsFragment()
            val args = Bundle()
            // Bundles store primitive int arrays, so the list is copied element by element. An
            // empty list gives an empty array.
            val intArray = IntArray(childIds.size)
            for (i in childIds.indices) {
                intArray[i] = childIds[i]
            }
            args.putIntArray(ARG_CHILD_IDS, intArray)
            fragment.arguments = args
            return fragment
        }
        // endregion
    }

    // region Load
    private fun loadRequestDTOs() {
        // Rebuilds the DTOs from the entities loaded in onCreate. Any selections or comments made
        // in the UI are discarded, which is how reset works.
        requestItems.clear()

        requestItems.addAll(requestItemEntities.map { RequestItemDto(it) })
    }

    private fun loadSaveButton() {
        // The button is enabled only when at least one item is selected, so an empty list leaves
        // it disabled. It needs the view, so it may run only after onCreateView.
        requireView().findViewById<Button>(R.id.requestItemsButtonSave).isEnabled = requestItems.any { it.isSelected }
    }
    // endregion

    // region Interface
    interface Listener {
        fun requestsSaved()
    }
    // endregion

    // region Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A host that does not implement Listener fails at attach time instead of later, when
        // saving.
        if (context is Listener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, selectedChildren stays empty.
        arguments?.let {args ->
            selectedChildren = ChildManager.getChildren(date = DateUtilities.today(), childIds = args.getIntArray(ARG_CHILD_IDS)?.toTypedArray())
        }

        requestItemEntities = RequestManager.getRequestItems().toList()
        loadRequestDTOs()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_request_items, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_add_requests))

        context?.let { adapter = RequestItemsAdapter(it, requestItems, this) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<DCChildrenListPreview>(R.id.requestItemsChildrenPreview).loadChildren(selectedChildren)

        requireView().findViewById<Button>(R.id.requestItemsButtonSave).setOnClickListener {
            // allSaved stays true only if every addRequest returned true, and noneSaved only if
            // every call returned false. For example, 2 items × 3 children make 6 calls. If 4
            // succeed, both flags end false and the "some existing" branch runs. If no call
            // happens at all, such as with no children, both stay true and the allSaved branch
            // wins.
            var allSaved = true
            var noneSaved = true

            val selectedRequests = adapter.requestItems.filter { it.isSelected }

            // The date is read from the selector for each call, so every request gets whatever
            // date is currently shown.
            selectedRequests.forEach { request ->
                selectedChildren.asSequence().map { child -> RequestManager.addRequest(child.childEntity.id, request.requestItem, requireView().findViewById<DCDateSelector>(R.id.requestItemsDateSelector).date, request.comments) }.forEach { saved ->
                    allSaved = allSaved && saved
                    noneSaved = noneSaved && !saved
                }
            }
            if (allSaved) listener.requestsSaved()
            else if (noneSaved) {
                // When every add failed, the host is not notified, so the screen stays open behind
                // the alert.
                _alertDialog = DialogUtilities.showAlertDialog(this, AlertDialogType.RequestAddAllExisting)
            } else {
                _alertDialog = DialogUtilities.showAlertDialog(this, AlertDialogType.RequestAddSomeExisting)
                // On partial success the alert is shown and the host is notified as well.
                listener.requestsSaved()
            }
        }

        requireView().findViewById<Button>(R.id.requestItemsButtonReset).setOnClickListener {
            loadRequestDTOs()
            loadSaveButton()
            adapter.notifyDataSetChanged()
        }

        requireView().findViewById<RecyclerView>(R.id.requestItemsRecyclerView).apply {
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)

            this@RequestItemsFragment.context?.let { adapter = this@RequestItemsFragment.adapter }
        }

        val today = DateUtilities.today()
        val tomorrow = DateUtilities.dateByAddingDays(1)

        // The selector starts on tomorrow. Its change callback is empty, because the date is only
        // read when saving.
        requireView().findViewById<DCDateSelector>(R.id.requestItemsDateSelector).setDate(tomorrow, today) { }

        // Sets the initial button state from the freshly loaded DTOs.
        loadSaveButton()
    }
    // endregion

    // region Adapter
    override fun requestItemSelectionChanged() {
        loadSaveButton()
    }
    // endregion

    // region Alert Dialog
    override fun onNegativeButtonClicked(dialogType: Int) {
        // Both buttons just dismiss the last dialog shown, whatever dialogType it has.
        _alertDialog?.dismiss()
    }

    override fun onPositiveButtonClicked(dialogType: Int) {
        _alertDialog?.dismiss()
    }

    @Suppress("EmptyMethod")
    override fun onNeutralButtonClicked(dialogType: Int) {
    }
    // endregion
}
