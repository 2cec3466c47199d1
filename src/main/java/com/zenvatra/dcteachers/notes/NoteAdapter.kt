/*
 * Binds a list of notes to RecyclerView rows, each showing the note's child photo and name, the
 * evaluation period name, the formatted comment date and the note text. For each row, the adapter
 * looks up the note's child in the children list by childId. A click sends the note and its
 * position to an optional listener that callers assign after construction.
 */
package com.zenvatra.dcteachers.notes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.database.model.ChildEvaluationCommentEntity
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities

/**
 * Both lists are held as passed in, and the row count comes from notes alone.
 */
class NoteAdapter (
        val context: Context,
        private val notes: List<ChildEvaluationCommentEntity>,
        private val children: List<ChildDto>
    ) : RecyclerView.Adapter<NoteAdapter.ViewHolder>() {

        var listener : OnItemClickListener? = null

        class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val childImageView: ImageView  = view.findViewById(R.id.childImageView)
            val counterTextView: TextView = view.findViewById(R.id.childCounter)
            val childNameTextView: TextView = view.findViewById(R.id.childIconNameTextView)
            val requestItemTextView: TextView = view.findViewById(R.id.requestCardItemTextView)
            val requestCompletionDateTextView: TextView = view.findViewById(R.id.requestCardCompletionDateTextView)
            val content = view.findViewById<TextView>(R.id.cardContent)
        }

        interface OnItemClickListener {
            fun onItemClick(noteObject: ChildEvaluationCommentEntity, position: Int)
        }



        override fun getItemCount() = notes.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            val noteObject = notes[position]
            // single throws unless exactly one child matches, so children must contain one entry
            // per childId that appears in notes.
            val childDto = children.single {
                it.childEntity.childId == noteObject.childId
            }

            ImageUtilities.loadChildImageOntoView(
                    context,
                    holder.childImageView,
                    childDto,
                    ImageUtilities.ImageSize.THUMBNAIL,
                    true
            )
            holder.counterTextView.text = "0"
            holder.childNameTextView.text = childDto.contact?.fullName

            // A note without a comment entity or period gives null here, which leaves the label
            // empty.
            holder.requestItemTextView.text = noteObject.evaluationCommentEntity?.evaluationPeriodEntity?.name
            // Visibility is set on every bind because a recycled row may carry state from an
            // earlier binding.
            holder.requestCompletionDateTextView.visibility = View.VISIBLE
            holder.requestCompletionDateTextView.text = DateUtilities.getMonthDayYearFormatForDisplay(noteObject.commentDate)
            holder.content.text = noteObject.text


            // The click reports the note at the position captured when this row was bound.
            holder.itemView.setOnClickListener {
                listener?.onItemClick(notes[position],position)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val view = LayoutInflater.from(context).inflate(R.layout.note_row, parent,false)
            return ViewHolder(view)
        }

    }
