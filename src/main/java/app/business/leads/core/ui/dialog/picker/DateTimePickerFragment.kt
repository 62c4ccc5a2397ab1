package app.business.leads.core.ui.dialog.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/** Picks a day, then a time of that day, starting from the given moment; the host activity (a [Listener]) gets the choice. */
class DateTimePickerFragment : DialogFragment() {

    interface Listener {
        fun onDateTimeSelected(selectedDateAndTime: Calendar, isFromDate: Boolean)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picked = Calendar.getInstance().apply { timeInMillis = requireArguments().getLong(TIME) }
        val isFromDate = requireArguments().getBoolean(IS_FROM_DATE)
        val context = requireContext()
        val listener = activity as? Listener
        return DatePickerDialog(context, { _, year, month, day ->
            picked.set(year, month, day)
            TimePickerDialog(context, { _, hour, minute ->
                picked.set(Calendar.HOUR_OF_DAY, hour)
                picked.set(Calendar.MINUTE, minute)
                picked.set(Calendar.SECOND, 0)
                picked.set(Calendar.MILLISECOND, 0)
                listener?.onDateTimeSelected(picked, isFromDate)
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), false).show()
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
    }

    companion object {
        private const val TIME = "TIME"
        private const val IS_FROM_DATE = "IS_FROM_DATE"

        fun newInstance(calendar: Calendar, isFromDate: Boolean) = DateTimePickerFragment().apply {
            arguments = bundleOf(TIME to calendar.timeInMillis, IS_FROM_DATE to isFromDate)
        }
    }
}
