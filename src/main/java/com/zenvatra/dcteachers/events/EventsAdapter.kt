/*
 * Binds a fixed list of ActivityEntity items to event_row cards. Each card shows a weekday and
 * day-month header, an embedded EventDetailsSummaryView, a preview of the attending children, the
 * event name and an optional image. Binding runs the attendance lookup and two child lookups for
 * each row every time the row is bound. A tap on a card reports the activity id through Callback.
 */
package com.zenvatra.dcteachers.events

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ActivityEntity
import com.zenvatra.dcteachers.database.model.ChildEntity
import com.zenvatra.dcteachers.manager.ActivityManager
import com.zenvatra.dcteachers.manager.ChildManager
import com.zenvatra.dcteachers.utils.Constants
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import com.zenvatra.dcteachers.widget.DCChildrenListPreview
import java.util.Locale
import unnamed.format

class EventsAdapter(val context: Context, private val activities: List<ActivityEntity>, var callback: Callback) : RecyclerView.Adapter<EventsAdapter.ViewHolder>() {
    val today = DateUtilities.getCalendar()

    override fun getItemCount(): Int {
        return activities.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val event = activities[position]

        // startDate is used when present; otherwise the card falls back to activityDate.
        val activityDate = event.startDate ?: event.activityDate
        holder.title.text = activityDate.format("EEE").toUpperCase(Locale.getDefault())
        holder.subtitle.text = activityDate.format("dd MMM").toUpperCase(Locale.getDefault())

        // add event summary
        holder.eventSummaryHolder.removeAllViews()
        // A fresh summary view is built on every bind. It inflates into eventSummaryHolder, so the
        // removeAllViews call above is what stops recycled holders from stacking copies.
        val eventDetailsSummaryView = EventDetailsSummaryView(context)
        eventDetailsSummaryView.setupViewForEvent(event, holder.eventSummaryHolder)

        // get all the attending children
        val attendingChildren = ActivityManager.getChildrenStatus(event, Constants.ChildEventAttendanceStatus.ATTENDING)

        // get the actual children
        val attendingChildIds = attendingChildren.map { activityEntity -> activityEntity.childId }
        // Attendance records are turned into child ids and then resolved to child entities.
        val children: List<ChildEntity> = ChildManager.getChildrenByChildrenIds(null, attendingChildIds.toTypedArray())

        // load these children again for today
        val teacherAssignedChildIdsToEvent: List<Int> = children.map { child -> child.id }
        // The resolved ids are loaded again for today's date, so only children found by the first
        // lookup can appear here.
        val teacherChildren = ChildManager.getChildren(DateUtilities.today(), childIds = teacherAssignedChildIdsToEvent.toTypedArray())

        // Clearing first stops a recycled holder from keeping the previous event's children.
        holder.children.clear()
        holder.children.loadChildren(teacherChildren)

        holder.eventNameTitle.text = event.name
        // The subtitle is hidden on every bind.
        holder.eventNameSubtitle.visibility = View.GONE

        // The listener is replaced on each bind, so it always captures the id of the event now
        // shown in that card.
        holder.eventCardContainer.setOnClickListener {
            callback.onEventClicked(event.activityId)
        }

        // A null or empty link hides the image. Any other link shows the view and loads the image
        // into it at large size.
        if (event.link.isNullOrEmpty()) {
            holder.image.hide()
        } else {
            holder.image.show()
            ImageUtilities.loadImageFromUrl(context, holder.image, event.link, ImageUtilities.ImageSize.LARGE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.event_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Views are looked up once, when the holder is created, and reused on every later bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val children: DCChildrenListPreview = view.findViewById(R.id.eventChildrenPreview)
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
        val eventSummaryHolder: ViewGroup = view.findViewById<LinearLayout>(R.id.eventSummaryHolder)
        var eventCardContainer: LinearLayout = view.findViewById(R.id.eventCardContainer)
        val eventNameTitle: TextView = view.findViewById(R.id.eventNameTitle)
        var eventNameSubtitle: TextView = view.findViewById(R.id.eventNameSubtitle)
        val image: ImageView = view.findViewById<AppCompatImageView>(R.id.eventRowImage)
    }

    /**
     * Implemented by the screen that owns the list; it receives the activityId of the tapped card.
     */
    interface Callback {
        fun onEventClicked(eventInt: Int)
    }
}
