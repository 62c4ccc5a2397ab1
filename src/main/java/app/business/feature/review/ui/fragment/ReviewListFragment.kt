package app.business.feature.review.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.business.feature.review.di.ReviewInjector
import app.business.feature.review.viewmodel.ReviewListViewModel
import com.evrodex.businessapp.R
import com.evrodex.businessapp.review.entities.Review
import com.evrodex.businessapp.review.ui.activity.ReviewDetailActivity
import javax.inject.Inject
import session.UserSession

/** The business's reviews, newest first as the server lists them; a review opens its detail, where the business replies. */
class ReviewListFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[ReviewListViewModel::class.java] }

    private val adapter = ReviewAdapter { review ->
        startActivity(Intent(requireContext(), ReviewDetailActivity::class.java)
            .putExtra("businessId", review.businessId)
            .putExtra("reviewId", review.id))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReviewInjector.component(requireActivity()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_review_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rv_reviews)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val businessId = UserSession.businessId
        viewModel.reviews(businessId).observe(viewLifecycleOwner) { reviews ->
            adapter.submit(reviews)
            view.findViewById<View>(R.id.tv_reviews_empty).visibility = if (reviews.isEmpty()) View.VISIBLE else View.GONE
        }
        viewModel.refresh(businessId).observe(viewLifecycleOwner) {}
    }

    private class ReviewAdapter(private val onClick: (Review) -> Unit) : RecyclerView.Adapter<ReviewAdapter.Holder>() {
        private var reviews: List<Review> = emptyList()

        class Holder(view: View) : RecyclerView.ViewHolder(view)

        fun submit(reviews: List<Review>) {
            this.reviews = reviews
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_review, parent, false))

        override fun getItemCount() = reviews.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val review = reviews[position]
            with(holder.itemView) {
                findViewById<TextView>(R.id.tv_review_user).text = review.userName
                findViewById<RatingBar>(R.id.rb_review_item_rating).rating = review.rating.toFloat()
                findViewById<TextView>(R.id.tv_review_text).text = review.reviewText
                findViewById<View>(R.id.tv_review_replied).visibility = if (review.replyCount > 0) View.VISIBLE else View.GONE
                setOnClickListener { onClick(review) }
            }
        }
    }
}
