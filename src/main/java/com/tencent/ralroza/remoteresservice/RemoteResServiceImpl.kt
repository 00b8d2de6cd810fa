/*
 * Implements EvvivoResManager by forwarding resource path lookups, async loads and download setup
 * to the RemoteResManager singleton. The injected downloader adapter is stored both here and on
 * RemoteResManager, and getAdapter only works after injectAdapter has run.
 */
package com.tencent.ralroza.remoteresservice

import android.content.Context
import app.download6.ResLoadCallback
import com.tencent.karaoke.common.resource.RemoteResManager
import karaoke.evvivo.EvvivoResDownloader
import karaoke.evvivo.EvvivoResManager
import validity.ValidityChecker
import java.lang.ref.WeakReference

class RemoteResServiceImpl : EvvivoResManager {
    private var context: Context? = null

    /**
     * This only obtains the RemoteResManager singleton, creating it if needed; the download setup
     * itself happens in setupResDownload.
     */
    override fun init() {
        RemoteResManager.getInstance()
    }

    override fun setupResDownload() {
        RemoteResManager.getInstance().init()
    }

    override fun getRemoteResPath(resName: String?): String? {
        return RemoteResManager.getInstance().getRemoteResPath(resName)
    }

    override fun loadResAsync(resName: String?, reference: WeakReference<ResLoadCallback>?) {
        RemoteResManager.getInstance().loadResAsync(resName, reference)
    }

    override fun loadResAsyncForce(resName: String?, reference: WeakReference<ResLoadCallback>?) {
        RemoteResManager.getInstance().loadResAsyncForce(resName, reference)
    }

    /**
     * Setting both the local field and the static field on RemoteResManager keeps getAdapter and
     * the manager on the same adapter instance.
     */
    override fun injectAdapter(adapter: EvvivoResDownloader) {
        this.serviceAdapter = adapter
        RemoteResManager.remoteResServiceAdapter = adapter
    }

    /**
     * Reading the lateinit adapter before injectAdapter has been called throws
     * UninitializedPropertyAccessException.
     */
    override fun getAdapter(): EvvivoResDownloader {
        return serviceAdapter
    }

    override fun getIsValid(): Boolean {
        return ValidityChecker.check(this)
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    fun onDestroy() {
    }

    private lateinit var serviceAdapter: EvvivoResDownloader
}
