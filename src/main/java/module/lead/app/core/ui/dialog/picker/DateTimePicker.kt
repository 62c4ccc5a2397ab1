package module.lead.app.core.ui.dialog.picker

import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.business.leads.core.viewmodel.LeadQuickViewViewModel
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import java.util.Calendar

/**
 * Picks a reminder's day, then its time; the choice (a service date, or "" when the picker is cancelled) goes to the
 * screen's LeadQuickViewViewModel (reminderDateTime), which the screen created before showing this.
 */
class DateTimePicker : DialogFragment() {

    private val reminder: MutableLiveData<String>
        get() = ViewModelProvider(requireActivity())[LeadQuickViewViewModel::class.java].reminderDateTime

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val picked = Calendar.getInstance().apply { timeInMillis = requireArguments().getLong(TIME) }
        val context = requireContext()
        val reminder = reminder
        return DatePickerDialog(context, { _, year, month, day ->
            picked.set(year, month, day)
            TimePickerDialog(context, { _, hour, minute ->
                picked.set(Calendar.HOUR_OF_DAY, hour)
                picked.set(Calendar.MINUTE, minute)
                picked.set(Calendar.SECOND, 0)
                picked.set(Calendar.MILLISECOND, 0)
                reminder.value = DateUtils.formatServiceDate(picked)
            }, picked.get(Calendar.HOUR_OF_DAY), picked.get(Calendar.MINUTE), false).apply {
                setOnCancelListener { reminder.value = "" }
            }.show()
        }, picked.get(Calendar.YEAR), picked.get(Calendar.MONTH), picked.get(Calendar.DAY_OF_MONTH))
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        reminder.value = ""
    }

    companion object {
        private const val TIME = "TIME"

        fun newInstance(calendar: Calendar) = DateTimePicker().apply { arguments = bundleOf(TIME to calendar.timeInMillis) }
    }
}
