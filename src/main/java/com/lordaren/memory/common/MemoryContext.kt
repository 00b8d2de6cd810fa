package com.lordaren.memory.common

import android.app.Application

/**
 * Process-wide holder for the upload endpoint, the Application and the app identity; application
 * starts null.
 */
object MemoryContext {
    val uploadUrl = "https://memory-upload.example/public/common/file-upload-record/"
    var application: Application? = null

    var appVersion = ""
    var appId = ""
}
