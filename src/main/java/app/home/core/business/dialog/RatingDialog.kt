package app.home.core.business.dialog

import android.app.Dialog
import android.content.Context
import android.widget.Button
import android.widget.TextView
import com.evrodex.businessapp.home.R
import me.zhanghai.android.materialratingbar.MaterialRatingBar

/** Asks the owner to rate their relationship manager [name] ([phone]); [onSubmit] gets the stars, [onCall] calls support. */
class RatingDialog(
    context: Context,
    name: String,
    phone: String,
    private val onSubmit: (Float) -> Unit,
    private val onCall: () -> Unit
) : Dialog(context) {

    init {
        setContentView(R.layout.layout_rating)
        findViewById<TextView>(R.id.tv_manager_name).text = name
        findViewById<TextView>(R.id.tv_manager_no).text = phone
        findViewById<Button>(R.id.btn_submit_rating).setOnClickListener {
            onSubmit(findViewById<MaterialRatingBar>(R.id.rb_manager_rating).rating)
        }
        findViewById<Button>(R.id.btn_call_manager).setOnClickListener {
            dismiss()
            onCall()
        }
    }
}
