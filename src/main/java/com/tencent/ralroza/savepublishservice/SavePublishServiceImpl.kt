/*
 * Implements OpusPublishView by forwarding each call to OpusSavePublishManager, apart from
 * onCreate and injectAdapter. injectAdapter keeps the adapter both in this instance and in
 * SavePublishAdapterHolder, where SavePublishReporter.reportPublishProcess3 reads it. Every method
 * except onCreate is guarded by a SwordSwitches bit and SwordProxy. Void methods return early when
 * the proxy marks the call as supported. Query methods instead return the proxy's result, cast to
 * the declared type.
 */
package com.tencent.ralroza.savepublishservice

import android.content.Context
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.savepublishservice_interface.SavePublishParams
import karaoke.opussave.OpusPublishManager
import karaoke.opussave.OpusPublishView
import karaoke.opussave.OpusSaveListener

class SavePublishServiceImpl: OpusPublishView {
    /**
     * Because this is lateinit, reading it before injectAdapter has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: OpusPublishManager
    @JvmField
    var context: Context? = null

    /**
     * This method has no proxy guard. The context may be null and is stored as given.
     */
    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun injectAdapter(adapter: OpusPublishManager) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![126].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this@SavePublishServiceImpl, 51409).isSupported
        ) {
            return
        }
        this.adapter = adapter
        // SavePublishReporter reads the adapter from this holder, so its publish-step reports
        // follow the adapter injected here.
        SavePublishAdapterHolder.adapter = adapter
    }

    override fun checkOpusBeforePublish(cacheData: LocalOpusInfoCacheData, callback: Function1<Boolean, Unit>) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![129].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(cacheData, callback), this@SavePublishServiceImpl, 51439).isSupported
        ) {
            return
        }
        // Checking, saving and publishing are all carried out by OpusSavePublishManager. This
        // class only forwards the arguments.
        OpusSavePublishManager.checkOpusBeforePublish(cacheData, callback)
    }

    override fun setPublishing(isPublishing: Boolean) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![126].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(isPublishing, this@SavePublishServiceImpl, 51412).isSupported
        ) {
            return
        }
        // Only the manager's flag is set here. The "ByQnu"/"ByOkHttp" prefix in reports is chosen
        // from adapter.isPublishing().
        OpusSavePublishManager.setPublishing(isPublishing)
    }

    override fun saveOpus(cacheData: LocalOpusInfoCacheData?, savePublishListener: OpusSaveListener) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    cacheData, savePublishListener
                ),
                this@SavePublishServiceImpl,
                51420
            ).isSupported
        ) {
            return
        }
        OpusSavePublishManager.saveOpus(cacheData, savePublishListener)
    }

    override fun updatePublishOptions(setForwardFriend: Boolean, setForwardQzone: Boolean, enableElite: Boolean) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![128].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    setForwardFriend, setForwardQzone, enableElite
                ),
                this@SavePublishServiceImpl,
                51431
            ).isSupported
        ) {
            return
        }
        OpusSavePublishManager.updatePublishOptions(setForwardFriend, setForwardQzone, enableElite)
    }

    override fun showPublishParams(params: SavePublishParams) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(params, this@SavePublishServiceImpl, 51417).isSupported
        ) {
            return
        }
        OpusSavePublishManager.showPublishParams(params)
    }

    override fun showPublishError() {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![129].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this@SavePublishServiceImpl, 51436).isSupported
        ) {
            return
        }
        OpusSavePublishManager.showPublishError()
    }

    override fun setOpusSaveListener(savePublishListener: OpusSaveListener) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(savePublishListener, this@SavePublishServiceImpl, 51424).isSupported
        ) {
            return
        }
        OpusSavePublishManager.setOpusSaveListener(savePublishListener)
    }

    override fun publishOpus(cacheData: LocalOpusInfoCacheData?, savePublishListener: OpusSaveListener) {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![127].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(
                arrayOf(
                    cacheData, savePublishListener
                ),
                this@SavePublishServiceImpl,
                51421
            ).isSupported
        ) {
            return
        }
        OpusSavePublishManager.publishOpus(cacheData, savePublishListener)
    }

    override fun isSaving(): Boolean {
        // If the bit is set but the proxy does not support the call, execution falls through to
        // the manager as if the bit were clear.
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![126].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this@SavePublishServiceImpl, 51411)
            if (result.isSupported) return result.result as Boolean
        }
        return OpusSavePublishManager.isSaving()
    }

    override fun isPublishEnabled(): Boolean {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![126].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this@SavePublishServiceImpl, 51413)
            if (result.isSupported) return result.result as Boolean
        }
        return OpusSavePublishManager.isPublishEnabled()
    }

    override fun getUploadKeys(): List<String> {
        if (SwordSwitches.switches22 != null && (SwordSwitches.switches22!![129].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this@SavePublishServiceImpl, 51434)
            // The proxy result is cast unchecked to List<String>. Its element type is not verified
            // at this point.
            if (result.isSupported) return result.result as List<String>
        }
        return OpusSavePublishManager.getUploadKeys()
    }
}
