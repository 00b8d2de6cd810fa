package com.tencent.ralroza.message.ui.adapter.header

import android.view.ViewGroup

open class HeaderItem(viewType: Int, val parent: ViewGroup?) {
    /**
     * Holds the constructor's view type. The init block replaces the 0 default.
     */
    var viewType = 0

    init {
        this.viewType = viewType
    }
}
