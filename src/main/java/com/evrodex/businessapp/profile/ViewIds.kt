package com.evrodex.businessapp.profile

/** View ids that the category lists and the video trimmer look up. */
object ViewIds {
    val rvCatList = R.id.rvCatList
    val categoryName = R.id.categoryName
    val tvNoData = R.id.tvNoData
    val video_trimmer = R.id.video_trimmer
    val tv_progress = R.id.tv_progress
}
