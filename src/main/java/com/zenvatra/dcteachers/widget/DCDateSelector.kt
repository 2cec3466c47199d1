/*
 * A date-stepping selector built on DCSelector that keeps a current date and moves it one unit of
 * `step` back or forward on the arrow clicks. After every change, refresh rebuilds the label text
 * and the arrow states. setDate supplies the date, the limits and the callback, and it is the only
 * place that sets initalDate, which throws if read before then. The display fields (dateFormat,
 * isShowOnlyMonth, showDayDate, preferedUppercasingText) are read only inside refresh, so changing
 * them shows up only on the next refresh. The callback fires only from arrow navigation, never
 * from setDate.
 */
package com.zenvatra.dcteachers.widget

import android.content.Context
import android.util.AttributeSet
import com.zenvatra.dcteachers.BuildConfig
import com.zenvatra.dcteachers.utils.DateUtilities
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DCDateSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DCSelector(context, attrs, defStyle) {

    var date: Date = DateUtilities.today()
    private var maxDateLimit: Date? = null
    lateinit var initalDate: Date
    private var minDateLimit: Date? = null
    private var callback: ((Date) -> Unit)? = null
    var enablePrevAndNextAlways = false
    var preferedUppercasingText = false
    private var showDayDate: Boolean = true
     var isShowOnlyMonth: Boolean = false
    var dateFormat = ""
    var step = Calendar.DATE

    /**
     * A null date keeps the current one, and a null callback keeps the earlier one. The limits are
     * always replaced, so leaving them out clears any earlier limits.
     */
    fun setDate(date: Date?, minDateLimit: Date? = null, maxDateLimit: Date? = null, callback: ((Date) -> Unit)? = null){
        date?.let {
            initalDate = it
            this.date = it
        }
        this.minDateLimit = minDateLimit
        this.maxDateLimit = maxDateLimit
        callback?.let {
            this.callback = it
        }
        refresh()
    }

    fun setShowDayDateForSelector(showDayDate: Boolean) {
        this.showDayDate = showDayDate
    }

    fun setShowOnlyMonthFormat(isShowOnlyMonth: Boolean) {
        this.isShowOnlyMonth = isShowOnlyMonth
    }

    override fun onLabelClick() {

    }

    override fun onNextButtonClick() {
        val cal = Calendar.getInstance()
        cal.time = date
        // Calendar.add clamps the day of month: with step = Calendar.MONTH, Jan 31 becomes Feb 28
        // (or 29), and stepping back again gives Jan 28, not Jan 31.
        cal.add(step, 1)
        date = cal.time
        refresh()
        callback?.invoke(date)
    }

    override fun onPreviousButtonClick() {
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(step, -1)
        date = cal.time
        refresh()
        callback?.invoke(date)
    }

    private fun refresh() {
        // isShowOnlyMonth matters only on this flavor and German-locale path. Outside it, an empty
        // dateFormat selects the default display format.
        var formattedDate = if(BuildConfig.FLAVOR == "kidling"  && Locale.getDefault().language == Locale.GERMAN.language) {
            if(!isShowOnlyMonth) {
                DateUtilities.getGermanDateFormat(date, showDayDate)
            } else {
                DateUtilities.getDateWithFormat(date, dateFormat)
            }
        } else {
            if(dateFormat == "") {
                DateUtilities.geSimpleDateFormatForDisplay(context, date)
            } else {
                DateUtilities.getDateWithFormat(date, dateFormat)
            }
        }
        if(preferedUppercasingText) formattedDate = formattedDate.uppercase(Locale.getDefault())
        setLabelText(formattedDate)
        // This flag overrides both limits. Without it, these button states are the only thing that
        // bounds navigation, since the stepping code never clamps the date.
        if(enablePrevAndNextAlways) {
            modifyPreviousButtonState(true)
            modifyNextButtonState(true)
        } else {
            val minDateLimit = this.minDateLimit
            // The comparison uses the full Date including time, so a date exactly equal to the
            // limit already disables the arrow.
            if (minDateLimit != null && date <= minDateLimit) {
                modifyPreviousButtonState(false)
            } else {
                modifyPreviousButtonState(true)
            }
            val maxDateLimit = this.maxDateLimit
            if (maxDateLimit != null && date >= maxDateLimit) {
                modifyNextButtonState(false)
            } else {
                modifyNextButtonState(true)
            }
        }
    }
}
