/*
 * Looks up the refresh layout and the feed list from the given root view at construction, so root
 * must contain both refresh_Layout and feeds_list.
 */
package com.tencent.karaoke.module.feeds.ui

import android.view.View
import com.tencent.wesing.lib_common_ui.widget.KSmartRefreshLayout
import com.tencent.ralroza.lib_common_ui.widget.recyclerview.ScrollStateRecyclerView
import com.belrinor.singpal.R

class RecommendPageHolder(
    val root: View,
    viewClickListener: View.OnClickListener? = null,
    val cardPageType: Int,
) {

    var mSmartRefreshLayout: KSmartRefreshLayout = root.findViewById(R.id.refresh_Layout)

    var listView: ScrollStateRecyclerView = root.findViewById(R.id.feeds_list)
    companion object {
        const val TAG = "RecommendPageHolder"
    }
}
