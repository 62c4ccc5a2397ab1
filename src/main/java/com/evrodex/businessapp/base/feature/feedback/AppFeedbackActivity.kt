/*
 * Builds and submits the app feedback questionnaire, adding one row to the questions container for
 * each question the view model delivers. Question rows are either star-rating or free-text, and
 * each input carries its question id as a view tag. Submitting collects answers back out of those
 * rows by walking the view tree, so rendering and collecting must agree on the layout shape. A
 * single editable flag toggles between an Edit button with read-only inputs and a Submit button
 * with enabled inputs. The submit result drives that flag and, on success, a thank-you bottom
 * sheet.
 */
package com.evrodex.businessapp.base.feature.feedback

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics.ScreenName
import app.analytics2.CommonEvents
import androidx.viewbinding.ViewBinding
import app.data.AppPreferences
import resource.ResourceStatus
import auth.AuthViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.evrodex.businessapp.R
import com.evrodex.businessapp.base.databinding.ActivityAppFeedbackBinding
import com.evrodex.businessapp.base.databinding.BottomsheetFeedbackThankyouBinding
import com.evrodex.businessapp.base.feature.claim.ui.base.BaseClaimActivityV2
import com.evrodex.businessapp.base.feature.common.util.AppUtils
import com.evrodex.businessapp.base.feature.common.util.extension.CustomEditText
import feedback.AppFeedbackItem
import feedback.AppFeedbackWrapper
import javax.inject.Inject
import me.zhanghai.android.materialratingbar.MaterialRatingBar
import timber.log.Timber
import ui.gone
import ui.visible
import ui.visibleOrGone

@Suppress("MemberVisibilityCanBePrivate")
class AppFeedbackActivity :
    BaseClaimActivityV2<ActivityAppFeedbackBinding, ViewBinding, ViewBinding, ViewBinding, ViewBinding>() {

    /**
     * Must be injected before viewModel is first read; onCreate injects before setupListeners,
     * which is the first place that can touch viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy so the factory is read on first access, after injection, not at construction time.
     */
    private val viewModel: AuthViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(AuthViewModel::class.java)
    }

    /**
     * Current mode; only setEditable writes it, and both collectAnswers and the listeners rely on
     * the rows having been put into the matching state.
     */
    private var editable: Boolean = false

    override fun getContentLayoutRes(): Int {
        return R.layout.activity_app_feedback
    }

    override fun getScreenName(): ScreenName {
        return ScreenName.APP_FEEDBACK
    }

    override fun inflateContentBinding(inflatedView: View): ActivityAppFeedbackBinding {
        return ActivityAppFeedbackBinding.bind(inflatedView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.app_feedback)
        // Injection has to come before setupListeners, because that call may start observing
        // viewModel.
        createComponent().inject(this)
        setupListeners()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun renderQuestions(data: AppFeedbackWrapper?) {
        val feedback = data?.appFeedbackList
        // Local value shadows the field; it is only a hint passed to setEditable below.
        val editable = data?.hasNewFeedback
        // Clearing first keeps a repeated success emission from stacking duplicate rows.
        contentBinding?.llQuestions?.removeAllViews()
        feedback?.let {
            if (it.isEmpty())
                showMessage(getString(R.string.no_data))
            else {
                for (item in it) {
                    // An answerType other than 1 or 2 produces no row, so that question is neither
                    // shown nor submitted.
                    when (item.answerType) {
                        // star rating question
                        1 -> {
                            val view = layoutInflater.inflate(
                                R.layout.item_feedback_star,
                                contentBinding?.llQuestions, false
                            ).apply {
                                findViewById<TextView>(R.id.tvRatingTitle).text =
                                    item.questionText
                                findViewById<MaterialRatingBar>(R.id.rbRating).apply {
                                    // collectAnswers reads this tag back with a cast to Int, so
                                    // the id must be an Int here.
                                    setTag(R.id.questionId, item.questionId)
                                    item.appFeedback?.let {
                                        // A stored answer written as "4.0" restores 4 stars; a
                                        // non-numeric string makes toFloat throw
                                        // NumberFormatException.
                                        rating = it.toFloat()
                                    }
                                }

                            }
                            contentBinding?.llQuestions?.addView(view)
                        }

                        // free text question
                        2 -> {
                            val view = layoutInflater.inflate(
                                R.layout.item_feedback_edit_text,
                                contentBinding?.llQuestions, false
                            ).apply {
                                findViewById<TextView>(R.id.tvTextTitle).text =
                                    item.questionText
                                findViewById<CustomEditText>(R.id.etRating).apply {
                                    setMaximumTextSize(120)
                                    setTag(R.id.questionId, item.questionId)
                                    item.appFeedback?.let {
                                        setText(it)
                                        clearFocus()
                                    }
                                    // while focused, keep the parent from taking over the scroll gesture
                                    setOnTouchListener { view, event ->
                                        if (hasFocus()) {
                                            view.parent.requestDisallowInterceptTouchEvent(true)
                                            if (event.action and MotionEvent.ACTION_MASK
                                                == MotionEvent.ACTION_SCROLL
                                            ) {
                                                view.parent.requestDisallowInterceptTouchEvent(false)
                                            }
                                        }
                                        // Returning false leaves the event for the edit text's own
                                        // handling, such as cursor placement and focus.
                                        return@setOnTouchListener false
                                    }
                                }
                            }

                            contentBinding?.llQuestions?.addView(view)
                        }
                    }
                }
                // Runs only after all rows exist because setEditable walks them; a null
                // hasNewFeedback keeps the current mode.
                editable?.let {
                    setEditable(it)
                }
            }
        }

    }

    /**
     * Touches only direct children of rows whose root is a LinearLayout; inputs nested deeper keep
     * their state.
     */
    private fun setEditable(isEditable: Boolean) {
        contentBinding?.run {
            editable = isEditable
            btnSubmit.visibleOrGone(editable)
            btnEdit.visibleOrGone(!editable)
            for (i in 0 until llQuestions.childCount) {
                val view = llQuestions.getChildAt(i)
                if (view is LinearLayout) {
                    for (j in 0 until view.childCount) {
                        val childAt = view.getChildAt(j)
                        if (childAt is CustomEditText) {
                            childAt.isEnabled = editable
                        } else if (childAt is MaterialRatingBar) {
                            // Indicator mode makes the bar display-only, which is how star answers
                            // are locked.
                            childAt.setIsIndicator(!editable)
                        }
                    }
                }
            }
        }

    }

    /**
     * The bottom bar is shown while loading and hidden on success or error; a success with null
     * data keeps the rows already shown.
     */
    private fun observeFeedback() {
        viewModel.appFeedback.observe(this) {
            when (it?.status) {
                ResourceStatus.LOADING -> setBottomBarVisible(true)
                ResourceStatus.SUCCESS -> {
                    setBottomBarVisible(false)
                    it.data?.let { feedback ->
                        renderQuestions(feedback)
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    setBottomBarVisible(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Returns whether every star question has a rating, plus the answers gathered. Example: stars
     * 4 and 0 plus one text box gives first = false and two items, the "4.0" rating and the text.
     * Text answers are added even when empty.
     */
    private fun collectAnswers(): Pair<Boolean, ArrayList<AppFeedbackItem>> {
        var isValid = true
        val answerList = arrayListOf<AppFeedbackItem>()
        for (i in 0 until (contentBinding?.llQuestions?.childCount ?: 0)) {
            val view = contentBinding?.llQuestions?.getChildAt(i)
            if (view is LinearLayout) {
                for (j in 0 until view.childCount) {
                    val childAt = view.getChildAt(j)
                    if (childAt is CustomEditText) {
                        val answer = AppFeedbackItem(businessId = AppPreferences.instance.businessId,
                            customerId = AppPreferences.instance.customerId,
                            questionId = childAt.getTag(R.id.questionId) as Int,
                            appFeedback = childAt.text.toString()
                        )
                        answerList.add(answer)
                    } else if (childAt is MaterialRatingBar) {
                        // every star question needs at least one star
                        if (childAt.rating < 1f)
                            // The loop keeps going after a failure, so the list may still be
                            // non-empty, but the caller discards it when first is false.
                            isValid = false
                        else {
                            val answer = AppFeedbackItem(businessId = AppPreferences.instance.businessId,
                                customerId = AppPreferences.instance.customerId,
                                questionId = childAt.getTag(R.id.questionId) as Int,
                                appFeedback = childAt.rating.toString()
                            )
                            answerList.add(answer)
                        }
                    }
                }
            }
        }
        return Pair(isValid, answerList)
    }

    /**
     * Each call registers a new observer on the LiveData this submit returns. Loading locks the
     * inputs and error unlocks them; success leaves them locked, so the Edit button stays visible.
     */
    private fun submitFeedback(feedback: AppFeedbackWrapper) {
        viewModel.submitAppFeedback(feedback).observe(this) {
            when (it?.status) {
                ResourceStatus.LOADING -> {
                    setBottomBarVisible(true)
                    setEditable(false)
                }
                ResourceStatus.SUCCESS -> {
                    setBottomBarVisible(false)
                    it.data?.let { response ->
                        Timber.i(response.toString())
                        // The thank-you sheet appears only when the success carries non-null data.
                        showThankYouSheet()
                    }
                }
                ResourceStatus.ERROR -> {
                    Timber.d(it.message)
                    setBottomBarVisible(false)
                    setEditable(true)
                }
                else -> {}
            }
        }
    }

    /**
     * Hides both action buttons, so after this the user can neither submit nor edit until
     * setEditable runs again.
     */
    override fun showMessage(message: String?) {
        contentBinding?.run {
            btnSubmit.gone()
            btnEdit.gone()
            tvMessage.visible()
            tvMessage.text = message
        }
    }

    @SuppressLint("InflateParams")
    private fun showThankYouSheet() {
        // The submit event is tracked here, so it counts only successful submissions, not button
        // taps.
        CommonEvents.trackSubmitFeedbackClick()
        val view = BottomsheetFeedbackThankyouBinding.inflate(LayoutInflater.from(this))
        val sheet = BottomSheetDialog(this)
        view.btnProceed.setOnClickListener {
            sheet.dismiss()
        }
        sheet.setContentView(view.root)
        sheet.show()

    }

    private fun setupListeners() {
        // When the check fails, feedback is never observed and only the no-internet message is
        // shown.
        if (isAppUpdateEnabled())
            observeFeedback()
        else
            showMessage(getString(R.string.no_internet))

        contentBinding?.btnPlaystore?.setOnClickListener {
            CommonEvents.trackPlaystoreFeedbackClick()
            AppUtils.openPlayStore()
        }
        contentBinding?.btnSubmit?.setOnClickListener {
            // The wrapper is built only when every star question has at least one star; otherwise
            // the validation toast is shown and nothing is sent.
            val answers = collectAnswers()
            with(answers) {
                if (first) {
                    val feedback = AppFeedbackWrapper(businessId = AppPreferences.instance.businessId,
                        appFeedbackList = second)
                    submitFeedback(feedback)
                } else
                    showToast(getString(R.string.feedback_validation_message))
            }
        }

        contentBinding?.btnEdit?.setOnClickListener {
            CommonEvents.trackEditFeedbackClick()
            // Unlocks every row and swaps the Edit button for Submit.
            setEditable(true)
        }
    }
}
