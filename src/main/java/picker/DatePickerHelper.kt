package picker

import android.app.DatePickerDialog
import androidx.fragment.app.Fragment
import com.evrodex.businessapp.lead.ui.fragment.lead.LeadFilterFragment
import com.evrodex.businessapp.lead.ui.fragment.lead.LeadFilterFragmentV2
import java.util.Calendar

/** The filter sheet's date pickers: the picked day goes into the calendar, and the sheet shows it. */
object DatePickerHelper {
    fun showFromDatePicker(fragment: LeadFilterFragmentV2, calendar: Calendar) =
        show(fragment, calendar) { fragment.updateFromDateLabel() }

    fun showToDatePicker(fragment: LeadFilterFragmentV2, calendar: Calendar) =
        show(fragment, calendar) { fragment.updateTODateLabel() }

    fun showFromDatePicker(fragment: LeadFilterFragment, calendar: Calendar) =
        show(fragment, calendar) { fragment.updateFromDateLabel() }

    fun showToDatePicker(fragment: LeadFilterFragment, calendar: Calendar) =
        show(fragment, calendar) { fragment.updateTODateLabel() }

    private fun show(fragment: Fragment, calendar: Calendar, picked: () -> Unit) {
        DatePickerDialog(fragment.requireContext(), { _, year, month, day ->
            calendar.set(year, month, day)
            picked()
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.maxDate = System.currentTimeMillis()
        }.show()
    }
}
