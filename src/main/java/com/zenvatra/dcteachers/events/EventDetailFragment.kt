/*
 * Shows the details of one event: when the view is created it looks up the event by the id in its
 * arguments, fills the text fields, and shows or hides rows based on the event's fields. It also
 * shows a preview of the children marked as attending. The host activity must implement both
 * Listener and AttendanceObservable, and onAttach stores it as each. Tapping the edit-children row
 * passes the event id to that listener. Both load methods read eventObject and the fragment's
 * view, so they can run only after onViewCreated has assigned the event.
 */
package com.zenvatra.dcteachers.events

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.attendance.AttendanceObservable
import com.zenvatra.dcteachers.attendance.AttendanceObserver
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.main.BaseFragment
import com.zenvatra.dcteachers.manager.ActivityManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.manager.ClassManager
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.widget.DCChildrenListPreview

import unnamed.formatToEventTime
import unnamed.formatToMonthDay
import unnamed.formatToUTCTime

class EventDetailFragment : BaseFragment(), AttendanceObserver {

    companion object {
        /**
         * Stores the id in the arguments bundle so it survives recreation. The listener set here
         * is replaced in onAttach by the host context, which must itself implement Listener.
         */
        fun newInstance(eventId: Int, listener: Listener): EventDetailFragment {
            val args = Bundle()
            args.putInt("eventId", eventId)

            val f = EventDetailFragment()
            f.arguments = args
            f.listener = listener

            return f
        }
    }

    interface Listener {
        fun eventEditChildrenPressed(eventId: Int)
    }

    /**
     * Assigned in newInstance and again in onAttach. The onAttach value is the one kept, because
     * attaching happens after the fragment is built.
     */
    private lateinit var listener: Listener
    private lateinit var eventObject: ActivityEntity

    private lateinit var attendanceObservable: AttendanceObservable

    /**
     * Throws a RuntimeException if the host lacks either interface. AttendanceObservable is
     * checked first, so a host missing both reports only that one.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context !is AttendanceObservable) {
            throw RuntimeException("$context must implement AttendanceObservable")
        }

        attendanceObservable = context

        if (context !is Listener) {
            throw RuntimeException("$context must implement ${Listener::class.qualifiedName}")
        }

        listener = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_event_details, container, false)

        baseFragmentListener.setFragmentTitle(getString(R.string.screen_events_details))

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // eventObject is set only when arguments exist and ActivityManager finds the id. The two
        // load calls below read it, so they must stay after this block.
        arguments?.getInt("eventId")?.let {
            ActivityManager.getActivity(it)?.let {
                eventObject = it
            }
        }

        loadEventInfo()
        loadEventChildren()

        view.findViewById<RelativeLayout>(R.id.editChildrenPresence).setOnClickListener { _ ->
            listener.eventEditChildrenPressed(eventObject.activityId)
        }
    }

    /**
     * Builds the preview in three lookups. Statuses filtered to ATTENDING give child ids, those
     * ids fetch child records, and the records' ids are passed with today's date to
     * ChildManager.getChildren to produce the list shown.
     */
    private fun loadEventChildren() {
        val childrenIds =
            ActivityManager.getChildrenStatus(eventObject, Constants.ChildEventAttendanceStatus.ATTENDING)
        val children = ChildManager.getChildrenByChildrenIds(childIds = childrenIds.map { it.childId }.toTypedArray())

        view!!.findViewById<DCChildrenListPreview>(R.id.eventChildrenPreview)
            .loadChildren(ChildManager.getChildren(DateUtilities.today(), childIds = children.map { it.id }.toTypedArray()))
    }

    private fun loadEventInfo() {
        val startDate = eventObject.startDate

        view!!.findViewById<ImageView>(R.id.eventNameAngleRight).visibility = View.GONE
        view!!.findViewById<TextView>(R.id.eventNameTitle).text = eventObject.name
        view!!.findViewById<TextView>(R.id.eventNameSubtitle).text = eventObject.startDate?.formatToEventTime().orEmpty()

        view!!.findViewById<TextView>(R.id.description).text = eventObject.description
        view!!.findViewById<TextView>(R.id.dateStart).text = startDate?.formatToMonthDay().orEmpty()
        view!!.findViewById<TextView>(R.id.registrationEnds).text = eventObject.endDate?.formatToMonthDay().orEmpty()

        // Both times are formatted as UTC strings and compared as text below. The same strings are
        // also written to the time fields even when their rows are hidden.
        val startTime = eventObject.startDate?.formatToUTCTime()
        val endTime = eventObject.endDate?.formatToUTCTime()

        // All-day events (midnight to midnight) hide the start/end rows
        if (startTime == "00:00" && endTime == "00:00") {
            view!!.findViewById<View>(R.id.llEventStart).visibility = View.GONE
            view!!.findViewById<View>(R.id.llEventEnd).visibility = View.GONE
        } else {
            // For example, a start of 09:00 and an end of 00:00 is not all-day, so both rows show
            // unless nurseryClosed is true, which hides them whatever the times are.
            view!!.findViewById<View>(R.id.llEventStart).visibility = if (!eventObject.nurseryClosed) View.VISIBLE else View.GONE
            view!!.findViewById<View>(R.id.llEventEnd).visibility = if (!eventObject.nurseryClosed) View.VISIBLE else View.GONE
        }

        view!!.findViewById<TextView>(R.id.startTime).text = startTime
        view!!.findViewById<TextView>(R.id.endTime).text = endTime

        view!!.findViewById<TextView>(R.id.minAttendance).text = eventObject.childrenNeeded.toString()
        view!!.findViewById<TextView>(R.id.equipment).text = eventObject.equipment

        // The summary view and the image both need a Context, so both are skipped when the
        // fragment has none.
        context?.let { context ->
            val detailsSummaryView = EventDetailsSummaryView(context)
            detailsSummaryView.setupViewForEvent(eventObject, view!!.findViewById(R.id.eventSummaryHolder))

            if (eventObject.link.isNullOrEmpty()) {
                view!!.findViewById<View>(R.id.rlEventImage).hide()
            } else {
                view!!.findViewById<View>(R.id.rlEventImage).show()
                ImageUtilities.loadImageFromUrl(context, view!!.findViewById(R.id.eventImage), eventObject.link!!, ImageUtilities.ImageSize.FULL)
            }
        }

        if (eventObject.classes.isEmpty()) {
            view!!.findViewById<View>(R.id.llClass).visibility = View.GONE
        } else {
            view!!.findViewById<View>(R.id.llClass).visibility = View.VISIBLE
            // Class ids are resolved to names joined with ", ", so two classes named A and B
            // display as "A, B".
            val classes = ClassManager.getClassesByClassesIds(eventObject.classes.toTypedArray())
            view!!.findViewById<TextView>(R.id.tvClass).text = classes.joinToString(", ") { it.className }
        }

        // Each optional section collapses when its field is empty. A childrenNeeded of 0 hides the
        // attendance row, and the edit button is hidden when the nursery is closed or children are
        // not invited.
        view!!.findViewById<View>(R.id.llDescription).visibility = if (eventObject.description.isNotEmpty()) View.VISIBLE else View.GONE
        view!!.findViewById<View>(R.id.llEquipment).visibility = if (eventObject.equipment.isNullOrEmpty()) View.GONE else View.VISIBLE
        view!!.findViewById<View>(R.id.llAttendance).visibility = if (eventObject.childrenNeeded == 0) View.GONE else View.VISIBLE
        view!!.findViewById<View>(R.id.editChildrenPresence).visibility =
            if (eventObject.nurseryClosed || !eventObject.inviteKids) View.GONE else View.VISIBLE
    }

    override fun attendanceStateChanged() {

    }

    override fun selectedClassesChanged() {

    }
}
