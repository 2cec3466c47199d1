/*
 * Lists parent messages and reports which row was tapped as a position on a hot stream. update
 * swaps the whole list and rebinds every row. Each bind renders the message text as HTML, a
 * relative timestamp and a fixed launcher icon, and shows or hides a separator depending on the
 * message id.
 */
package com.zenvatra.dcteachers.messages.Adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.main.DaycareApplication
import com.zenvatra.dcteachers.messages.RxSection.ParentMessageViewModel
import com.zenvatra.dcteachers.utils.ViewUtilities
import com.zenvatra.dcteachers.utils.fastLog
import com.zenvatra.dcteachers.utils.hide
import com.zenvatra.dcteachers.utils.show
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.relativeFromNow

class ReceivedMessagesAdapter : RecyclerView.Adapter<ReceivedMessagesAdapter.ViewHolder>() {

    private var messages: List<ParentMessageViewModel> = emptyList()
    private val clickSubject = PublishSubject.create<Int>()

    /**
     * Logs on every call. Each call returns the same subject, so all subscribers share one source
     * of taps.
     */
    fun clicks(): Observable<Int> {
        fastLog("clicks called")
        return clickSubject
    }

    override fun getItemCount() = messages.size

    fun update(messagesViewModel: List<ParentMessageViewModel>){
        messages = messagesViewModel
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(messages[position],position)
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        private val tvTitle : TextView = view.findViewById(R.id.tvTitle)
        private val tvTime : TextView = view.findViewById(R.id.tvTime)
        private val imageLayout = view.findViewById<View>(R.id.rlChild)

        private val unRepliedSeparator = view.findViewById<View>(R.id.unreadSeparator)
        private val parentImage = imageLayout.findViewById<ImageView>(R.id.childImageView)

        fun bind(messageViewModel: ParentMessageViewModel, pos : Int){
            tvTitle.text = ViewUtilities.loadHtmlText(messageViewModel.text)
            tvTitle.setTypeface(ResourcesCompat.getFont(DaycareApplication.context, R.font.nunito_bold), Typeface.BOLD)
            // When messageDate is null, relativeFromNow is skipped and the text is set to null,
            // which leaves the time view empty.
            tvTime.text = messageViewModel.messageDate?.relativeFromNow(DaycareApplication.context)
            parentImage.setImageResource(R.mipmap.ic_launcher)
            // The separator shows only when textMessageId is exactly 0, and any other id hides it.
            // Both branches are needed because holders are reused.
            if(messageViewModel.textMessageId == 0) unRepliedSeparator.show()
            else unRepliedSeparator.hide()

            // The listener emits the position captured in this bind and replaces any listener set
            // by an earlier bind of this holder.
            itemView.setOnClickListener {
                clickSubject.onNext(pos)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the application context rather than the parent's. It still uses parent for
        // layout parameters without attaching to it.
        val view: View = LayoutInflater.from(DaycareApplication.context).inflate(R.layout.item_message,parent,false)
        return ViewHolder(view)
    }

}
