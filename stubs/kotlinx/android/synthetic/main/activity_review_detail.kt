// Stand-in for the Kotlin Android Extensions synthetic accessors (plugin removed from Kotlin) of layout activity_review_detail:
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_review_detail

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import com.evrodex.businessapp.R

val Activity.etReplyContent: EditText get() = findViewById(R.id.etReplyContent)
val Activity.rb_review_ratings: RatingBar get() = findViewById(R.id.rb_review_ratings)
val Activity.replyView: View get() = findViewById(R.id.replyView)
val Activity.submitButton: View get() = findViewById(R.id.submitButton)
val Activity.tv_replyContent: TextView get() = findViewById(R.id.tv_replyContent)
val Activity.tv_replyView: TextView get() = findViewById(R.id.tv_replyView)
val Activity.tv_review: TextView get() = findViewById(R.id.tv_review)
val Activity.tv_review_date: TextView get() = findViewById(R.id.tv_review_date)
val Activity.tv_user_names: TextView get() = findViewById(R.id.tv_user_names)
