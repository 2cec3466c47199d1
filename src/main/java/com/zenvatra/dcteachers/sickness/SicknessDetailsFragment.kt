/*
 * Shows a form that records a sickness for one child, either as a new record or as an edit of an
 * existing one. onCreate reads the arguments to find the target: a child id for a new record, or a
 * child-sickness id whose record and child are looked up through SicknessManager and ChildManager.
 * onViewCreated fills the child header and the sickness-type spinner and wires the checkup
 * checkbox, Save and Reset. It then calls loadView, which fills the fields from the record or from
 * defaults. Save checks the temperature, edits or adds through SicknessManager, and then tells the
 * host through Listener.sicknessSaved.
 */
package com.zenvatra.dcteachers.sickness

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.zenvatra.dcteachers.database.model.SicknessEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.SicknessManager
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.widget.DCTimePickerTextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.Date

class SicknessDetailsFragment : BaseFragment() {

    private lateinit var listener: Listener
    private lateinit var selectedChild: ChildDto
    /**
     * This is non-null only in edit mode, where it chooses editSickness over addSickness on Save
     * and chooses which branch loadView fills.
     */
    private var childSickness: ChildSicknessEntity? = null
    /**
     * Loaded once in onCreate. When the list is empty, no adapter is created and Save does
     * nothing.
     */
    private var sicknessEntities = listOf<SicknessEntity>()
    private lateinit var adapter: SicknessSpinnerAdapter

    companion object {
        private const val ARG_CHILD_ID = "ARG_CHILD_ID"
        private const val ARG_CHILD_SICKNESS_ID = "ARG_CHILD_SICKNESS_ID"

        fun newInstance(childId: Int): SicknessDetailsFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_CHILD_ID, childId)

            return SicknessDetailsFragment().apply {
                arguments = bundle
            }
        }


        /**
         * Only the record id is stored, so ARG_CHILD_ID is missing and reads back as 0 in
         * onCreate, which selects the edit path.
         */
        fun newInstance(childSickness: ChildSicknessEntity): SicknessDetailsFragment {
            val bundle = Bundle()
            bundle.putInt(ARG_CHILD_SICKNESS_ID, childSickness.id)
            return SicknessDetailsFragment().apply {
                arguments = bundle
            }
        }
    }

    interface Listener {
        fun sicknessSaved()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is Listener) {
            throw RuntimeException(context.toString() + " must implement " + Listener::class.qualifiedName)
        }
        this.listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so a 0 here means the fragment was built
            // from the ChildSicknessEntity overload.
            var childId = it.getInt(ARG_CHILD_ID)

            if (childId == 0) {
                //We are editing an existing sickness
                val childSicknessId = it.getInt(ARG_CHILD_SICKNESS_ID)
                childSickness = SicknessManager.getChildSickness(childSicknessId)
                // If the record or its child is not found, childId falls back to 0 and the lookup
                // below runs with 0.
                childId = childSickness?.childEntity?.id ?: 0
            }

            // selectedChild is set only when arguments exist, so onViewCreated depends on the
            // fragment having been built through newInstance.
            selectedChild = ChildManager.getChild(DateUtilities.today(), childId)
        }

        sicknessEntities = SicknessManager.getSicknesses().toList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_sickness_details, container, false)

        val title = getString(R.string.screen_add_sickness)
        baseFragmentListener.setFragmentTitle(title)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        context?.let { ctx ->
            val imageView =  requireView().findViewById<ImageView>(R.id.childSmallImageView)
            ImageUtilities.loadChildImageOntoView(ctx, imageView, selectedChild, ImageUtilities.ImageSize.THUMBNAIL, true)

            requireView().findViewById<TextView>(R.id.childIconNameSmallTextView).text = selectedChild.contact?.fullName

            // With no sickness types the spinner gets no adapter, and the Save handler's
            // isInitialized check then makes Save return early.
            if (!sicknessEntities.isEmpty()) {
                adapter = SicknessSpinnerAdapter(ctx, R.layout.spinner_view, sicknessEntities)
                requireView().findViewById<AppCompatSpinner>(R.id.sicknessDetailsSicknessType).adapter = adapter

            }
        }

        // Checking the box shows the checkup picker and presets it to now. Unchecking hides it and
        // clears its date, so Save passes a null checkup date.
        requireView().findViewById<AppCompatCheckBox>(R.id.sicknessDetailsRemediationCheckBox).setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsRemediation).visibility = View.VISIBLE
                requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsRemediation).date = Date()
            } else {
                requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsRemediation).visibility = View.GONE
                requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsRemediation).date = null
            }
        }

        requireView().findViewById<Button>(R.id.sicknessDetailsButtonSave).setOnClickListener {
            if (!::adapter.isInitialized) return@setOnClickListener
            val childId = selectedChild.childEntity.id
            // The adapter is indexed by the spinner position, which loadView always sets to 0 or
            // higher.
            val sicknessEntity = adapter.getItem(requireView().findViewById<AppCompatSpinner>(R.id.sicknessDetailsSicknessType).selectedItemPosition)
            val diagnosisDate = requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsDetected).date
            val medicament = requireView().findViewById<AppCompatEditText>(R.id.sicknessDetailsMedicament).text.toString()
            val observations = requireView().findViewById<AppCompatEditText>(R.id.sicknessDetailsObservations).text.toString()
            val checkupDate = requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsRemediation).date

            // An empty temperature is stored as 0.0; a given one must lie between 36 and 42
            var isTemperatureRight = true
            var temperature = 0.0
            if (!requireView().findViewById<TextInputEditText>(R.id.sicknessDetailsTemperature).text.isNullOrEmpty()) {
                // Text that fails to parse becomes 0.0 and then fails the range check. For
                // example, 37.5 passes, while 35.9 or "abc" shows the error and moves focus to the
                // field.
                temperature = requireView().findViewById<TextInputEditText>(R.id.sicknessDetailsTemperature).text.toString().toDoubleOrNull() ?: 0.0
                if (temperature < 36 || temperature > 42) {
                    requireView().findViewById<TextInputLayout>(R.id.sicknessDetailsTemperatureLayout).error = getString(R.string.temperature_error_text)
                    requireView().findViewById<TextInputEditText>(R.id.sicknessDetailsTemperature).requestFocus()
                    isTemperatureRight = false
                }
            }

            // Nothing is saved and the host is not notified when the diagnosis date is null or the
            // temperature is out of range.
            diagnosisDate?.let { dd ->
                if(isTemperatureRight) {
                    // An existing record is edited in place; otherwise a new sickness is added for
                    // the child.
                    childSickness?.let { cs ->
                        SicknessManager.editSickness(cs, childId, sicknessEntity, dd, temperature, medicament, observations, checkupDate)
                    } ?: kotlin.run {
                        SicknessManager.addSickness(childId, sicknessEntity, dd, temperature, medicament, observations, checkupDate)
                    }
                    listener.sicknessSaved()
                }


            }
        }

        // Reset discards unsaved input by re-running loadView: defaults for a new record, the
        // stored values for an edit.
        requireView().findViewById<Button>(R.id.sicknessDetailsButtonReset).setOnClickListener {
            loadView()
        }

        // This runs after the listeners are wired, so the setChecked calls in loadView also
        // trigger the checkbox listener's show and hide logic.
        loadView()
    }

    private fun loadView() {
        if (childSickness == null) {
            requireView().findViewById<AppCompatSpinner>(R.id.sicknessDetailsSicknessType).setSelection(0)
            requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsDetected).date = Date()
            requireView().findViewById<TextInputEditText>(R.id.sicknessDetailsTemperature).setText(null)
            requireView().findViewById<AppCompatEditText>(R.id.sicknessDetailsMedicament).setText(null)
            requireView().findViewById<AppCompatCheckBox>(R.id.sicknessDetailsRemediationCheckBox).setChecked(false)
            requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsRemediation).date = null
            requireView().findViewById<AppCompatEditText>(R.id.sicknessDetailsObservations).setText(null)
        } else {
            childSickness?.let { cs ->
                val selectedIndex = sicknessEntities.map { it.id }.indexOf(cs.sicknessEntity?.id)
                requireView().findViewById<AppCompatSpinner>(R.id.sicknessDetailsSicknessType).setSelection(maxOf(selectedIndex, 0))
                requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsDetected).date = cs.sicknessDate
                // A stored 0.0 means no temperature was given, so the field is left empty,
                // matching how Save stores an empty field.
                requireView().findViewById<TextInputEditText>(R.id.sicknessDetailsTemperature).setText(if(cs.temperature > 0.0) {cs.temperature.toString()} else null)
                requireView().findViewById<AppCompatEditText>(R.id.sicknessDetailsMedicament).setText(cs.medicament)

                requireView().findViewById<AppCompatCheckBox>(R.id.sicknessDetailsRemediationCheckBox).setChecked(cs.checkupDate != null)
                // This must follow setChecked, because checking the box fires the listener that
                // sets the picker to now, and this line replaces that with the stored date.
                requireView().findViewById<DCTimePickerTextView>(R.id.sicknessDetailsRemediation).date = cs.checkupDate
                requireView().findViewById<AppCompatEditText>(R.id.sicknessDetailsObservations).setText(cs.observations)
            }
        }
    }
}
