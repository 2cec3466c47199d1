/*
 * Shows a list of ReplyMessageViewModel items as item_message rows and reports taps as list
 * indexes. update swaps in a whole new list and rebinds every row, and ViewHolder.bind fills each
 * row with the plain title, a relative time and the HTML-rendered message text. Taps go out
 * through one shared PublishSubject, so callers must subscribe to clicks before a tap to receive
 * it.
 */
package com.zenvatra.dcteachers.messages.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.messages.RxSection.ReplyMessageViewModel
import com.zenvatra.dcteachers.utils.ViewUtilities
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.Date

import unnamed.relativeFromNow

class RepliedMessagesAdapter : RecyclerView.Adapter<RepliedMessagesAdapter.ViewHolder>() {
    /**
     * Replaced whole by update and never changed in place; getItemCount returns its size, so it
     * bounds the positions onBindViewHolder indexes.
     */
    private var messages: List<ReplyMessageViewModel> = emptyList()
    /**
     * Shared by every ViewHolder; a PublishSubject keeps no history, so taps made before anyone
     * subscribes are lost.
     */
    private val clickSubject = PublishSubject.create<Int>()




    fun clicks(): Observable<Int> {
        fastLog(this, "clicks called")
        return clickSubject
    }

    override fun getItemCount(): Int {
        return messages.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which also refreshes the position each click
     * listener captured.
     */
    fun update(messagesViewModel: List<ReplyMessageViewModel>) {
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
        private val unreadSeparator: View = view.findViewById(R.id.unreadSeparator)
        private val imageLayout: View = view.findViewById(R.id.rlChild)
        private val parentImage: CircleImageView = imageLayout.findViewById(R.id.childImageView)
        private val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        private val tvSenderRole: TextView = view.findViewById(R.id.tvSenderRole)
        private val tvTime: TextView = view.findViewById(R.id.tvTime)

        /**
         * Every property is set on each bind because holders are recycled, and anything left unset
         * would keep the previous message's value.
         */
        fun bind(messageViewModel: ReplyMessageViewModel, pos: Int) {
            tvTitle.text = messageViewModel.title
            val messageDate: Date = messageViewModel.messageDate
            tvTime.text = messageDate.relativeFromNow(DaycareApplication.context)
            tvSenderRole.show()
            // The message body is rendered as HTML, while the title above is shown as plain text.
            tvSenderRole.text = ViewUtilities.loadHtmlText(messageViewModel.message)
            parentImage.setImageResource(R.mipmap.ic_launcher)
            unreadSeparator.hide()

            tvTitle.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito_bold
                ),
                Typeface.BOLD
            )
            tvSenderRole.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito
                ),
                Typeface.NORMAL
            )
            tvTime.setTypeface(
                ResourcesCompat.getFont(
                    DaycareApplication.context,
                    R.font.nunito
                ),
                Typeface.NORMAL
            )
            // pos is captured at bind time, so tapping the third row emits 2.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }

        }
    }
}
