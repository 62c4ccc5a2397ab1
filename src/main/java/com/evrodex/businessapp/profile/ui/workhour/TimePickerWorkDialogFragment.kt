package com.evrodex.businessapp.profile.ui.workhour

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.databinding.DialogTimePickerWorkLayoutBinding
import com.evrodex.businessapp.profile.ui.base.BaseProfileDialogFragment
import com.evrodex.businessapp.profile.ui.executiveWorkhour.ExecutiveWorkHoursActivity
import java.util.Calendar
import com.evrodex.businessapp.profile.entity.workhour.TimePickerWorkHour
import delegates.DialogFragmentViewBindingDelegate
import ui.hide

/**
 *
 * NOTE ON IMPLEMENTATION:-
 * > We define the [OnTimePickerListener] interface to be used by the parent activities/fragments to
 * handle the callback.
 * > Utilize the [onAttach] method in the dialog-fragment to ensure that the parent implements the
 * [OnTimePickerListener] interface.
 *
 */
class TimePickerWorkDialogFragment : BaseProfileDialogFragment(), View.OnClickListener {

    // region Properties
    private var openTime: String? = null
    private var closeTime: String? = null

    private var is24Hours: Boolean = false

    private var type: Int = 0

    private var workHour: TimePickerWorkHour? = null

    val binding by DialogFragmentViewBindingDelegate(DialogTimePickerWorkLayoutBinding::class.java)

    private lateinit var callback: OnTimePickerListener

    private var fromId = ""
    // endregion


    // region Overridden methods
    /**
     *
     * Sets the listener object.
     * All parent activities/fragments that make use of this dialogFragment **MUST IMPLEMENT**
     * this listener.
     *
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // Only the host activity is checked; a parent fragment implementing the listener is
            // not enough. The rethrown exception names the activity so a host that forgets the
            // interface fails fast on attach.
            callback = context as OnTimePickerListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${activity.toString()} must implement OnTimePickerListener")
        }
    }


    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancelling by back press or an outside touch ends the same way as the cancel button, and
        // no callback is sent.
        dismissPicker()
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnPickerCancel -> dismissPicker()

            R.id.btnPickerOk -> submitTime()
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title feature has to be requested before the content view is attached, which is why
        // this runs before the root is returned.
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        readArgumentsAndInit()

        /// Handle the 24-hours checker's visibility for the executive work-hours screen.
        if (activity is ExecutiveWorkHoursActivity) {
            binding.is24HourCheckBox.hide(false)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        //Avoid fragment duplication
        if (manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }


    // endregion


    // region Helper-methods
    /**
     *
     * Helper method to display the open-time using the [TimePicker] view.
     *
     */
    private fun setOpenTime(calendar: Calendar) {
        /// Handle minutes & hour for different API levels.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // HOUR_OF_DAY is always 0–23, whatever display mode the picker uses. For example, 3 PM is
        // passed as 15.
        val min = calendar.get(Calendar.MINUTE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.tpOpenTime.hour = hour
        else
            binding.tpOpenTime.currentHour = hour

        // Now set the minutes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.tpOpenTime.minute = min
        else
            binding.tpOpenTime.currentMinute = min
    }


    /**
     *
     * Helper method to display the close-time using the [TimePicker] view.
     *
     */
    private fun setCloseTime(calendar: Calendar) {
        /// Handle minutes & hour for different API levels.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val min = calendar.get(Calendar.MINUTE)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.closeTime.hour = hour
        else
            binding.closeTime.currentHour = hour

        // Now set the minutes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            binding.closeTime.minute = min
        else
            binding.closeTime.currentMinute = min
    }


    /**
     *
     * Helper method to get the calendar object tied to the open-time.
     *
     */
    private fun getOpenTimeCalendar(): Calendar {
        val calendar = Calendar.getInstance()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            calendar.set(Calendar.HOUR_OF_DAY, binding.tpOpenTime.hour)
        else
            calendar.set(Calendar.HOUR_OF_DAY, binding.tpOpenTime.currentHour)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            calendar.set(Calendar.MINUTE, binding.tpOpenTime.minute)
        else
            calendar.set(Calendar.MINUTE, binding.tpOpenTime.currentMinute)
        calendar.set(Calendar.SECOND, 0)

        return calendar
    }


    /**
     *
     * Helper method to get the calendar object tied to the close-time.
     *
     */
    private fun getCloseTimeCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            calendar.set(Calendar.HOUR_OF_DAY, binding.closeTime.hour)
        else
            calendar.set(Calendar.HOUR_OF_DAY, binding.closeTime.currentHour)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            calendar.set(Calendar.MINUTE, binding.closeTime.minute)
        else
            calendar.set(Calendar.MINUTE, binding.closeTime.currentMinute)


        calendar.set(Calendar.SECOND, 0)

        return calendar
    }


    /**
     *
     * Helper method to dismiss the dialog-fragment.
     *
     */
    private fun dismissPicker() {
        dismiss()
    }


    /**
     *
     * Helper method to verify the time-picked.
     * If verified, we call the listener callback.
     *
     */
    private fun submitTime() {
        workHour = TimePickerWorkHour()

        // Only the time of day is compared, because both calendars carry the current date. A range
        // crossing midnight, such as open 22:00 and close 02:00, is therefore rejected, and so are
        // equal open and close times.
        if (getCloseTimeCalendar().after(getOpenTimeCalendar())) {
            /// Get the is24HourStatus
            is24Hours = binding.is24HourCheckBox.isChecked

            /// All good. Form the calendar objects and send back.
            workHour?.apply {
                // Fresh calendars are built here rather than reusing the ones from the comparison.
                // They hold the same hour and minute, with seconds zeroed.
                openTime = getOpenTimeCalendar()
                closeTime = getCloseTimeCalendar()

                is24Hours = this@TimePickerWorkDialogFragment.is24Hours

                // The TYPE argument travels back as the day id.
                dayId = type

                fromId = this@TimePickerWorkDialogFragment.fromId
            }

            // The listener receives the result before dismissal, while the fragment is still
            // attached.
            callback.onTimePicked(workHour) /// Invoke callback
            dismissPicker() /// Dismiss DialogFragment
        } else {
            val message = getString(R.string.alert_time_pick)
            message.showToast(activity!!) /// Time conflict. Send error msg.
        }
    }


    /**
     *
     * Helper method to initialize the displayed TimePicker and
     * open/close times based on the passed-arguments.
     * Also, set click-listener(s) to the respective control(s).
     *
     */
    private fun readArgumentsAndInit() {
        arguments?.let {
            // A missing OPEN_TIME or CLOSE_TIME key throws here. newInstance always writes both
            // keys.
            openTime = it.get("OPEN_TIME")!!.toString()
            closeTime = it.get("CLOSE_TIME")!!.toString()

            is24Hours = it.getBoolean("IS_24_HOURS")

            type = it.getInt("TYPE")

            // A missing FROM_ID becomes an empty string, so the value handed back through
            // setFromId is never null.
            fromId = it.getString("FROM_ID") ?: ""
        }

        /// Set listener on the buttons.
        binding.apply {
            btnPickerCancel.setOnClickListener(this@TimePickerWorkDialogFragment)

            btnPickerOk.setOnClickListener(this@TimePickerWorkDialogFragment)
        }

        /// Init the TimePicker objects.
        val openTimeCalendar = Calendar.getInstance()
        val closeTimeCalendar = Calendar.getInstance()
        // Only hour and minute are taken from these restored instants. The date they carry is
        // dropped when the pickers are set.
        openTimeCalendar.timeInMillis = (openTime ?: "").toLong()
        closeTimeCalendar.timeInMillis = (closeTime ?: "").toLong()

        /// Open-Time init
        setOpenTime(openTimeCalendar)

        /// Close-Time init
        setCloseTime(closeTimeCalendar)

        // This only ever checks the box. When the argument is false, the checkbox keeps its layout
        // default.
        if (is24Hours)
            binding.is24HourCheckBox.isChecked = true
    }
    // endregion


    // region Companion
    companion object {
        /**
         *
         * Instantiate [TimePickerWorkDialogFragment] and pass on the arguments
         * wrapped-up in the [TimePickerWorkHour] object.
         *
         */
        fun newInstance(args: TimePickerWorkHour): TimePickerWorkDialogFragment {
            return TimePickerWorkDialogFragment().apply {
                arguments = Bundle().apply {
                    // Both calendars must be set. Each instant is stored as its millisecond text
                    // and parsed back with toLong() in readArgumentsAndInit, so a missing calendar
                    // cannot be restored.
                    putString("OPEN_TIME", args.openTime?.timeInMillis.toString())
                    putString("CLOSE_TIME", args.closeTime?.timeInMillis.toString())

                    putInt("TYPE", args.dayId)
                    putString("FROM_ID", args.fromId)

                    putBoolean("IS_24_HOURS", args.is24Hours)
                }
            }
        }
    }
    // endregion


    // region Interface(s)
    interface OnTimePickerListener {
        /**
         *
         * Helper method used for the success callback.
         *
         */
        fun onTimePicked(pickedTime: TimePickerWorkHour?)
    }
    // endregion
}
