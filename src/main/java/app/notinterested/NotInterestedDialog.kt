/*
 * Shows a title-less, full-width dialog that lists not-interested reasons as radio buttons. When
 * the user submits, the chosen reason's id and text go to the caller's callback. Submitting with
 * nothing picked shows a toast and keeps the dialog open.
 */
package app.notinterested

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.feature.common.extensions.showShortToast
import app.leads.NotInterestedReasonListItem

class NotInterestedDialog(
    context: Context,
    private val contentItems: List<NotInterestedReasonListItem>,
    private val onOkButtonClicked: (reasonId: Int, reason: String) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before setContentView, so this call has to stay first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_not_interested_lead_flow)
        // The window size is set after the content, so the dialog spans the screen width and wraps
        // its height.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        val rgOptions = findViewById<RadioGroup>(R.id.rg_options)
        val btnCancel = findViewById<Button>(R.id.btn_cancel)
        val btnSubmit = findViewById<Button>(R.id.btn_submit)

        // Each button's view id is the reason id, and 0 when that id is null. The id and the text
        // are also stored as tags so the submit handler can read them back.
        contentItems.forEach {
            val rb = RadioButton(context)
            rb.text = it.reason
            rb.id = it.reasonId ?: 0
            rb.setTag(R.integer.tag_not_interested, it.reasonId)
            rb.setTag(R.integer.tag_not_interested_reason, it.reason)
            rgOptions.addView(rb, RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            ))
        }

        btnCancel.setOnClickListener {
            onCancelClick(it)
        }

        btnSubmit.setOnClickListener {
            onSubmitClick(rgOptions, btnCancel, it)
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(rgOptions: RadioGroup, btnCancel: Button, view: View) {
        val selectedId = rgOptions.checkedRadioButtonId
        // checkedRadioButtonId is -1 when no button is checked. Any id of 0 or lower counts as no
        // selection.
        if (selectedId > 0) {
            val rbMixedRes = findViewById<RadioButton>(selectedId)
            // The cast finds a non-null Int here because only a reason id above 0 passes the check
            // above.
            val reasonId = rbMixedRes.getTag(R.integer.tag_not_interested) as Int
            val reason = rbMixedRes.getTag(R.integer.tag_not_interested_reason) as String
            onOkButtonClicked.invoke(reasonId, reason)
            // The dialog closes only after the callback has run.
            dismiss()
        } else {
            btnCancel.context.getString(R.string.select_atleast_one_option)
                .showShortToast(context)
        }
    }
}
