/*
 * Shows a horizontal, scrollable row of proof items inside a LinearLayout. The constructor
 * inflates a layout that holds a RecyclerView and adds it as the only child. At that point the
 * list has no adapter, so nothing is drawn until showProofs runs. Each showProofs call refills the
 * view's own list and installs a new ProofAdapter over it. getListSize reports how many items the
 * last call supplied.
 */
package com.evrodex.businessapp.profile.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import com.evrodex.businessapp.profile.R
import com.evrodex.businessapp.profile.ui.verificationproof.proof.ProofAdapter
import androidx.fragment.app.FragmentActivity
import com.evrodex.businessapp.profile.ui.kyc.model.ProofItem
import com.evrodex.businessapp.profile.viewmodel.KycViewModel

class CustomBizProofGalleryView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {
    private val proofs: MutableList<ProofItem> = ArrayList()
    private var recyclerView: RecyclerView? = null
    private var adapter: RecyclerView.Adapter<*>? = null

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null root, the layout params of the inflated root are not applied, so addView
        // gives the child default LinearLayout params.
        val view = inflater.inflate(R.layout.fragment_business_proof_gallery, null, false)
        recyclerView = view.findViewById<View>(R.id.rv_proof_document_list) as RecyclerView
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.HORIZONTAL
        recyclerView!!.setHasFixedSize(true)
        recyclerView!!.scrollBarStyle = View.SCROLLBARS_OUTSIDE_INSET
        recyclerView!!.layoutManager = layoutManager
        // The adapter field is never assigned anywhere, so this sets a null adapter and the list
        // stays empty.
        recyclerView!!.adapter = adapter
        addView(view)
    }

    fun showProofs(
        photoId: Long,
        picasso: Picasso,
        viewModel: KycViewModel,
        activity: Activity,
        list: List<ProofItem>
    ) {
        // The list is cleared and refilled rather than replaced, so the instance handed to the
        // adapter below stays the same one this view counts.
        proofs.clear()
        proofs.addAll(list)
        // A fresh adapter is built on every call. The cast throws ClassCastException if the
        // activity passed in is not a FragmentActivity.
        recyclerView!!.adapter = ProofAdapter(proofs, picasso, viewModel, activity as FragmentActivity, photoId)
        invalidate()
    }

    fun getListSize(): Int {
        return proofs.size
    }
}
