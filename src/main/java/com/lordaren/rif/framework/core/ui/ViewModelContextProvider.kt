/*
 * Exposes a VMContext; LiveRoomFragment implements it through its viewModel.
 */
package com.lordaren.rif.framework.core.ui

import com.lordaren.rif.framework.core.data.VMContext

interface ViewModelContextProvider {
    fun getViewModelContext(): VMContext
}
