/*
 * Answers a page's file-chooser request by opening a gallery picker and handing the chosen Uri
 * back to WebView. configure keeps the WebView's context, onShowFileChooser saves the WebView
 * callback and chooser params, and pickFile launches the picker, whose listener sends every
 * outcome through deliverResult. configure must have run with a non-null view before a chooser
 * request, or pickFile only logs an error.
 */
package com.lordaren.rif.service.webbridge.core.contract.bridge

import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.lordaren.rif.common.utils.GalleryUtil
import com.lordaren.rif.service.webbridge.core.chain.request.RequestClient
import logging2.AppLog
import java.lang.ref.WeakReference

class FilePickConfigBridge : ConfigBridge(){

    private var contextRef: WeakReference<Context>? = null
    private var singleUriCallback: ValueCallback<Uri>? = null
    private var multiUriCallback: ValueCallback<Array<Uri>>? = null
    private var acceptTypes: Array<String>? = null
    private var captureEnabled = false

    override fun name(): String = "InnerFilePickConfigBridge"

    override fun configure(view: WebView?, builder: RequestClient.ClientBuilder?) {
        super.configure(view, builder)
        // The elvis return leaves contextRef unchanged when the view is null; the reference is
        // weak, so the bridge does not keep the Context alive.
        contextRef = WeakReference(view?.context ?: return)
    }

    override fun detach(webView: WebView) {
        // Drops the pending callbacks, so a picker result arriving after detach reaches no
        // callback.
        super.detach(webView)
        multiUriCallback = null
        singleUriCallback = null
        acceptTypes = null
    }

    override fun onShowFileChooser(
        webView: WebView?,
        valueCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams?
    ): Boolean {
        // Saved before pickFile runs so the listener can answer this request; a newer request
        // replaces an older one.
        multiUriCallback = valueCallback
        fileChooserParams?.let {
            acceptTypes = it.acceptTypes
            captureEnabled = it.isCaptureEnabled
        }
        pickFile()
        // Returning true tells WebView this bridge will answer through valueCallback.
        return true
    }

    fun pickFile() {
        val context = contextRef?.get()
        if (context == null) {
            AppLog.error("InnerFilePickConfigBridge", "[handle] context is null")
            return
        }
        GalleryUtil.createPicker(context)
            .setGalleryMode()
            .withListener(object : GalleryUtil.OnSelectListener {
                override fun onSelected(uri: Uri?) {
                    AppLog.info("InnerFilePickConfigBridge", "[onSelectPic] uri:$uri")
                    deliverResult(uri)
                }

                override fun onCancel() {
                    AppLog.error("InnerFilePickConfigBridge", "[onCancelSelect] ")
                    deliverResult(null)
                }

                override fun onError(code: Int) {
                    deliverResult(null)
                }
            })
            .attachAndRun()
    }

    /**
     * Cancel, error and a null selection all arrive as null, which the multi-file callback
     * receives as null rather than an empty array; a chosen Uri is wrapped as a one-element array.
     */
    private fun deliverResult(uri: Uri?) {
        singleUriCallback?.onReceiveValue(uri)
        if (uri == null) {
            multiUriCallback?.onReceiveValue(null)
        } else {
            multiUriCallback?.onReceiveValue(arrayOf(uri))
        }
    }

    companion object
}
