/*
 * Holds the result of a room creation screen's cover upload. A caller reports the uploaded cover
 * URL through notifyUploadLiveCoverSuccessful, which logs it and posts it to a private
 * MutableLiveData. Observers read that value through the read-only onLiveCoverUploadSuccessful.
 */
package com.ralroza.module_partylive_common.create

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class RoomCreateActivityVM(
    application: Application
) : AndroidViewModel(application) {

    private val liveCoverUploadSuccessfulLiveData: MutableLiveData<String> = MutableLiveData<String>()
    val onLiveCoverUploadSuccessful: LiveData<String>
        get() = liveCoverUploadSuccessfulLiveData

    /**
     * postValue lets this run off the main thread, and observers receive the URL later on the main
     * thread. If two URLs are posted before delivery, only the last one arrives. When the switch
     * bit is set and SwordProxy reports the call supported, nothing is logged or posted.
     */
    fun notifyUploadLiveCoverSuccessful(url: String) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[99].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(url, this, 29594).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "[notifyUploadLiveCoverSuccessful] $url")
        liveCoverUploadSuccessfulLiveData.postValue(url)
    }

    companion object {
        private const val TAG = "RoomCreateActivityVM"
    }
}
