/*
 * Binds one row per child for a birthday list: the child's thumbnail, a birthday label built from
 * the contact's full name, and date columns for weekday, day with month, and year. When a child's
 * birthday has the same day and month as the previous child's, its date columns stay blank, so
 * only the first row of such a run shows the date. A date matching today's day and month is
 * coloured with the primary dark colour and labelled as today. The next day in the same month is
 * labelled as tomorrow.
 */
package com.zenvatra.dcteachers.birthday

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvatra.dcteachers.R
import com.zenvatra.dcteachers.dto.ChildDto
import com.zenvatra.dcteachers.utils.DateUtilities
import com.zenvatra.dcteachers.utils.ImageUtilities
import com.zenvatra.dcteachers.utils.show

import java.util.Calendar
import java.util.Date
import java.util.Locale

import unnamed.format

class BirthdayAdapter(val context: Context, private val children: List<ChildDto>)
    : RecyclerView.Adapter<BirthdayAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val childImageView: ImageView = view.findViewById(R.id.childSmallImageView)
        val textLabel: TextView = view.findViewById(R.id.textLabel)
        val title: TextView = view.findViewById(R.id.title)
        val subtitle: TextView = view.findViewById(R.id.subtitle)
        val extraText: TextView = view.findViewById(R.id.subtitleExtra)
        val tvYear: TextView = view.findViewById(R.id.tvYear)
    }

    // today's date
    val today = DateUtilities.getCalendar()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BirthdayAdapter.ViewHolder {
        val eventRow = LayoutInflater.from(context)
            .inflate(R.layout.child_birthday_row, parent, false)
        return ViewHolder(eventRow)
    }

    /**
     * Returns false for the first row and when the previous child has no birthday. Otherwise it
     * compares only day of month and month, so 20 Sep 1990 and 20 Sep 2015 count as the same date.
     */
    private fun isSameAsPreviousDate(date: Date, position: Int): Boolean {
        if (position - 1 < 0) {
            return false
        }

        // Continue only if birthday date is valid.
        val previousBirthday = children[position - 1].birthday ?: return false

        // Same day of month and same month, the year is ignored.
        val previousCalendar = DateUtilities.getCalendar(previousBirthday)
        val currentCalendar = DateUtilities.getCalendar(date)
        return previousCalendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH) &&
            previousCalendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentChild = children[position]
        val currentContact = currentChild.contact

        val birthday = currentChild.birthday

        ImageUtilities.loadChildImageOntoView(
            context,
            holder.childImageView,
            currentChild,
            ImageUtilities.ImageSize.THUMBNAIL,
            true)

        holder.textLabel.text = String.format(
            Locale.getDefault(),
            context.getString(R.string.birthday_text),
            currentContact?.fullName
        )

        holder.tvYear.show()

        // All date texts are cleared before the early return below, because a recycled holder
        // would otherwise keep the previous child's dates.
        holder.title.text = ""
        holder.subtitle.text = ""
        holder.extraText.text = ""
        holder.tvYear.text = ""

        // A missing birthday or a repeated day and month leaves the date columns empty, while the
        // image and label bound above stay.
        if (birthday == null || isSameAsPreviousDate(birthday, position)) {
            return
        }

        // Day of week.
        holder.title.text = birthday.format("EEE").uppercase(Locale.getDefault())

        // Date portion of the birthday, e.g. 20 SEP
        holder.subtitle.text = birthday.format("dd MMM").uppercase(Locale.getDefault())

        holder.tvYear.text = birthday.format("yyyy").uppercase(Locale.getDefault())

        val currentDate = DateUtilities.getCalendar(birthday)
        // Only month and day are checked against today, never the year, so with today as 20 Sep
        // 2024 a birthday of 20 Sep 2018 counts as today.
        val isInCurrentMonth = currentDate.get(Calendar.MONTH) == today.get(Calendar.MONTH)
        val isToday = isInCurrentMonth && currentDate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)

        if (isToday) {
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            holder.subtitle.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark))
            holder.extraText.text = context.resources
                .getString(R.string.today)
                .uppercase(Locale.getDefault())
        } else {
            // The colours are set back explicitly because a recycled holder may still carry the
            // highlight colour from a row that was today.
            holder.title.setTextColor(ContextCompat.getColor(context, R.color.textColorDark))
            holder.subtitle.setTextColor(ContextCompat.getColor(context, R.color.textColorDarker))
            holder.extraText.setTextColor(ContextCompat.getColor(context, R.color.textColorDarker))
        }

        // Tomorrow means today's day number plus one within the same month, so with today as 30
        // Sep a 1 Oct birthday gets no label because the months differ.
        if (isInCurrentMonth && currentDate.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH) + 1) {
            holder.extraText.text = context.resources.getString(R.string.tomorrow)
                .uppercase(Locale.getDefault())
        }
    }

    override fun getItemCount(): Int = children.size
}
