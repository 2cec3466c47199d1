/*
 * Binds a list of child sickness records to RecyclerView rows, one row per record, so the row
 * count follows only the sickness list. For each row it finds the matching child in a separate
 * list by id to show photo and name. It then fills the sickness name and dates, plus optional
 * medicine, temperature, checkup time and observations, hiding each optional part when its value
 * is absent. Edit and delete taps go to the caller through the callback with that row's record,
 * and the adapter itself changes no data.
 */
package com.zenvatra.dcteachers.sickness

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildSicknessEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import java.util.Date
import java.util.Locale

class SicknessesAdapter(val context: Context, private val childSicknesses: List<ChildSicknessEntity>, private val children: List<ChildDto>, private val callback: SicknessesAdapterCallback) :
    RecyclerView.Adapter<SicknessesAdapter.ViewHolder>() {

    /**
     * Receives the record of the row whose edit or delete view was tapped. What happens next is
     * left wholly to the implementer.
     */
    interface SicknessesAdapterCallback {
        fun onSicknessEdit(childSickness: ChildSicknessEntity)
        fun onSicknessDelete(childSickness: ChildSicknessEntity)
    }

    override fun getItemCount(): Int {
        return childSicknesses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.sickness_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Every optional field is set both ways, shown or hidden, because RecyclerView reuses holders.
     * A row that once hid a field must show it again when it is rebound to a record that has one.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val childSickness = childSicknesses[position]
        // If several children share the id, the first is used. If none matches, the child's photo
        // and name are cleared; the rest of the row is still set.
        val dto = children.firstOrNull{it.childEntity.id == childSickness.childEntity?.id}

        if (dto != null){
            ImageUtilities.loadChildImageOntoView(context, holder.childImageView, dto, ImageUtilities.ImageSize.THUMBNAIL, true)
            // The counter is written only when a child is found. The else branch leaves whatever
            // text the reused holder already had.
            holder.counterTextView.text = "0"
            holder.childNameTextView.text = dto.contact?.fullName
        } else {
            holder.childImageView.setImageDrawable(null)
            holder.childNameTextView.text = null
        }
        holder.sicknessCardNameTextView.text = childSickness.sicknessEntity?.sicknessName
        // The same sicknessDate also feeds the detected line below, through a second DateUtilities
        // helper.
        holder.sicknessCardDateTextView.text = DateUtilities.geSimpleDateFormatForDisplay(context, childSickness.sicknessDate)
        // TextUtils.isEmpty is true for both null and "", so either hides the icon and the text. A
        // value of only spaces still shows.
        if (TextUtils.isEmpty(childSickness.medicament)) {
            holder.sicknessCardMedicineIcon.visibility = View.GONE
            holder.sicknessCardMedicineTextView.visibility = View.GONE
        } else {
            holder.sicknessCardMedicineIcon.visibility = View.VISIBLE
            holder.sicknessCardMedicineTextView.visibility = View.VISIBLE
            holder.sicknessCardMedicineTextView.text = childSickness.medicament
        }
        // A temperature of exactly 0.0 counts as not recorded, so 0.1 would still be shown. A
        // value such as 37.5 is formatted with the device's default locale, so the decimal
        // separator follows that locale.
        if (childSickness.temperature == 0.0) {
            holder.sicknessCardTemperatureIcon.visibility = View.GONE
            holder.sicknessCardTemperatureText.visibility = View.GONE
        } else {
            holder.sicknessCardTemperatureIcon.visibility = View.VISIBLE
            holder.sicknessCardTemperatureText.visibility = View.VISIBLE
            holder.sicknessCardTemperatureText.text = String.format(Locale.getDefault(),
                context.getString(R.string.temperature_celsius),
                childSickness.temperature)
        }
        holder.sicknessCardDetectedTextView.text = DateUtilities.getFormattedTime(childSickness.sicknessDate)

        // Copying the value into a local val lets Kotlin smart-cast it to non-null in the else
        // branch.
        val checkupDate: Date? = childSickness.checkupDate
        if (checkupDate == null) {
            holder.sicknessCardRemediationLabel.visibility = View.GONE
            holder.sicknessCardRemediationTextView.visibility = View.GONE
        } else {
            holder.sicknessCardRemediationLabel.visibility = View.VISIBLE
            holder.sicknessCardRemediationTextView.visibility = View.VISIBLE
            holder.sicknessCardRemediationTextView.text = DateUtilities.getFormattedTime(checkupDate)
        }

        // Unlike medicine and temperature, observations have no separate icon, so only the text
        // view is toggled.
        if (TextUtils.isEmpty(childSickness.observations)) {
            holder.sicknessCardObservationsTextView.visibility = View.GONE
        } else {
            holder.sicknessCardObservationsTextView.visibility = View.VISIBLE
            holder.sicknessCardObservationsTextView.text = childSickness.observations
        }

        // The listeners are replaced on every bind, so each closure captures the record for the
        // current position. A reused holder would otherwise report the record of the row it showed
        // before.
        holder.sicknessCardEdit.setOnClickListener { callback.onSicknessEdit(childSickness) }
        holder.sicknessCardDelete.setOnClickListener { callback.onSicknessDelete(childSickness) }
    }

    /**
     * All views are looked up once, when the holder is created, so binding does not repeat
     * findViewById. If an id is missing from sickness_row, the null result assigned to a non-null
     * property throws when the holder is built.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val childImageView: ImageView = view.findViewById(R.id.childImageView)
        val counterTextView: TextView = view.findViewById(R.id.childCounter)
        val childNameTextView: TextView = view.findViewById(R.id.childIconNameTextView)

        val sicknessCardNameTextView: TextView = view.findViewById(R.id.sicknessCardNameTextView)
        val sicknessCardDateTextView: TextView = view.findViewById(R.id.sicknessCardDateTextView)

        val sicknessCardMedicineIcon: View = view.findViewById<ImageView>(R.id.sicknessCardMedicineIcon)
        val sicknessCardMedicineTextView: TextView = view.findViewById(R.id.sicknessCardMedicineTextView)

        val sicknessCardTemperatureIcon: View = view.findViewById<ImageView>(R.id.sicknessCardTemperatureIcon)
        val sicknessCardTemperatureText: TextView = view.findViewById(R.id.sicknessCardTemperatureText)

        val sicknessCardDetectedTextView: TextView = view.findViewById(R.id.sicknessCardDetectedTextView)

        val sicknessCardRemediationLabel: TextView = view.findViewById(R.id.sicknessCardRemediationLabel)
        val sicknessCardRemediationTextView: TextView = view.findViewById(R.id.sicknessCardRemediationTextView)

        val sicknessCardObservationsTextView: TextView = view.findViewById(R.id.sicknessCardObservationsTextView)

        val sicknessCardEdit: View = view.findViewById<RelativeLayout>(R.id.sicknessCardEdit)
        val sicknessCardDelete: View = view.findViewById<RelativeLayout>(R.id.sicknessCardDelete)
    }
}
