package com.evrodex.businessapp.home.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.evrodex.businessapp.home.databinding.DialogReviewServiceBinding

/** Asks the business to review the service: [onChoice] gets true for "OK", false for "Later". */
class ReviewServiceDialog(context: Context, private val onChoice: (Boolean) -> Unit) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DialogReviewServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnOk.setOnClickListener { dismiss(); onChoice(true) }
        binding.btnLatter.setOnClickListener { dismiss(); onChoice(false) }
    }
}
