/*
 * Shows a form for pausing one campaign, either right away until a resume date or on a schedule
 * with from/to dates and hour slots, and sends the request through the shared campaign detail view
 * model. setUpViews reads the campaign id, wires the pickers, spinners and radio groups, and
 * starts loading any existing pause; loaded details fill the form in scheduled mode, and no
 * details fill in today's defaults. The date pickers change the shared fromCalendar and
 * toCalendar, and the spinner listeners and submitPause copy the chosen slots and date texts into
 * the string fields that the request and the success dialog read. Every submit path goes through
 * attemptSubmit and then submitPause, which checks the form and calls the scheduled or immediate
 * path according to isScheduled; isClear must be set before that chain starts.
 */
package com.evrodex.businessapp.campaign.feature.detail.pause

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.evrodex.businessapp.base.feature.analytics.screen.ScreenType
import app.analytics2.CampaignEventTracker
import com.evrodex.businessapp.base.feature.analytics.event.HelpAnalytics
import session.UserSession
import com.evrodex.businessapp.base.feature.common.util.StringUtils
import resource.ResourceStatus
import app.help.videos.TutorialVideo
import com.evrodex.businessapp.base.feature.common.util.AppConfig
import com.evrodex.businessapp.base.feature.common.util.DateUtils
import com.evrodex.businessapp.base.feature.common.util.HelpUrlBuilder
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import ui.getDrawableCompat
import app.util2.hide
import ui.setEndDrawable
import app.util2.show
import com.evrodex.businessapp.campaign.R
import com.evrodex.businessapp.campaign.feature.detail.CampaignDetailViewModel
import lib.business.app.campaign.model.CampaignDetail
import lib.business.app.campaign.model.PauseRequest
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import java.util.Calendar
import di.campaignComponent
import javax.inject.Inject

class CampaignPauseActivity : BaseActivity() {


  /**
   * Injected at the top of onCreate, before setUpViews can reach the lazy viewModel that needs it.
   */
  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Built on first access from the injected factory; the first access is in observeCampaign, which
   * runs after injection.
   */
  private val viewModel: CampaignDetailViewModel by lazy {
    ViewModelProvider(this,viewModelFactory).get(CampaignDetailViewModel::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection has to come first because setUpViews, reached from onCreate, reads viewModel and
    // so the factory.
    campaignComponent().inject(this)
    super.onCreate(savedInstanceState)
    title = getString(R.string.title_pause_campaign)
    setUpViews()
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(com.evrodex.businessapp.R.menu.menu_help, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun getScreenName(): ScreenType {
    return ScreenType.CAMPAIGN_PAUSE
  }

  override fun getLayoutId(): Int = R.layout.activity_campaign_pause

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      com.evrodex.businessapp.R.id.action_help -> {
        HelpAnalytics.logHelpClicked(getScreenName())
        // setPackage keeps this VIEW intent inside the app's own package, and FaqId passes the
        // pause tutorial id to whatever screen handles it.
        val help = HelpUrlBuilder().helpUri()
        val helpIntent = Intent(Intent.ACTION_VIEW, help).apply {
          setPackage(this@CampaignPauseActivity.packageName)
          addCategory(Intent.CATEGORY_BROWSABLE)
          putExtra("FaqId", TutorialVideo.LEAD_PAUSE_VIDEO_ID.id)
        }
        startActivity(helpIntent)
      }
    }

    // The help item is not consumed here, so the base implementation still receives every item,
    // this one included.
    return super.onOptionsItemSelected(item)
  }

  /**
   * Read from the "campaignid" extra and 0 when the extra is absent; that value is still passed to
   * getPauseDetails.
   */
  private var campaignId: Long = 0
  /**
   * Copied from loaded pause details and sent unchanged in every PauseRequest; it stays 0 when
   * nothing was loaded.
   */
  private var pauseType = 0
  /**
   * True only after loaded details say so or after the clear confirmation; the Pause Now and
   * Schedule buttons reset it to false before they submit.
   */
  private var isClear = false
  /**
   * Set only by the reason radio listener; UNKNOWN stops submitPause before any request is built.
   */
  private var reason: PauseReason = PauseReason.UNKNOWN

  /**
   * Chooses schedulePause when true and pauseCampaign when false; the schedule radio group
   * switches it.
   */
  private var isScheduled = false
  /**
   * Both calendars start at the moment the activity is created, are replaced by resetCalendars,
   * and are changed in place by the pickers.
   */
  private var fromCalendar = Calendar.getInstance()
  private var toCalendar = Calendar.getInstance()
  /**
   * The time labels hold the toString of the TimeSlot last reported by each spinner, and the dates
   * are copied from the text views in submitPause; showSuccessDialog joins the four into its
   * message.
   */
  private var fromTime = ""
  private var toTime = ""
  private var toDate = ""
  private var fromDate = ""


  /**
   * Splits a combined date-time string into a "dd MMM yyyy" date and an "h a" hour;
   * populateFromCampaign puts the date into a text view and passes the hour to TimeSlot.from.
   */
  fun parseDateRange(mDateTime: String): Pair<String, String> {
    return DateUtils.splitDateTime(mDateTime, "dd MMM yyyy", "h a")
  }

  /**
   * Opens on the current from date. A pick changes only the year, month and day of fromCalendar,
   * and resetDefaults then rewrites both date texts and both spinner slots from it. With show
   * false the dialog is built but never shown.
   */
  private fun showFromDatePicker(show : Boolean) {
    val mYear = fromCalendar.get(Calendar.YEAR)
    val mMonth = fromCalendar.get(Calendar.MONTH)
    val mDay = fromCalendar.get(Calendar.DAY_OF_MONTH)
    val dlg = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        fromCalendar.set(Calendar.YEAR, year)
        fromCalendar.set(Calendar.MONTH, monthOfYear)
        fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
      resetDefaults()
      }, mYear, mMonth, mDay
    )
    // On levels above KITKAT the earliest day is today, since adding 0 days leaves the current
    // instant.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
      var minCal: Calendar = Calendar.getInstance()
      minCal.add(Calendar.DATE,0)
      dlg.datePicker.minDate = minCal.timeInMillis
    }
    // The latest start is 14 days ahead, e.g. opened on the 1st of a month, the 15th is the last
    // day that can be picked.
    val maxCal: Calendar = Calendar.getInstance()
    maxCal.add(Calendar.DATE,14)
    dlg.datePicker.maxDate = maxCal.timeInMillis
    if (show) {
      dlg.show()
    }
  }

  private fun resetCalendars() {
    fromCalendar = Calendar.getInstance()
    toCalendar = Calendar.getInstance()
  }

  private fun showToDatePicker(show: Boolean) {
    // Begins from the chosen from date, so any earlier to-date pick is dropped each time the
    // picker opens.
    toCalendar.time = fromCalendar.time
    val mYear = toCalendar.get(Calendar.YEAR)
    val mMonth = toCalendar.get(Calendar.MONTH)
    val mDay = toCalendar.get(Calendar.DAY_OF_MONTH)
    val dlg = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
      toCalendar.set(Calendar.YEAR, year)
      toCalendar.set(Calendar.MONTH, monthOfYear)
      toCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
      // Only the text changes; submitPause reads the end date back from this text view, not from
      // toCalendar.
      setToDateText(DateUtils.formatMillis(toCalendar.timeInMillis, "dd MMM yyyy"))
      }, mYear, mMonth, mDay)
    // The minimum is shifted on the shared from-calendar and restored after the picker is set up
    val minCal: Calendar = fromCalendar
    // The earliest end is the day after the start, e.g. a start on the 10th allows the 11th
    // onwards.
    minCal.add(Calendar.DATE,1)
    // maxCal is toCalendar itself, so this shift stays on toCalendar after the dialog is built;
    // the dialog's first date was read before the shift.
    val maxCal: Calendar = toCalendar
    // The latest end is the start plus maxPauseHours plus one hour, e.g. 72 hours from the 10th at
    // 9 AM gives the 13th at 10 AM.
    maxCal.add(Calendar.HOUR,AppConfig.maxPauseHours().toInt() + 1)
    dlg.datePicker.minDate = minCal.timeInMillis
    dlg.datePicker.maxDate = maxCal.timeInMillis
    minCal.add(Calendar.DATE, -1)
    if (show) {
      dlg.show()
    }
  }

  /**
   * Setting a from date always blanks the to text and resets toCalendar, so callers set the to
   * text after this, as populateFromCampaign and resetDefaults do.
   */
  private fun setFromDateText(text: String) {
    val mCampaignFromDate: TextView = findViewById(R.id.campaignFromDateTv)
    mCampaignFromDate.text = text
    val mCampaignToDate: TextView = findViewById(R.id.campaignToDateTv)
    mCampaignToDate.text = ""
    toCalendar = Calendar.getInstance()
  }

  private fun setToDateText(text: String) {
    val mCampaignToDate: TextView = findViewById(R.id.campaignToDateTv)
    mCampaignToDate.requestFocus()
    mCampaignToDate.text = text
  }

  private fun observeCampaign() {
    // Success calls populateFromCampaign even with null data, which then fills today's defaults;
    // an error only stops the loading indicator.
    viewModel.getPauseDetails(campaignId).observe(this, Observer { status ->
      when(status?.status) {
        ResourceStatus.SUCCESS -> {
          showLoading(false)
          populateFromCampaign(status?.data)
        }
        ResourceStatus.LOADING -> showLoading(true)
        ResourceStatus.ERROR -> showLoading(false)
        else -> {}
      }
    })
  }

  private fun setResultAndFinish() {
    // The result carries no extras, only RESULT_OK.
    setResult(Activity.RESULT_OK, Intent())
    finish()
  }

  private fun showSuccessDialog() {
    val builder :AlertDialog.Builder = AlertDialog.Builder(this).setCancelable(false)
    // Each half joins a date text and a slot label with a space, from values that submitPause
    // stored just before the request.
    val message =String.format(resources.getString(R.string.campaign_pause_success),"$fromDate $fromTime", "$toDate $toTime")
    builder.setMessage(message)
      .setPositiveButton("OK", DialogInterface.OnClickListener { dialog, which -> dialog?.dismiss()
        // The dialog cannot be cancelled, so this OK button is the only way this path finishes the
        // activity.
        setResultAndFinish() })
      .create().show()
  }

  private fun populateFromCampaign(campaign: CampaignDetail?) {
    if (campaign != null) {
      // A missing pause type falls back to 0 and a missing clear flag to false.
      pauseType = campaign.pauseType ?: 0
      isClear = campaign.isClear ?: false
      val dFrom = campaign.fromDate.toString()
      val dTo = campaign.toDate.toString()
      findViewById<CustomEditText>(R.id.commentEt).apply {
        visibility = View.GONE
      }
      when (campaign.reason) {
        PauseReason.NOT_IN_STATION.value -> findViewById<RadioButton>(R.id.radio_not_in_station).isChecked = true
        PauseReason.NO_EMPLOYEE.value -> findViewById<RadioButton>(R.id.radio_no_employee).isChecked = true
        PauseReason.BUSY.value -> findViewById<RadioButton>(R.id.radio_busy_projects).isChecked = true
        PauseReason.RELIGIOUS_HOLIDAY.value -> findViewById<RadioButton>(R.id.radio_holiday).isChecked = true
        PauseReason.OTHERS.value -> findViewById<RadioButton>(R.id.radio_other).isChecked = true
        else -> {
          findViewById<CustomEditText>(R.id.commentEt).apply {
            setText(campaign.reason)
            visibility = View.VISIBLE
          }
          findViewById<RadioButton>(R.id.radio_other).isChecked = true
        }
      }

      val (fDate, fTime) = parseDateRange(dFrom)
      val (tDate, tTime) = parseDateRange(dTo)
      // The from text must be set before the to text, because setFromDateText blanks the to text.
      setFromDateText(fDate)
      setToDateText(tDate)
      // Both adapters are built from TimeSlot.values(), so a slot's ordinal is its position in the
      // spinner.
      findViewById<Spinner>(R.id.campaignFromTimeSp).setSelection(TimeSlot.from(fTime).ordinal)
      findViewById<Spinner>(R.id.campaignToTimeSp).setSelection(TimeSlot.from(tTime).ordinal)
      // A loaded pause swaps the cancel/pause button group for the clear/save group.
      findViewById<Group>(R.id.cancelPause).visibility=View.GONE
      findViewById<Group>(R.id.clearSave).visibility=View.VISIBLE
      (findViewById<RadioButton>(R.id.radio_scheduled)).isChecked = true
      findViewById<Spinner>(R.id.campaignToTimeSp).show()
      findViewById<Group>(R.id.groupDateTime).hide()
    } else {
      // With no loaded pause the form starts from fromCalendar and shows the pause/cancel buttons.
      resetDefaults()
      findViewById<Group>(R.id.cancelPause).visibility = View.VISIBLE
      findViewById<Group>(R.id.clearSave).visibility = View.GONE
    }

  }

  /**
   * The to date is the from date plus 86,400,000 ms (24 hours), e.g. from the 10th gives to the
   * 11th. Both date texts are rewritten, so earlier picks are lost.
   */
  private fun resetDefaults() {
    val defaultTime = TimeSlot.TWELVE_AM.ordinal
    setFromDateText(DateUtils.formatMillis(fromCalendar.timeInMillis, "dd MMM yyyy"))
    setToDateText(DateUtils.formatMillis(fromCalendar.timeInMillis + 86400000, "dd MMM yyyy"))
    // When the from date is today, both spinners move to the slot whose label matches the current
    // hour in "h a" form; if no label matches, they keep their selection. Any other day starts
    // both at TWELVE_AM.
    if (DateUtils.isSameDay(Calendar.getInstance(), fromCalendar)) {
      for (item: TimeSlot in TimeSlot.values()) {
        if (DateUtils.isSameTime(DateUtils.formatMillis(System.currentTimeMillis(), "h a"), item.label)) {
          val selTime = TimeSlot.from(item.label).ordinal
          findViewById<Spinner>(R.id.campaignFromTimeSp).setSelection(selTime)
          findViewById<Spinner>(R.id.campaignToTimeSp).setSelection(selTime)
          break
        }
      }
    } else {
      findViewById<Spinner>(R.id.campaignFromTimeSp).setSelection(defaultTime)
      findViewById<Spinner>(R.id.campaignToTimeSp).setSelection(defaultTime)
    }
  }

  /**
   * On success it shows the clear or pause toast according to isClear and finishes with RESULT_OK;
   * an error only closes the progress dialog, so the form stays open for another try.
   */
  private fun submitImmediate(pauseRequest: PauseRequest) {
    viewModel.pauseCampaign(pauseRequest).observe(this, Observer { status ->
      when (status?.status) {
        ResourceStatus.SUCCESS -> {
          dismissLoadingDialog()
          when (isClear) {
            true -> showToast(resources.getString(R.string.toast_campaign_pause_clear))
            else -> showToast(getString(R.string.toast_campaign_pause_success))
          }
          setResultAndFinish()
        }

        ResourceStatus.LOADING -> showProgressDialog(getString(R.string.updating_your_campaign), isCancelable = true)
        ResourceStatus.ERROR -> {
          dismissLoadingDialog()
        }
        else -> {}
      }
    })
  }

  /**
   * Works like submitImmediate, but a scheduled pause that is not a clear shows the success dialog
   * and finishes only from its OK button.
   */
  private fun submitScheduled(pauseRequest: PauseRequest) {
    viewModel.schedulePause(pauseRequest).observe(this, Observer { status ->
      when (status?.status) {
        ResourceStatus.SUCCESS -> {
          dismissLoadingDialog()
          when (isClear) {
            true -> {
              showToast(resources.getString(R.string.toast_campaign_pause_clear))
              setResultAndFinish()
            }
            else -> showSuccessDialog()
          }
        }

        ResourceStatus.LOADING -> showProgressDialog(getString(R.string.updating_your_campaign), isCancelable = true)
        ResourceStatus.ERROR -> {
          dismissLoadingDialog()
        }
        else -> {}
      }
    })
  }

  /**
   * Each failed check shows a message and returns before any request is built or tracked.
   */
  private fun submitPause() {
    val pauseComment =
      findViewById<CustomEditText>(R.id.commentEt).text?.toString()?.trim() ?: ""


    // Kept in fields, not locals, because showSuccessDialog reads them after the request
    // completes.
    toDate = findViewById<TextView>(R.id.campaignToDateTv).text?.toString()?.trim()
        ?: ""

    fromDate = findViewById<TextView>(R.id.campaignFromDateTv).text?.toString()?.trim()
      ?: ""

    val toTimestamp: String
    val fromTimestamp: String
    // While the from-time spinner is visible, the hour slots are part of both timestamps;
    // otherwise only the dates are sent. Both values are computed before the checks below, from
    // whatever the texts and labels hold.
    if (findViewById<Spinner>(R.id.campaignFromTimeSp).visibility == View.VISIBLE) {
      toTimestamp = DateUtils.toServerDateTime(DateUtils.parseDate("$toDate $toTime",
          "dd MMM yyyy hh a"))
      fromTimestamp =
          DateUtils.toServerDateTime(DateUtils.parseDate("$fromDate $fromTime",
              "dd MMM yyyy hh a"))
    } else {
      toTimestamp = DateUtils.toServerDate(DateUtils.parseDate(toDate,
          "dd MMM yyyy"))
      fromTimestamp =
          DateUtils.toServerDate(DateUtils.parseDate(fromDate,
              "dd MMM yyyy"))
    }

    // The checks run in this order: reason, then the Other comment, then the date-time checks.
    if(reason == PauseReason.UNKNOWN) {
      showToast(resources.getString(R.string.campaign_reason_validation))
      return
    }


    if(reason == PauseReason.OTHERS && pauseComment.isEmpty()){
      findViewById<CustomEditText>(R.id.commentEt).error = resources.getString(R.string.other_filed_validation)
      findViewById<CustomEditText>(R.id.commentEt).requestFocus()
      return
    }

    // End-date and start-time checks apply only while the time spinners are visible.
    if (findViewById<Spinner>(R.id.campaignFromTimeSp).visibility == View.VISIBLE) {
      if (toDate.isEmpty()) {
        // An empty end date also gets its background changed to mark the field.
        findViewById<TextView>(R.id.campaignToDateTv).background =
          ContextCompat.getDrawable(
            this,
            com.evrodex.businessapp.R.drawable.btn_trans_primary1
          )
        showToast(resources.getString(R.string.error_campaign_pause_end_date))
        return
      } else if (!DateUtils.isValidStartTime(fromTimestamp)) {
        showToast(resources.getString(R.string.error_campaign_pause_start_time))
        return
      } else if (DateUtils.isAfter(fromTimestamp, toTimestamp)) {
        StringUtils.showError(
          getString(R.string.error_campaign_start_to_end_time),
          this
        )
        return
      }
    }
    // A non-empty comment is sent in place of the reason; otherwise reason.toString() is sent. The
    // reason listener empties the comment for every reason but Other, so only an Other pause
    // normally carries text. The to timestamp comes before the from timestamp in this constructor.
    val pauseRequest = PauseRequest(
      UserSession.getUserId(),
      UserSession.getBusinessId(),
      campaignId,
      if(pauseComment.isEmpty())  reason.toString() else pauseComment,
      toTimestamp,
      fromTimestamp,
      isClear,
      pauseType
    )
    val currentScreen = getScreenName()
    val successMessage = when (isClear) {
      true -> resources.getString(R.string.toast_campaign_pause_clear)
      else -> resources.getString(R.string.toast_campaign_pause_success)
    }
    // Tracked before the request is sent, so the event is logged whether or not the call later
    // succeeds.
    CampaignEventTracker.trackPauseLeadsSuccess(successMessage, currentScreen)
    when (isScheduled) {
      true -> submitScheduled(pauseRequest)
      else -> submitImmediate(pauseRequest)
    }

  }

  private fun attemptSubmit() {
    if (!isNetworkAvailable()) {
      // Offline, only a toast is shown and nothing is sent; isClear keeps the value the button
      // gave it.
      showToast(getString(com.evrodex.businessapp.R.string.check_data))
    } else {
      submitPause()
    }
  }

  /**
   * Only OK sets isClear to true and submits; Cancel leaves all state as it was.
   */
  private fun showClearConfirm() {
    AlertDialog.Builder(this).setMessage(R.string.campaign_clear_alert)
      .setPositiveButton("OK") { _, _ ->
        isClear = true
        attemptSubmit()
      }.setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
      .create()
      .show()
  }

  private fun setUpViews() {
    campaignId = intent.getLongExtra("campaignid", 0)
    observeCampaign()
    findViewById<TextView>(R.id.campaignFromDateTv).setEndDrawable(
      getDrawableCompat(R.drawable.calendar_icon)
    )
    findViewById<TextView>(R.id.campaignToDateTv).setEndDrawable(
      getDrawableCompat(R.drawable.calendar_icon)
    )
    // Both spinners list the same TimeSlot values in enum order, which is what makes ordinals
    // usable as positions.
    findViewById<Spinner>(R.id.campaignFromTimeSp).run {
      adapter = ArrayAdapter(
        this@CampaignPauseActivity,
        android.R.layout.simple_spinner_dropdown_item, TimeSlot.values()
      )
    }
    findViewById<Spinner>(R.id.campaignToTimeSp).run {
      adapter = ArrayAdapter(
        this@CampaignPauseActivity,
        android.R.layout.simple_spinner_dropdown_item, TimeSlot.values()
      )
    }
    findViewById<Spinner>(R.id.campaignFromTimeSp)
      .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parent: AdapterView<*>) {
      }

      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // Stores the toString of the selected TimeSlot; submitPause parses it with "hh a" and
        // showSuccessDialog displays it.
        fromTime = parent?.getItemAtPosition(position).toString()
      }
    }
    findViewById<Spinner>(R.id.campaignToTimeSp)
      .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onNothingSelected(parent: AdapterView<*>) {
      }

      override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
      ) {
        // Same as the from spinner: the last reported slot, read by submitPause and
        // showSuccessDialog.
        toTime = parent?.getItemAtPosition(position).toString()
      }
    }

    findViewById<TextView>(R.id.campaignFromDateTv).setOnClickListener {
      CampaignEventTracker.trackPauseCampaignFromDateClick(getScreenName())
      showFromDatePicker(true)
    }

    findViewById<TextView>(R.id.campaignToDateTv).setOnClickListener {
      CampaignEventTracker.trackPauseCampaignToDateClick(getScreenName())
      showToDatePicker(true)
    }
    findViewById<Button>(R.id.btnClose).setOnClickListener {
      CampaignEventTracker.trackPauseLeadsCancel(getScreenName())
      finish()
    }
    findViewById<Button>(R.id.btnPauseNow).setOnClickListener {
      // Reset because isClear may still be true from loaded details or from a clear request that
      // failed.
      isClear = false
      attemptSubmit()
    }
    findViewById<Button>(R.id.btnClear).setOnClickListener {
      showClearConfirm()
    }
    findViewById<Button>(R.id.btnSchedule).setOnClickListener {
      isClear = false
      attemptSubmit()
    }
    // Shows the current date and time as the fixed start of an immediate pause.
    findViewById<TextView>(R.id.campaignFromDateDefaultValueTv).text =
      DateUtils.formatMillis(
        System.currentTimeMillis(),
        "dd MMM yyyy hh:mm a"
      )
    findViewById<RadioGroup>(R.id.radioGroupSchedule)
      .setOnCheckedChangeListener { _, checkedId ->
        when (checkedId) {
          // Immediate mode shows the date group, hides the slot group and the end-time spinner,
          // and restarts both calendars and the defaults from now.
          R.id.radio_immediate -> {
            isScheduled = false
            findViewById<Group>(R.id.groupDateTime).show()
            findViewById<Group>(R.id.groupTimeSlot).hide()
            findViewById<Spinner>(R.id.campaignToTimeSp).hide()
            findViewById<TextView>(R.id.date_label).text = getString(
              R.string.resume_date
            )
            CampaignEventTracker.trackImmediatePauseClick(getScreenName())
            resetCalendars()
            resetDefaults()
          }
          // Scheduled mode keeps the current calendars and texts and only switches which groups
          // are visible.
          R.id.radio_scheduled -> {
            isScheduled = true
            findViewById<Group>(R.id.groupDateTime).hide()
            findViewById<Group>(R.id.groupTimeSlot).show()
            findViewById<Spinner>(R.id.campaignToTimeSp).show()
            findViewById<TextView>(R.id.date_label).text = getString(
              R.string.pause_and_resume_date
            )
            CampaignEventTracker.trackScheduledPauseClick(getScreenName())
          }
        }
      }
    findViewById<CustomEditText>(R.id.commentEt).apply {
      visibility = View.GONE
    }
    findViewById<RadioGroup>(R.id.radioGroupReason).setOnCheckedChangeListener { _, id ->
      findViewById<CustomEditText>(R.id.commentEt).visibility = View.GONE
      reason = when (id) {
        R.id.radio_not_in_station -> {
          CampaignEventTracker.trackNotInStationClick(getScreenName())
          PauseReason.NOT_IN_STATION
        }
        R.id.radio_no_employee -> {
          CampaignEventTracker.trackNotInStationNoEmployeesClick(getScreenName())
          PauseReason.NO_EMPLOYEE
        }
        R.id.radio_busy_projects -> {
          CampaignEventTracker.trackBusyWithOtherProjectsNotInStationClick(getScreenName())
          PauseReason.BUSY
        }
        R.id.radio_holiday -> {
          CampaignEventTracker.trackReligiousHolidaysNotInStationClick(getScreenName())
          PauseReason.RELIGIOUS_HOLIDAY
        }
        R.id.radio_other -> {
          CampaignEventTracker.trackCampaignPauseOtherNotInStationClick(getScreenName())
          PauseReason.OTHERS
        }
        else -> PauseReason.UNKNOWN
      }
      // For any reason but Other the field is emptied as well as hidden, so an old comment cannot
      // replace the chosen reason in the request.
      findViewById<CustomEditText>(R.id.commentEt).apply {
        visibility = if (this@CampaignPauseActivity.reason == PauseReason.OTHERS)  View.VISIBLE else {
          findViewById<CustomEditText>(R.id.commentEt).setText("")
          View.GONE
        }
      }
    } // RadioGroup
    // Both placeholders of the message get the same value: maxPauseHours divided by 24, as text.
    var days = ((AppConfig.maxPauseHours()) / 24).toString()
    val pauseMessage = resources.getString(R.string.campaign_pause_details, days, days)
    findViewById<TextView>(R.id.camp_pause_detail).text = String.format(pauseMessage)
  }
}
