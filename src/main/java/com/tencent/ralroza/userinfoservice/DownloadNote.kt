package com.tencent.ralroza.userinfoservice

import android.os.Bundle
import app.ralroza.webservice.WebBridge
import com.lordaren.base.util.ActivityUtil
import service.ServiceLocator2

/**
 * Opens a web page (a pop-up layer such as the fan club's quit page) over the top activity.
 */
class DownloadNote private constructor() {

    fun openUrl(url: String) {
        val bundle = Bundle().apply { putString("url", url) }
        ServiceLocator2.getService(WebBridge::class).startWebActivity(ActivityUtil.getTopActivity(), bundle)
    }

    companion object {
        private val instance = DownloadNote()

        @JvmStatic
        fun getInstance(): DownloadNote = instance
    }
}
