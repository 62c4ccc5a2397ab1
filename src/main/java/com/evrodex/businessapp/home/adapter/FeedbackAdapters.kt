package com.evrodex.businessapp.home.adapter

import android.content.Context
import android.widget.ArrayAdapter
import com.evrodex.businessapp.home.entity.support.CampaignDetail
import com.evrodex.businessapp.home.entity.support.FeedbackCategory

/** The campaigns of the feedback screen's spinner, by name. */
class CampaignSpinnerAdapter(context: Context, layout: Int, items: List<CampaignDetail>) :
    ArrayAdapter<CampaignDetail>(context, layout, items)

/** The feedback subjects, by name. */
class FeedbackCategoryAdapter(context: Context, layout: Int, items: List<FeedbackCategory>) :
    ArrayAdapter<FeedbackCategory>(context, layout, items)
