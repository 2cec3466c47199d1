/*
 * Binds a list of RequestEntity records into request_row views for a RecyclerView, pairing each
 * request with a child from a separate children list by matching ids. onCreateViewHolder inflates
 * a row, and ViewHolder looks up its views once. onBindViewHolder then fills in the text, due
 * wording, visibility and click listeners each time a row is shown. Clicks are passed to a
 * RequestsAdapterCallback along with the bound request, so the owner decides what complete,
 * reminder and more actions do.
 */
package com.zenvatra.dcteachers.request

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.RequestEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.TimberUtils
import java.util.Locale

/**
 * The item count follows requests alone, and children is only searched for a match.
 */
class RequestsAdapter(val context: Context, private val requests: List<RequestEntity>, private val children: List<ChildDto>,
                      private val callback: RequestsAdapterCallback) : androidx.recyclerview.widget.RecyclerView.Adapter<RequestsAdapter.ViewHolder>() {
    /**
     * Each lookup is cast to a concrete widget type, so a request_row view of another type under
     * one of these ids throws while the holder is built.
     */
    class ViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        val childImageView: ImageView = view.findViewById(R.id.childImageView) as ImageView
        val counterTextView: TextView = view.findViewById(R.id.childCounter) as TextView
        val childNameTextView: TextView = view.findViewById(R.id.childIconNameTextView) as TextView
        val requestItemTextView: TextView = view.findViewById(R.id.requestCardItemTextView) as TextView
        val requestCompletionDateTextView: TextView = view.findViewById(R.id.requestCardCompletionDateTextView) as TextView
        /**
         * The FrameLayout takes the click, and the icon inside it is kept separately because the
         * callback is handed the icon view rather than the frame.
         */
        val requestMoreActions: View = view.findViewById(R.id.requestCardMore) as FrameLayout
        val requestMoreActionsIcon: View = view.findViewById(R.id.requestCardMoreIcon) as ImageView
        val requestDueTextView: TextView = view.findViewById(R.id.requestCardDueTextView) as TextView
        val requestNotesTextView: TextView = view.findViewById(R.id.requestCardNotesTextView) as TextView
        val requestReminder: View = view.findViewById(R.id.requestCardReminder) as RelativeLayout
        val requestConfirm: View = view.findViewById(R.id.requestCardConfirm) as RelativeLayout
        val requestBottomLayout: View = view.findViewById(R.id.requestCardBottomLayout) as LinearLayout
    }


    override fun getItemCount(): Int {
        return requests.size
    }

    /**
     * The whole bind runs inside a try, so an exception is printed and leaves the row partly bound
     * with values from its earlier item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val request = requests[position]
        try {
            holder.requestItemTextView.text = request.requestItem
            // Null or blank comments show the no_notes string instead.
            holder.requestNotesTextView.text =
                if (request.comments.isNullOrBlank()) context.getString(R.string.no_notes) else request.comments
            // The property is copied into a local so Kotlin can smart-cast it to non-null in the
            // else branch.
            val completionDate = request.completionDate
            if (completionDate == null) {
                holder.requestCompletionDateTextView.visibility = View.GONE
            } else {
                holder.requestCompletionDateTextView.visibility = View.VISIBLE
                holder.requestCompletionDateTextView.text =
                    DateUtilities.geSimpleDateFormatForDisplay(context, completionDate)
            }
            val dateDifference: Int = request.dueDifferenceDays
            TimberUtils.info("Date Due ~Is $dateDifference")
            // A completed request always shows the due date in the on_date form at normal weight,
            // whatever the day difference is.
            if (request.isCompleted) {
                holder.requestDueTextView.setTypeface(
                    ResourcesCompat.getFont(
                        context, R.font.nunito
                    ), Typeface.NORMAL
                )
                holder.requestDueTextView.text = String.format(
                    Locale.getDefault(), context.getString(R.string.on_date),
                    DateUtilities.geSimpleDateFormatForDisplay(context, request.dueDate)
                )
            } else if (dateDifference < 0) {
                // A negative difference means the request is overdue, so it is shown in bold and
                // negated for display, for example -3 shows as 3 in past_due_days.
                holder.requestDueTextView.setTypeface(
                    ResourcesCompat.getFont(
                        context, R.font.nunito
                    ), Typeface.BOLD
                )
                holder.requestDueTextView.text = String.format(
                    Locale.getDefault(), context.getString(R.string.past_due_days),
                    -dateDifference
                )
            } else {
                holder.requestDueTextView.setTypeface(
                    ResourcesCompat.getFont(
                        context, R.font.nunito
                    ), Typeface.NORMAL
                )
                // Zero shows immediately, 1 to 6 shows the count (for example 4 gives in_days with
                // 4), and 7 or more falls through to the formatted due date.
                if (dateDifference == 0) {
                    holder.requestDueTextView.text = context.getString(R.string.immediately)
                } else if (dateDifference < 7) {
                    holder.requestDueTextView.text = String.format(
                        Locale.getDefault(), context.getString(R.string.in_days),
                        dateDifference
                    )
                } else {
                    holder.requestDueTextView.text = String.format(
                        Locale.getDefault(), context.getString(R.string.on_date),
                        DateUtilities.geSimpleDateFormatForDisplay(context, request.dueDate)
                    )
                }
            }
            // Completed requests hide the bottom layout that holds the reminder and confirm
            // actions.
            if (request.isCompleted) {
                holder.requestBottomLayout.visibility = View.GONE
            } else {
                holder.requestBottomLayout.visibility = View.VISIBLE
            }
            // Listeners are set again on every bind and capture this row's request, which replaces
            // the listeners left from the item a recycled view showed before.
            holder.requestConfirm.setOnClickListener { callback.onRequestComplete(request) }
            holder.requestReminder.setOnClickListener {
                callback.onRequestReminder(request)
            }
            holder.requestMoreActions.setOnClickListener {
                callback.onRequestMoreActions(
                    request,
                    holder.requestMoreActionsIcon
                )
            }
            // singleOrNull gives null unless exactly one child matches. If the request has no
            // childEntity, the match is against a null id. Either way the image and name are
            // cleared so the row does not show a recycled child.
            val child = children.singleOrNull {
                it.childEntity.id==request.childEntity?.id
            }
            // This return leaves onBindViewHolder early, so any step placed after the lookup never
            // runs for an unmatched row.
            if (child == null) {
                holder.childImageView.setImageDrawable(null)
                // The counter is set to 0 in both the matched and unmatched branches.
                holder.counterTextView.text = "0"
                holder.childNameTextView.text = null
                return
            }
            ImageUtilities.loadChildImageOntoView(
                context, holder.childImageView,
                child, ImageUtilities.ImageSize.THUMBNAIL, true
            )
            holder.counterTextView.text = "0"
            // A null contact leaves the name empty.
            holder.childNameTextView.text = child.contact?.fullName
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * attachToRoot is false because RecyclerView attaches the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.request_row, parent, false)
        return ViewHolder(view)
    }

    /**
     * Implemented by the owner of the adapter, and each method is given the request bound to the
     * row that was clicked.
     */
    interface RequestsAdapterCallback {
        fun onRequestComplete(request: RequestEntity)
        fun onRequestReminder(request: RequestEntity)
        fun onRequestMoreActions(request: RequestEntity, view: View)

    }

}
