/*
 * Shows one row per child for an event, with the child's name, age and thumbnail plus an
 * attendance switch and a paid switch. Each bind first detaches the switch listeners, sets both
 * switches and their labels from the saved ChildActivityEntity, then reattaches listeners. A
 * listener writes the new status through ActivityManager and, 300 ms later, rebinds the row so the
 * labels follow the change. Both switches are enabled only while the event was active when the
 * adapter was built.
 */
package com.zenvatra.dcteachers.events

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.database.model.ChildActivityEntity
import com.zenvatra.dcteachers.manager.ActivityManager
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.widget.DCSwitch

import java.util.Calendar
import java.util.Locale

/**
 * Positions index straight into childrenIds, so the list order is the row order and the adapter
 * never changes the list itself.
 */
class EventChildAttendanceAdapter(val context: Context, private val event: ActivityEntity, private val childrenIds: List<ChildActivityEntity>) :
    RecyclerView.Adapter<EventChildAttendanceAdapter.ViewHolder>() {

    val today: Calendar = DateUtilities.getCalendar()
    /**
     * Worked out once at construction, so an event that stops being active while the list is shown
     * keeps its switches enabled until a new adapter is created.
     */
    private val canEditEvent: Boolean = event.isStillActive()

    override fun getItemCount(): Int {
        return childrenIds.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val child = childrenIds[position]
        // When the contact is null, the name and age TextViews receive null and show empty text.
        val childDto = child.getChildDto()
        holder.name.text = childDto.contact?.fullName
        holder.age.text = childDto.contact?.getAge(context)

        ImageUtilities.loadChildImageOntoView(context, holder.image, childDto, ImageUtilities.ImageSize.THUMBNAIL, true)

        // clear listeners so setting the states below doesn't trigger them
        holder.attendanceSwitch.setOnStateChangedListener(null)
        holder.paidSwitch.setOnStateChangedListener(null)

        val status = child.status
        // Set switch on/off based on child/event attendance status value saved
        if (status == Constants.ChildEventAttendanceStatus.ATTENDING.value) {
            holder.attendanceSwitch.setState(R.attr.state_on)
            holder.attendanceStateText.text = (String.format(Locale.getDefault(), context.getString(R.string.event_child_attending)))
        } else if (status == Constants.ChildEventAttendanceStatus.NOT_ATTENDING.value) {
            holder.attendanceSwitch.setState(R.attr.state_off)
            holder.attendanceStateText.text = (String.format(Locale.getDefault(), context.getString(R.string.event_child_not_attending)))
        } else if (status == Constants.ChildEventAttendanceStatus.UNKNOWN.value) {
            holder.attendanceSwitch.setState(R.attr.state_neutral)
            holder.attendanceStateText.text = (String.format(Locale.getDefault(), context.getString(R.string.event_child_attendance_pending)))
        }

        val hasPaid = child.hasPaid
        if (hasPaid) {
            holder.paidSwitch.setState(R.attr.state_on)
            holder.paymentStateText.text = (String.format(Locale.getDefault(), context.getString(R.string.event_child_paid)))
        } else if (!hasPaid) {
            holder.paidSwitch.setState(R.attr.state_off)
            holder.paymentStateText.text = (String.format(Locale.getDefault(), context.getString(R.string.event_child_not_paid)))
        }

        holder.paidSwitch.setOnStateChangedListener { state ->
            when (state) {
                // If setState notifies listeners, as the clearing at the top of the bind assumes,
                // moving attendance to on also saves ATTENDING and schedules a second rebind.
                R.attr.state_on -> {
                    ActivityManager.setActivityPaymentStatus(child, Constants.ChildEventPaymentStatus.PAID)
                    // since we paid, ensure attendance state matches
                    holder.attendanceSwitch.setState(R.attr.state_on)
                }
                // Turning payment off leaves the attendance switch where it is.
                R.attr.state_off -> ActivityManager.setActivityPaymentStatus(child, Constants.ChildEventPaymentStatus.NOT_PAID)
            }
            // Re-runs this bind for the holder's current position after 300 ms so the state texts
            // follow the saved change. The listeners are cleared at the top of the bind, so
            // restoring the switch states does not save again.
            Handler().postDelayed({ holder.adapterPosition.let { if (it != RecyclerView.NO_POSITION) onBindViewHolder(holder, it) } }, 300)
        }

        holder.attendanceSwitch.setOnStateChangedListener { state ->
            when(state) {
                // Each switch state maps to one saved attendance status: on to ATTENDING, off to
                // NOT_ATTENDING, neutral to UNKNOWN.
                R.attr.state_on -> ActivityManager.setActivityAttendanceStatus(child, Constants.ChildEventAttendanceStatus.ATTENDING)
                R.attr.state_off -> ActivityManager.setActivityAttendanceStatus(child, Constants.ChildEventAttendanceStatus.NOT_ATTENDING)
                R.attr.state_neutral -> ActivityManager.setActivityAttendanceStatus(child, Constants.ChildEventAttendanceStatus.UNKNOWN)
            }
            // Same delayed rebind as the paid switch, skipped when the holder no longer has a
            // position.
            Handler().postDelayed({ holder.adapterPosition.let { if (it != RecyclerView.NO_POSITION) onBindViewHolder(holder, it) } }, 300)
        }

        // only allow editing while the event is still active
        holder.attendanceSwitch.isEnabled = canEditEvent
        // Set on every bind, so a recycled holder never keeps the enabled state of another row.
        holder.paidSwitch.isEnabled = canEditEvent
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.child_event_status_layout, parent, false)
        return ViewHolder(view)
    }

    /**
     * Looks up each child view once per holder, so repeated binds of a recycled row skip the
     * findViewById calls.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.attendanceChildName)
        val age: TextView = view.findViewById(R.id.attendanceChildAge)
        val image: ImageView = view.findViewById(R.id.childImageView)
        val attendanceSwitch: DCSwitch = view.findViewById(R.id.attendanceSwitch)
        val paidSwitch: DCSwitch = view.findViewById(R.id.paidSwitch)
        val paymentStateText: TextView = view.findViewById(R.id.paymentStateText)
        val attendanceStateText: TextView = view.findViewById(R.id.attendanceStateText)
    }
}
