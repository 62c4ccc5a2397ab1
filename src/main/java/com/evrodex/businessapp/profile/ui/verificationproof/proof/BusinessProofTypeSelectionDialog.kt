/*
 * Lets the user pick one proof option for a given proof type and reports the choice to the host
 * activity. onAttach injects dependencies and binds the host as listener, onCreate reads the type
 * from the "TYPE" argument, and onCreateDialog builds a MaterialDialog whose custom view initUI
 * fills. initUI loads the options through KycViewModel on the IO dispatcher and adds one radio
 * button per option; clicking a button stores its tagged id. The positive button forwards the type
 * and that id only once an id above zero is stored, and for type 5 the dialog also shows the
 * business address built from profile and locality.
 */
package com.evrodex.businessapp.profile.ui.verificationproof.proof

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.common.extensions.showToast
import app.analytics.firebase.GoogleAnalyticsTracker
import com.evrodex.businessapp.base.feature.common.ui.activity.BaseActivity
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.base.BaseProfileDialogFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.evrodex.businessapp.profile.ui.kyc.model.BusinessProfile
import com.evrodex.businessapp.profile.ui.kyc.model.Locality
import com.evrodex.businessapp.profile.ui.kyc.model.ProofType
import com.evrodex.businessapp.profile.viewmodel.KycViewModel

class BusinessProofTypeSelectionDialog : BaseProfileDialogFragment(), View.OnClickListener {

  /**
   * Host activity cast in onAttach; onPositiveClick hands it the chosen type and id.
   */
  private lateinit var callback: BusinessProofDialogListener
  /**
   * Proof type from the "TYPE" argument, staying 0 when there are no arguments; it picks which
   * options load and whether the address section shows.
   */
  private var proofType: Long = 0
  /**
   * Id of the last clicked radio button, read from its tag; 0 means nothing chosen yet, which
   * onPositiveClick rejects.
   */
  private var selectedProofId: Long = 0
  /**
   * Job that loads options and adds radio buttons; onDestroyView cancels it so no buttons are
   * added after the view is gone.
   */
  private var proofTypesJob: Job? = null

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Lazy, so the factory is read only on first use in initUI, after onAttach has injected it.
   */
  private val viewModel: KycViewModel by lazy {
    ViewModelProvider(
      this,
      viewModelFactory
    ).get(KycViewModel::class.java)
  }

  companion object

  /** The host screen's name, for the analytics events. */
  private fun analyticsScreen() = (activity as BaseActivity).getScreenName().name

  interface BusinessProofDialogListener {
    fun onProofTypeSelected(proofType: Long, proofId: Long)
  }


  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    return buildDialog(savedInstanceState)
  }

  override fun onAttach(context: Context) {
    // Sets viewModelFactory, which must happen before viewModel is first read.
    buildComponent().inject(this)
    super.onAttach(context)
    try {
      // The context must implement the listener; a failed cast is rethrown with a message naming
      // the activity.
      callback = context as BusinessProofDialogListener
    } catch (e: ClassCastException) {
      throw ClassCastException("$activity must implement BusinessProofDialogListener")
    }
  }

  override fun onClick(v: View) {
    GoogleAnalyticsTracker.trackSimpleEvent(analyticsScreen(), "PROOF_OPTION_CLICKED", "")
    // initUI stores each option's Long id in its button's tag, which this cast relies on.
    selectedProofId = v.tag as Long
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      proofType = it.getLong("TYPE")
    }
  }

  override fun onDestroyView() {
    proofTypesJob?.cancel()
    super.onDestroyView()
  }

  private fun createMaterialDialog(): MaterialDialog {
    val dialog = MaterialDialog.Builder(activity!!)
      .title(getString(R.string.select_proof))
      .customView(R.layout.dialog_biz_proof_type, true)
      .cancelable(true)
      .positiveText(R.string.yes)
      .negativeText(R.string.no)
      .autoDismiss(false)
      .onPositive { _: MaterialDialog, _: DialogAction -> onPositiveClick() }
      .onNegative { _: MaterialDialog, _: DialogAction -> onNegativeClick() }
      .backgroundColor(Color.TRANSPARENT)
      .build()
    // initUI runs on the built dialog so its custom view exists; autoDismiss(false) keeps the
    // dialog open until onPositiveClick or onNegativeClick calls dismiss.
    initUI(dialog)
    return dialog
  }

  private fun onPositiveClick() {
    GoogleAnalyticsTracker.trackSimpleEvent(analyticsScreen(), "PROOF_SELECTION_CONFIRMED", "")
    // With no option clicked the id is still 0, so a toast reprompts and the dialog stays open.
    if (selectedProofId > 0) {
      callback.onProofTypeSelected(proofType, selectedProofId)
      dismiss()
    } else
      showToast(getString(R.string.select_proof), activity!!)
  }

  private fun onNegativeClick() {
    GoogleAnalyticsTracker.trackSimpleEvent(analyticsScreen(), "PROOF_SELECTION_CANCELLED", "")
    dismiss()
  }

  fun buildDialog(savedInstanceState: Bundle?): MaterialDialog {
    return createMaterialDialog()
  }

  fun initUI(dialog: MaterialDialog) {
    // Load the proof types off the main thread, then add one radio button per type
    proofTypesJob = GlobalScope.launch(Dispatchers.Main) {
      // Starts empty, so the radio group gets no buttons if the load returns nothing.
      var proofTypes: List<ProofType> = ArrayList()
      withContext(Dispatchers.IO) {
        proofTypes = viewModel.getProofTypes(proofType)
      }
      val radiogrp = dialog.customView!!.findViewById<View>(R.id.proof_radiogroup) as RadioGroup
      radiogrp.orientation = LinearLayout.VERTICAL

      proofTypes.forEach { proofType: ProofType ->
        val radioButton = RadioButton(activity)
        radioButton.text = proofType.name
        radioButton.tag = proofType.id
        radioButton.setOnClickListener(this@BusinessProofTypeSelectionDialog)
        radiogrp.addView(radioButton)
      }
    }
    val proofAddrMsg = dialog.customView?.findViewById<View>(R.id.text_proof_address) as TextView
    val addrTextView = dialog.customView?.findViewById<View>(R.id.tv_address) as TextView
    val linearLayoutAddr = dialog.customView?.findViewById<View>(R.id.layout_address) as LinearLayout
    // Only type 5 shows the address text; every other type hides the whole address section.
    if (proofType == 5L) {
      proofAddrMsg.visibility = View.VISIBLE
      addrTextView.visibility = View.VISIBLE
      proofAddrMsg.text = getString(R.string.proof_addr_confirmation_msg)
      GlobalScope.launch(Dispatchers.Main) {
        var businessProfile: BusinessProfile? = null
        var locality: Locality? = null
        withContext(Dispatchers.IO) {
          businessProfile = viewModel.getBusinessProfile()
          locality = viewModel.getLocality()
        }
        // The address is set only when both profile and locality are non-null; empty parts keep
        // their separators, e.g. empty street and locality with city "Town" and zip "12345" gives
        // ", , Town 12345", since trim removes only outer whitespace.
        businessProfile?.let { profile ->
          locality?.let { loc ->
            val address = (if (profile.street.isNullOrEmpty()) "" else profile.street) +
              ", " +
              (if (loc.localityName.isNullOrEmpty()) "" else loc.localityName) +
              ", " +
              (if (loc.city.isNullOrEmpty()) "" else loc.city) +
              " " +
              (if (profile.zipCode.isNullOrEmpty()) "" else profile.zipCode)
            addrTextView.text = address.trim()
          }
        }
      }
    } else {
      proofAddrMsg.visibility = View.GONE
      addrTextView.visibility = View.GONE
      linearLayoutAddr.visibility = View.GONE
    }
  }
}
