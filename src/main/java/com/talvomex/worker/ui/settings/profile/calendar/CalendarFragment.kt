/*
 * A date-range picker dialog. All state lives in `from`, `to` and the displayed month. `showMonth`
 * rebuilds the header, arrows and day grid from that state after every month change or day tap.
 * `onDayClicked` is the only place the selection changes after construction, and OK is the only
 * point where it reaches the listener.
 */
package com.talvomex.worker.ui.settings.profile.calendar

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.talvomex.worker.R
import com.talvomex.worker.utils.daysOfWeekFromLocale
import com.talvomex.worker.utils.getDifMonthsForStatistics
import com.talvomex.worker.utils.getLocalMonthNameByDate
import com.talvomex.worker.utils.reverseDate
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.TextStyle
import java.util.Locale

/**
 * Month calendar for the statistics interval: the first tap picks the start day, the second the end day.
 * Months go back to the start of statistics; days after today cannot be picked. OK hands the interval
 * to the listener as "dd.MM.yyyy" strings (an empty end for a single day). The defaults give the
 * no-argument constructor that the system uses to recreate it (rotation, process restore); recreated
 * so, it has no listener to answer and closes.
 */
class CalendarFragment(
    private val listener: IntervalSelectionListener? = null,
    private var from: LocalDate? = null,
    private var to: LocalDate? = null
) : DialogFragment() {

    /**
     * `today` is fixed when the fragment is created, so a dialog left open past midnight still
     * blocks the new day.
     */
    private val today = LocalDate.now()
    private val lastMonth = YearMonth.from(today)
    /**
     * The earliest month is `lastMonth` minus `getDifMonthsForStatistics()`; for example, 3 in
     * June gives March.
     */
    private val firstMonth = lastMonth.minusMonths(getDifMonthsForStatistics())
    /**
     * Opens on the end date's month, else the start's, else today's; for example, from = 2 May and
     * to = 9 June opens June.
     */
    private var month = YearMonth.from(to ?: from ?: today)

    private lateinit var tvMonth: TextView
    private lateinit var btnPrevMonth: Button
    private lateinit var btnNextMonth: Button
    private lateinit var glDays: GridLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_calendar, container, false)
        tvMonth = view.findViewById(R.id.tvMonth)
        btnPrevMonth = view.findViewById(R.id.btnPrevMonth)
        btnNextMonth = view.findViewById(R.id.btnNextMonth)
        glDays = view.findViewById(R.id.glDays)

        val llWeekDays = view.findViewById<LinearLayout>(R.id.llWeekDays)
        // Weekday headers follow the order from `daysOfWeekFromLocale` and share the width in
        // equal-weight columns.
        daysOfWeekFromLocale().forEach { day ->
            llWeekDays.addView(
                cell(day.getDisplayName(TextStyle.SHORT, Locale.getDefault())),
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
            )
        }

        btnPrevMonth.setOnClickListener { month = month.minusMonths(1); showMonth() }
        btnNextMonth.setOnClickListener { month = month.plusMonths(1); showMonth() }
        view.findViewById<Button>(R.id.btnCancel).setOnClickListener { dismiss() }
        view.findViewById<Button>(R.id.btnOk).setOnClickListener {
            // With no start day chosen, OK closes without calling the listener.
            from?.let { start -> listener?.onIntervalSelected(reverseDate(start), to?.let { reverseDate(it) } ?: "") }
            dismiss()
        }
        showMonth()
        return view
    }

    private fun showMonth() {
        tvMonth.text = "${getLocalMonthNameByDate(month.atDay(1).toString())} ${month.year}"
        // Both checks are strict, so Prev is disabled on `firstMonth` and Next on `lastMonth`.
        btnPrevMonth.isEnabled = month.isAfter(firstMonth)
        btnNextMonth.isEnabled = month.isBefore(lastMonth)

        // The grid is cleared first so repeated calls don't stack old cells.
        glDays.removeAllViews()
        // Each cell is a seventh of 80% of the screen width, using integer division; for example,
        // 1080px gives 1080*8/10/7 = 123px.
        val cellWidth = resources.displayMetrics.widthPixels * 8 / 10 / 7
        // Blank cells fill the first row up to the weekday of the 1st. For example, with a
        // Monday-first week and the 1st on a Wednesday, the offset is 2.
        val offset = daysOfWeekFromLocale().indexOf(month.atDay(1).dayOfWeek)
        repeat(offset) { glDays.addView(cell(""), cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT) }
        for (dayOfMonth in 1..month.lengthOfMonth()) {
            val date = month.atDay(dayOfMonth)
            val dayView = cell(dayOfMonth.toString())
            // Future days are dimmed and get no click listener, so they can't be chosen.
            if (date.isAfter(today)) {
                dayView.isEnabled = false
                dayView.alpha = 0.3f
            } else {
                dayView.setOnClickListener { onDayClicked(date) }
            }
            if (isSelected(date)) {
                dayView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_app))
                dayView.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            glDays.addView(dayView, cellWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun onDayClicked(date: LocalDate) {
        val start = from
        // A tap restarts the selection when there is no start yet, when a full range is already
        // set, or when it falls before the start. A later tap sets the end, and a tap on the start
        // day changes nothing. For example, start 5 then tap 10 gives 5–10; a following tap on 3
        // gives start 3 with no end.
        if (start == null || to != null || date.isBefore(start)) {
            from = date
            to = null
        } else if (date.isAfter(start)) {
            to = date
        }
        showMonth()
    }

    private fun isSelected(date: LocalDate): Boolean {
        // Days from start through end inclusive count as selected; with no end, only the start day
        // does.
        val start = from ?: return false
        val end = to ?: start
        return !date.isBefore(start) && !date.isAfter(end)
    }

    private fun cell(text: String) = TextView(requireContext()).apply {
        this.text = text
        gravity = Gravity.CENTER
        // Vertical padding is in raw pixels, not dp.
        setPadding(0, 16, 0, 16)
    }
}
