/*
 * Pairs a possibly null host view group with a string id; both are set once and only read back.
 */
package com.ralroza.module_partylive_common.hippyinteract

import android.view.ViewGroup

class EvvivoViewHolder(view: ViewGroup?, viewId: String) {

    private var hostView: ViewGroup? = view
    private var viewId: String = viewId

    fun getHostView(): ViewGroup? {
        return hostView
    }

    fun getViewId(): String {
        return viewId
    }
}
