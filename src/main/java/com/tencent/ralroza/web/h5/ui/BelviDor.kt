package com.tencent.ralroza.web.h5.ui

import android.webkit.WebResourceResponse

/**
 * The request hook of a web view that the web client asks when no offline bundle answers a
 * request: it may answer the request itself (for example resolved over its own DNS), or return
 * null for a normal load.
 */
interface BelviDor {
    fun interceptRequest(url: String?): WebResourceResponse?
}
