package com.tencent.ralroza.record.module.publish.ui

import androidx.fragment.app.Fragment

// 试听页分Tab所需要的基类
open class BasePreviewTabFragment : Fragment() {
    /**
     * The getter is public, but the selection flag can only be changed from this class.
     */
    var tabSelected = false
        private set

    /**
     * Public way to change the flag, since the property's own setter is private.
     */
    fun setTabSelected(tabSelected: Boolean) {
        this.tabSelected = tabSelected
        onTabSelected(tabSelected)
    }

    /** Heard by the tab page when the preview pager selects or leaves it. */
    open fun onTabSelected(isSelected: Boolean) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
