/*
 * Routes share-related screen requests to page-opening code and keeps the adapter injected into
 * it. Most methods first read a flag bit from SwordSwitches.switches19; when that bit is set and
 * SwordProxy reports the call as supported, the method returns without running its own body.
 * showShareProgress hands off to PageRouter, while showShareResult and showShareDialog forward to
 * the singleton of a same-named controller in another package.
 */
package app.router

import android.app.Activity
import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import validity.ValidityChecker
import share.callback.ShareCallbackListener
import share.callback.ShareCallback

/**
 * 跳转
 */
class StarJumpController : ShareCallback {
    private var adapter: ShareCallbackListener?=null


    /**
     * Delegates to setAdapter, so the adapter is stored only if neither this method's guard nor
     * setAdapter's guard takes the call over.
     */
    override fun injectAdapter(adapterJump: ShareCallbackListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[233].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(adapterJump, this, 45066).isSupported) {
            return
        }
        setAdapter(adapterJump);
    }

    override fun onCreate(context: Context?) {
    }

    fun setAdapter(adapter: ShareCallbackListener) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[232].toInt() shr 1 and 1) > 0 && SwordProxy.proxyOneArg(adapter, this, 45058).isSupported) {
            return
        }
        this.adapter = adapter
    }


    /**
     * Validity is decided entirely by ValidityChecker.check on this instance.
     */
    override fun getIsValid(): Boolean {
        return ValidityChecker.check(this)
    }

    override fun showShareProgress(
        activity: Activity,
        id: Long,
        requestKey: String?,
        sourceTag: String?
    ) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[232].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, id, requestKey, sourceTag), this, 45064).isSupported) {
            return
        }
        // Opens the theme detail page, passing id, requestKey and sourceTag through unchanged.
        PageRouter.openThemeDetail(activity, id, requestKey, sourceTag)
    }

    override fun showShareResult(
        activity: Activity,
        requestKey: String?,
        sourceTag: String?,
        searchId: String?
    ) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[232].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, requestKey, sourceTag, searchId), this, 45060).isSupported) {
            return
        }
        // Fully qualified because this class has the same simple name; the bare name
        // StarJumpController would resolve to this class, which has no getInstance.
        com.tencent.ralroza.starjumpservice.StarJumpController.getInstance()
            .show(activity, requestKey, sourceTag, searchId)
    }

    override fun showShareDialog(
        activity: Activity,
        requestKey: String?,
        sourceTag: String?,
        searchId: String?,
        from: Int
    ) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && (switches19[232].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(activity, requestKey, sourceTag, searchId, from), this, 45062).isSupported) {
            return
        }
        // Same target as showShareResult, but showWithSourceType also receives from.
        com.tencent.ralroza.starjumpservice.StarJumpController.getInstance()
            .showWithSourceType(activity, requestKey, sourceTag, searchId, from)
    }





}
