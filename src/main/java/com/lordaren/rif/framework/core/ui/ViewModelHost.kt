package com.lordaren.rif.framework.core.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordaren.rif.framework.core.data.DelegateSet
import com.lordaren.rif.framework.core.data.VMContext

/**
 * Supplies the VMContext that LiveRoomFragment returns from getViewModelContext, and the room's
 * content views, business fragment and delegates that the room's fragments take from it.
 */
interface ViewModelHost {
    fun getViewModelContext(): VMContext

    fun createFwkContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    fun createBizContentView(inflater: LayoutInflater, container: ViewGroup?): View?

    fun createBizFragment(args: Bundle): LiveRoomFragment?

    fun loadFwkDelegates(delegateSet: DelegateSet)

    fun loadBizDelegates(delegateSet: DelegateSet)

    var isPureMode: Boolean

    fun setBizScrollableHorizontal(scrollable: Boolean)
}
