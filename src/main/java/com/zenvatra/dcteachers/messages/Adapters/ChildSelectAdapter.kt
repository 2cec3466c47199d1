/*
 * Shows child view models as selectable rows and reports taps as adapter positions. Callers push a
 * whole new list through update, which redraws every row. Each bind styles its row from the
 * child's selected flag and loads a thumbnail. Tapping a row emits that row's position on the
 * stream returned by clicks.
 */
package com.zenvatra.dcteachers.messages.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.messages.RxSection.MessageState
import com.zenvatra.dcteachers.utils.ImageUtilities
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class ChildSelectAdapter : RecyclerView.Adapter<ChildSelectAdapter.ViewHolder>() {

    private var childViewModels : List<MessageState.ChildViewModel> = emptyList()
    /**
     * A hot subject that buffers nothing, so subscribers only receive taps made after they
     * subscribe.
     */
    private val clickSubject = PublishSubject.create<Int>()
    
    fun clicks(): Observable<Int> = clickSubject

    override fun getItemCount(): Int = childViewModels.size

    /**
     * notifyDataSetChanged rebinds every visible row. For example, with three children where only
     * the second is selected, row 1 gets the border, the icon and the highlight colour, while rows
     * 0 and 2 are cleared.
     */
    fun update(childViewModels: List<MessageState.ChildViewModel>){
        this.childViewModels = childViewModels
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(childViewModels[position],position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        val childPickerCompactLayout = view.findViewById<View>(R.id.childPickerCompactLayout)
        val childImage : ImageView = view.findViewById(R.id.childImageView)
        val tvChildName : TextView = view.findViewById(R.id.tvChildName)
        val childPickerCompactSelectedIcon : ImageView = view.findViewById(R.id.childPickerCompactSelectedIcon)

        fun bind(child: MessageState.ChildViewModel, pos : Int){
            tvChildName.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito), Typeface.NORMAL)

            // Both branches set the background, the icon visibility and the text colour because
            // holders are recycled. If either branch left one out, the previous child's selection
            // styling would carry into this row.
            if(!child.selected){
                childPickerCompactLayout.background = null
                childPickerCompactSelectedIcon.visibility = View.GONE
                tvChildName.setTextColor(ContextCompat.getColor(DaycareApplication.context,R.color.colorDarkGrey))
            }else {
                childPickerCompactLayout.background = ContextCompat.getDrawable(DaycareApplication.context,
                    R.drawable.rounded_image_frame_selected_border
                )
                childPickerCompactSelectedIcon.visibility = View.VISIBLE
                tvChildName.setTextColor(ContextCompat.getColor(DaycareApplication.context,R.color.selectAllBackgroundColorOn))
            }

            tvChildName.text = child.name
            // The image is loaded on every bind into the same ImageView the previous child used,
            // with child.link as the source and child.alias passed as the last argument.
            ImageUtilities.loadImageFromUrl(
                DaycareApplication.context, childImage, child.link,
                ImageUtilities.ImageSize.THUMBNAIL, child.alias
            )

            // Replaces any listener from an earlier bind. It emits the position captured at bind
            // time, which subscribers can use to index the list they passed to update.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view : View = LayoutInflater.from(parent.context).inflate(R.layout.child_picker_layout,parent,false)
        return ViewHolder(view)
    }
}
