package com.lordaren.rif.framework.core.ui

import com.lordaren.rif.framework.core.data.VMContext

/**
 * Supplies the VMContext that LiveRoomFragment returns from getViewModelContext.
 */
interface ViewModelHost {
    fun getViewModelContext(): VMContext
}
