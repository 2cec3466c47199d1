/*
 * Shows TeacherMessageViewModel items as item_message rows and reports taps as list indexes
 * through a shared PublishSubject. update replaces the list and rebinds all rows, and bind fills
 * in the HTML-rendered title and, when the message has a date, a relative time. Only taps made
 * after a caller subscribes to clicks reach that caller.
 */
package com.zenvatra.dcteachers.messages.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.messages.RxSection.TeacherMessageViewModel
import com.zenvatra.dcteachers.utils.ViewUtilities
import com.zenvatra.dcteachers.utils.hide

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Date

import unnamed.relativeFromNow

class SentMessagesAdapter : RecyclerView.Adapter<SentMessagesAdapter.ViewHolder>() {
    /**
     * Swapped whole by update; its size bounds the positions that onBindViewHolder indexes.
     */
    private var messages: List<TeacherMessageViewModel> = emptyList()
    private val clickSubject = PublishSubject.create<Int>()


    fun clicks(): Observable<Int> = clickSubject

    override fun getItemCount(): Int {
        return messages.size
    }

    fun update(messagesViewModel: List<TeacherMessageViewModel>) {
        messages = messagesViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(DaycareApplication.context)
            .inflate(R.layout.item_message, parent, false)
        return ViewHolder(view)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val unreadSeparator: View = view.findViewById(R.id.unreadSeparator)
        val childImageLayout: LinearLayout = view.findViewById(R.id.childImageLayout)
        val imageLayout: View = view.findViewById(R.id.rlChild)
        val parentImage: ImageView = imageLayout.findViewById(R.id.childImageView)
        val tvSenderName: TextView = view.findViewById(R.id.tvSenderName)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvSenderRole: TextView = view.findViewById(R.id.tvSenderRole)
        val tvTime: TextView = view.findViewById(R.id.tvTime)

        fun bind(messageViewModel: TeacherMessageViewModel, pos: Int) {
            // Unlike the replied-messages adapter, this adapter passes the title through the HTML
            // loader.
            tvTitle.setText(ViewUtilities.loadHtmlText(messageViewModel.title))
            tvTitle.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito_bold
                ), Typeface.BOLD
            )
            // messageDate may be null; the time text is then cleared rather than left over from
            // the recycled row's earlier message.
            val messageDate: Date? = messageViewModel.messageDate
            tvTime.text = if (messageDate == null) null
            else messageDate.relativeFromNow(DaycareApplication.context)
            unreadSeparator.hide()       // always hide separator
            // The emitted index is pos from this bind, so the first row emits 0; the full rebind
            // in update keeps it matching the new list.
            itemView.setOnClickListener { clickSubject.onNext(pos) }
        }
    }
}
