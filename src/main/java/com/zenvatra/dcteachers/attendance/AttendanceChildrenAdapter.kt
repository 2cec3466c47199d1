/*
 * Renders one attendance row per child in a RecyclerView, showing the child's photo, status icons,
 * class name and an on/off/neutral switch that reflects the child's attendance status. When the
 * switch is turned off, showReasonsDialog asks for an absence reason, a checkout or a cancel. The
 * choice goes to the onAttendanceStateChanged callback, and the row is rebound. cardBorderWidth is
 * written in onCreateViewHolder and read in onBindViewHolder to indent the photo of off-schedule
 * children. Tapping the photo card forwards the child's id to the listener.
 */
package com.zenvatra.dcteachers.attendance

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.view.MarginLayoutParamsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.manager.PresenceManager
import com.zenvatra.dcteachers.manager.TrackingsManager
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.getString
import com.zenvatra.dcteachers.utils.invisible
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.widget.DCSwitch

import kotlin.Pair

/**
 * onAttendanceStateChanged receives the child, a switch state attribute, the resulting status and
 * a reason id. Only the OK button of the reasons dialog can supply a non-null id. The PRESENT,
 * CHECKED_OUT and UNKNOWN paths pass null.
 */
class AttendanceChildrenAdapter(
    val context: Context,
    private val children: List<ChildDto>,
    private val listener: AttendanceBottomSheet.Listener,
    private val onAttendanceStateChanged: (ChildDto, Int, Constants.ChildAbsenceStatus, Int?) -> Unit
) : RecyclerView.Adapter<AttendanceChildrenAdapter.ViewHolder>() {
    /**
     * Pixel width read from R.dimen.border_large and truncated to Int. It stays 0 until the first
     * onCreateViewHolder runs. Rows are bound only after a holder has been created, so
     * OFF_SCHEDULE rows see the real value.
     */
    private var cardBorderWidth: Int = 0

    override fun getItemCount() = children.count()

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val child = children[position]
        // The check-in state is read once per bind and captured by the switch listener. The
        // dialog's checkout button therefore follows the state as of the last bind, not the moment
        // of the tap.
        val childCheckInByDay =
            TrackingsManager.getChildTrackingCheckInByDay(child.childEntity.childId)
        val hasCheckIn = childCheckInByDay?.checkInDate != null

        // A failed image load is only logged, so the rest of the row still binds.
        try {
            ImageUtilities.loadChildImageOntoView(
                context,
                holder.childImageView,
                child,
                ImageUtilities.ImageSize.THUMBNAIL,
                true
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Icons View
        if (child.hasBirthdayToday()) {
            holder.ivHasBirthday.show()
        } else holder.ivHasBirthday.invisible()

        // The agenda and media icons mark missing work and are shown only for children available
        // today. For example, an available child with no agenda filled and not tagged shows both
        // icons. An unavailable child shows neither.
        if (child.isAvailableToday) {
            if (child.hasAgendaFilled) {
                holder.ivAgenda.invisible()
            } else {
                holder.ivAgenda.show()
            }

            if (child.isTagged) {
                holder.ivMedia.invisible()
            } else {
                holder.ivMedia.show()
            }
        } else {
            holder.ivAgenda.invisible()
            holder.ivMedia.invisible()
        }

        if (child.hasDueRequests()) {
            holder.ivRequest.show()
        } else {
            holder.ivRequest.invisible()
        }

        if (child.hasMedicalIssues()) {
            holder.ivMedicalIssue.show()
        } else {
            holder.ivMedicalIssue.invisible()
        }

        // Reset on every bind because holders are recycled between children.
        holder.counterTextView.text = "0"
        holder.childNameTextView.text = child.contact?.fullName
        holder.attendanceChildAge.text = child.classEntity?.className
        // The listener is detached before setState runs. Any notification from the state set
        // below, or the recycled holder's old lambda bound to another child, then cannot trigger a
        // callback.
        holder.attendanceChildSwitch.setOnStateChangedListener(null)
        val layoutParams = holder.attendanceChildImageContainer.layoutParams as ViewGroup.MarginLayoutParams
        // PRESENT and OFF_SCHEDULE switch on, ABSENT, CHECKED_OUT and NOT_COMING switch off, and
        // UNKNOWN sets neutral. Every branch sets the start margin, including back to 0, because a
        // recycled holder may still carry the OFF_SCHEDULE indent.
        when (child.attendanceStatus) {

            Constants.ChildAbsenceStatus.PRESENT -> {
                holder.attendanceChildSwitch.setState(R.attr.state_on)
                MarginLayoutParamsCompat.setMarginStart(layoutParams, 0)
                holder.attendanceChildStatus.text = context.getString(R.string.present_bottom_sheet)
                holder.attendanceChildStatusDescription.text = if (child.checkInTime.isNotEmpty()) String.format(getString(R.string.checked_time_at_bottom_sheet), child.checkInTime) else ""
            }
            Constants.ChildAbsenceStatus.ABSENT -> {
                holder.attendanceChildSwitch.setState(R.attr.state_off)
                MarginLayoutParamsCompat.setMarginStart(layoutParams, 0)
                holder.attendanceChildStatus.text = context.getString(R.string.absent_bottom_sheet)
                holder.attendanceChildStatusDescription.text = child.absenceReason
            }
            Constants.ChildAbsenceStatus.CHECKED_OUT -> {
                holder.attendanceChildSwitch.setState(R.attr.state_off)
                MarginLayoutParamsCompat.setMarginStart(layoutParams, 0)
                holder.attendanceChildStatus.text = context.getString(R.string.checked_out_bottom_sheet)
                // Unlike the PRESENT branch, the checkout time is formatted even when empty. In
                // that case the description still has the format's own text and stays visible.
                holder.attendanceChildStatusDescription.text = String.format(getString(R.string.checked_time_at_bottom_sheet), child.checkoutTime)
            }
            Constants.ChildAbsenceStatus.OFF_SCHEDULE -> {
                holder.attendanceChildSwitch.setState(R.attr.state_on)
                MarginLayoutParamsCompat.setMarginStart(layoutParams, cardBorderWidth)
                holder.attendanceChildStatus.text = context.getString(R.string.off_schedule_bottom_sheet)
                holder.attendanceChildStatusDescription.text = if (child.checkInTime.isNotEmpty()) String.format(getString(R.string.checked_time_at_bottom_sheet), child.checkInTime) else ""
            }
            Constants.ChildAbsenceStatus.NOT_COMING -> {
                holder.attendanceChildSwitch.setState(R.attr.state_off)
                MarginLayoutParamsCompat.setMarginStart(layoutParams, 0)
                holder.attendanceChildStatus.text = context.getString(R.string.not_coming)
                holder.attendanceChildStatusDescription.text = child.absenceReason
            }
            Constants.ChildAbsenceStatus.UNKNOWN -> {
                holder.attendanceChildSwitch.setState(R.attr.state_neutral)
                MarginLayoutParamsCompat.setMarginStart(layoutParams, 0)
                holder.attendanceChildStatus.text = context.getString(R.string.unknown)
                holder.attendanceChildStatusDescription.text = ""
            }
        }
        // An empty description is collapsed with GONE. This happens for UNKNOWN, a missing
        // check-in time, or an empty or null absenceReason.
        holder.attendanceChildStatusDescription.visibility = if (holder.attendanceChildStatusDescription.text.count() > 0) View.VISIBLE else View.GONE
        holder.attendanceChildImageContainer.layoutParams = layoutParams

        // Turning the switch off defers the outcome to the dialog. Any other state, on or neutral,
        // reports PRESENT right away with a null reason. Each path then calls notifyItemChanged on
        // the position captured at bind time, so the row is redrawn from the child's fields.
        holder.attendanceChildSwitch.setOnStateChangedListener { state ->
            if (state == R.attr.state_off) {
                this@AttendanceChildrenAdapter.showReasonsDialog(hasCheckIn) { pair ->
                    when (pair.first) {
                        Constants.ChildAbsenceStatus.ABSENT -> {
                            onAttendanceStateChanged(child, state, Constants.ChildAbsenceStatus.ABSENT, pair.second)
                            notifyItemChanged(position)
                        }
                        Constants.ChildAbsenceStatus.CHECKED_OUT -> {
                            onAttendanceStateChanged(child, state, Constants.ChildAbsenceStatus.CHECKED_OUT, pair.second)
                            notifyItemChanged(position)
                        }
                        Constants.ChildAbsenceStatus.UNKNOWN -> {
                            // Cancel is reported as UNKNOWN with the neutral state rather than the
                            // off state that triggered the dialog.
                            onAttendanceStateChanged(child, R.attr.state_neutral, Constants.ChildAbsenceStatus.UNKNOWN, pair.second)
                            notifyItemChanged(position)
                        }
                        else -> {

                        }
                    }

                }
            } else {
                onAttendanceStateChanged(child, state, Constants.ChildAbsenceStatus.PRESENT, null)
                notifyItemChanged(position)
            }
        }

        holder.attendanceChildImageCard.setOnClickListener {
            listener.clickedChild(child.childEntity.id)
        }
    }

    /**
     * Builds a non-cancelable dialog listing every reason from PresenceManager. Each of its three
     * buttons calls onReasonSelected once with a status and an optional reason id, then dismisses
     * the dialog. If DaycareApplication.mainActivity is null, nothing is shown and
     * onReasonSelected is never called.
     */
    private fun showReasonsDialog(hasCheckIn: Boolean, onReasonSelected: (Pair<Constants.ChildAbsenceStatus, Int?>) -> Unit) {
        val attendanceReasons = PresenceManager.getAllReasons().map { it.toAbsenceReasonDto() }
        // Holds the id of the most recently tapped reason and is read by the OK handler at click
        // time.
        var selectedAbsenceId: Int? = null
        DaycareApplication.mainActivity?.apply {
            val newContentAlertDialog = AlertDialog.Builder(this)
            val inflater = this.layoutInflater
            val dialogView = inflater.inflate(R.layout.popup_reasons_dialog, null)

            // With back and outside taps disabled, the only ways out are the three buttons, and
            // each of them reports a choice.
            newContentAlertDialog.setCancelable(false)
            newContentAlertDialog.setView(dialogView)

            val topBorder = dialogView.findViewById<View>(com.zenvatra.dckidling_teacher.R.id.alertDialogTopBorder)

            val cancelButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogNegativeButton)
            val checkoutButton = dialogView.findViewById<Button>(R.id.btCheckOut)
            val okButton = dialogView.findViewById<Button>(com.zenvatra.dckidling_teacher.R.id.alertDialogPositiveButton)

            val reasonRV = dialogView.findViewById<RecyclerView>(R.id.rvReasons)

            // OK stays disabled until a reason is tapped, so an ABSENT result from OK always
            // carries the id of a selected reason.
            okButton.isEnabled = false
            // Single selection: every reason's flag is cleared, then the tapped one is marked.
            // Tapping A and then B leaves only B selected, and the full list refresh redraws both.
            val reasonsAdapter = AttendanceReasonsAdapter(attendanceReasons) {
                attendanceReasons.forEach { it.isSelected = false }
                it.isSelected = true
                selectedAbsenceId = it.absenceReasonEntity.id
                okButton.isEnabled = true
                reasonRV.adapter?.notifyDataSetChanged()
            }
            reasonRV.adapter = reasonsAdapter
            reasonRV.layoutManager = LinearLayoutManager(context)
            topBorder.setBackgroundColor(com.zenvatra.dcteachers.utils.getColor(R.color.requestCompleteAlertDialogColor))
            cancelButton.text = com.zenvatra.dcteachers.utils.getString(R.string.cancel)
            okButton.text = com.zenvatra.dcteachers.utils.getString(R.string.ok)
            checkoutButton.text = com.zenvatra.dcteachers.utils.getString(R.string.checkout)
            // Checkout is offered only for a child who had a check-in date when the row was bound.
            checkoutButton.visibility = if (hasCheckIn) View.VISIBLE else View.GONE

            // dialog is null until create() runs below. The click handlers read it only when
            // clicked, which happens after show.
            var dialog: AlertDialog? = null
            okButton.setOnClickListener {
                onReasonSelected(Pair(Constants.ChildAbsenceStatus.ABSENT, selectedAbsenceId))
                dialog?.dismiss()
            }
            cancelButton.setOnClickListener {
                onReasonSelected(Pair(Constants.ChildAbsenceStatus.UNKNOWN, null))
                dialog?.dismiss()
            }
            checkoutButton.setOnClickListener {
                onReasonSelected(Pair(Constants.ChildAbsenceStatus.CHECKED_OUT, null))
                dialog?.dismiss()
            }

            dialog = newContentAlertDialog.create()
            dialog?.show()
        }
    }

    /**
     * cardBorderWidth is recomputed for each new holder. The value is the same each time, so
     * repeating this is harmless.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        cardBorderWidth = context.resources.getDimension(R.dimen.border_large).toInt()
        val itemView = inflater.inflate(R.layout.child_attendance_row_layout, parent, false)
        return ViewHolder(itemView)
    }

    /**
     * Looks up every row view once per inflated layout so that binds reuse the references.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivHasBirthday: ImageView = view.findViewById(R.id.ivHasBirthday)
        val ivMedicalIssue: ImageView = view.findViewById(R.id.ivMedicalIssue)
        val ivMedia: ImageView = view.findViewById(R.id.ivMedia)
        val ivRequest: ImageView = view.findViewById(R.id.ivRequest)
        val ivAgenda: ImageView = view.findViewById(R.id.ivAgenda)
        val attendanceChildImageCard: CardView = view.findViewById(R.id.attendanceChildImageCard)
        val childImageView: ImageView = view.findViewById(R.id.childImageView)
        val counterTextView: TextView = view.findViewById(R.id.childCounter)
        val childNameTextView: TextView = view.findViewById(R.id.attendanceChildName)
        val attendanceChildAge: TextView = view.findViewById(R.id.attendanceChildAge)
        val attendanceChildSwitch: DCSwitch = view.findViewById(R.id.attendanceChildSwitch)
        val attendanceChildStatus: TextView = view.findViewById(R.id.attendanceChildStatus)
        val attendanceChildStatusDescription: TextView = view.findViewById(R.id.attendanceChildStatusDescription)
        /**
         * This is typed as a plain View. The MarginLayoutParams cast in onBindViewHolder depends
         * on the row layout giving this view margin params.
         */
        val attendanceChildImageContainer: View = view.findViewById<RelativeLayout>(R.id.attendanceChildImageContainer)
    }
}
