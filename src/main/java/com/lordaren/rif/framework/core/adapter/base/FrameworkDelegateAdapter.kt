/*
 * Abstract base for framework-level delegate adapters: it passes the data context and fragment
 * through to DelegateAdapter and reports one fixed log tag.
 */
package com.lordaren.rif.framework.core.adapter.base

import com.lordaren.rif.framework.core.adapter.DelegateAdapter
import com.lordaren.rif.framework.core.data.DataContext
import com.lordaren.rif.framework.core.ui.LiveRoomFragment

abstract class FrameworkDelegateAdapter(context: DataContext, fragment: LiveRoomFragment) :
    DelegateAdapter(context, fragment) {

    override val tag: String
        get() = TAG

    companion object {
        const val TAG = "FrameworkDelegateAdapter"
    }
}
