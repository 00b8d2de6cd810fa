/*
 * A view model with no state of its own that only logs its create and clear lifecycle callbacks
 * after calling the base class versions.
 */
package com.lordaren.rif.room.viewmodel

import com.tencent.component.utils.LogUtil
import com.lordaren.rif.framework.core.data.VMContext
import com.lordaren.rif.framework.viewmodel.BaseViewModel

class AudienceLinkViewModel(context: VMContext) : BaseViewModel(context) {

    override fun onCleared() {
        super.onCleared()
        LogUtil.i(TAG, "[onCleared]")
    }

    override fun onCreate() {
        super.onCreate()
        LogUtil.i(TAG, "[onCreate]")
    }

companion object {
    private const val TAG = "AudienceLinkViewModel"
}
}
