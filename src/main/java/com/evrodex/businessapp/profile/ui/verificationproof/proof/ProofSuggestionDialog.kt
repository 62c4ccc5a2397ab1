/*
 * Shows a cancelable dialog around the suggestions layout, with its OK text dismissing it.
 */
package com.evrodex.businessapp.profile.ui.verificationproof.proof

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.evrodex.businessapp.base.feature.common.util.UiHelper
import com.evrodex.businessapp.profile.R

class ProofSuggestionDialog : AppCompatDialogFragment() {

  private lateinit var mView: View
  /**
   * Stays null, so the layout is inflated without being attached to a parent.
   */
  private var nullParent: ViewGroup? = null

  companion object {}

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    mView =
      LayoutInflater.from(activity).inflate(R.layout.layout_image_suggestions, nullParent)

    // Needs mView inflated first, because the listener goes on a view inside it.
    bindOkButton()

    return MaterialDialog.Builder(this.requireActivity())
      .customView(mView, false)
      .cancelable(true)
      .autoDismiss(false)
      .backgroundColor(UiHelper.resolveColor(2131099690))
      .build()
  }

  private fun bindOkButton() {
    // The safe call skips the listener if the layout has no suggestionOk view.
    mView.findViewById<TextView>(R.id.suggestionOk)?.setOnClickListener {
      onOkClicked(it)
    }
  }

  /**
   * The dialog is built with autoDismiss(false), so this is the OK text's way to close it.
   */
  private fun onOkClicked(view: View) {
    dismiss()
  }
}
