package com.evrodex.businessapp.profile

/** View ids that the category lists and the video trimmer look up. */
object ViewIds {
    val rvCatList = R.id.rvCatList
    val categoryName = R.id.categoryName
    val tvNoData = R.id.tvNoData
    val video_trimmer = R.id.video_trimmer
    val tv_progress = R.id.tv_progress
    val viewpager = R.id.viewpager
    val iv_close = R.id.iv_close
    val iv_done = R.id.iv_done
    val iv_trim = R.id.iv_trim
    val tv_des = R.id.tv_des
    val etSearch = R.id.etSearch
    val rvLocalities = R.id.rvLocality
    val cbAttributeValue = R.id.cbAttributeValue
    val etAddress1 = R.id.etAddress1
    val etLocality = R.id.etLocality
    val edPinCode = R.id.edPinCode
    val etCitytext = R.id.etCitytext
    val webview = R.id.webview
    val webView = R.id.webView
    val etBadgeName = R.id.etBadgeName
    val etSessionsNo = R.id.etSessionsNo
    val etStartDate = R.id.etStartDate
    val etEndDate = R.id.etEndDate
    val etBatchStrength = R.id.etBatchStrength
    val btnSubmit = R.id.btnSubmit
    val llStartDate = R.id.llStartDate
    val llEndDate = R.id.llEndDate
    val spCourseName = R.id.spCourseName
    val fabEditNeeds = R.id.fabEditNeeds
    val recyclerView = R.id.recyclerView
    val needName = R.id.needName
    val cplValue = R.id.cplValue
    val tvProjectedLeads = R.id.tvProjectedLeads
    val cplGroup = R.id.cplGroup
    // pedit: the contact editor's table of numbers and its add button
    val contactTable = R.id.tbl_ContactNumbers
    val btnAddNewNumber = R.id.btnAddNewNumber
    // The video picker dialog's options (dialog_video_picker)
    val galleryOption = R.id.gallery
    val cameraOption = R.id.camera
}
