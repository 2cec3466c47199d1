/*
 * Fills an event_info layout with one activity's summary. It shows a registration line whose text
 * and colour depend on cancellation and on whether the registration deadline has passed. It shows
 * or hides the location and registration rows using the nursery-closed and invite-kids flags, and
 * sets the activity type and the relative start time. The `today` calendar is captured when the
 * object is built, so every open or closed check compares against that moment, not the moment of
 * the call.
 */
package com.zenvatra.dcteachers.events

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import kotlinx.android.synthetic.main.event_info.view.*
import unnamed.formatToEventTime
import unnamed.relativeFromNowEvents

class EventDetailsSummaryView(val context: Context) {
    val today = DateUtilities.getCalendar()

    fun setupViewForEvent(event: ActivityEntity, parent: ViewGroup) {
        // Because attachToRoot is true, the layout is added to parent and the parent is returned.
        // The child lookups below therefore search inside parent. Calling this twice on the same
        // parent adds a second copy.
        val view = LayoutInflater.from(context).inflate(R.layout.event_info, parent, true)

        if (event.isCanceled) {
            view.registrationSummary.text = context.getString(R.string.event_cancelled)
            view.registrationSummary.setTextColor(ContextCompat.getColor(context, R.color.errorAlertDialogColor))
        } else {
            view.registrationSummary.setTextColor(ContextCompat.getColor(context, R.color.placeholderColor4))
            // A deadline strictly earlier than the captured time counts as closed. A deadline
            // equal to it or later shows as open, with the formatted date.
            if (event.registrationDate.before(today.time)) {
                view.registrationSummary.text = context.getString(R.string.event_registration_closed)
            } else {
                view.registrationSummary.text = context.getString(R.string.event_registration_open_prefix) + " " + event.registrationDate.formatToEventTime()
            }
        }

        // A closed nursery hides both rows, whatever inviteKids says.
        if (event.nurseryClosed) {
            view.llLocation.hide()
            view.llRegistration.hide()
        } else {
            view.llLocation.show()
            if (event.inviteKids) {
                view.llRegistration.show()
            } else {
                view.llRegistration.hide()
            }
        }

        view.locationTitle.text = event.activityType
        // A null start date leaves the title empty.
        view.infoDateTitle.text = event.startDate?.relativeFromNowEvents(DaycareApplication.context) ?: ""

    }
}
