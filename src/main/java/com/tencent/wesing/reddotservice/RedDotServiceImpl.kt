/*
 * Implements RedDotService mostly as a thin facade that forwards to the RedDotBusiness singleton,
 * RedDotDbService, PartyDotStore or UpdateInfoChecker and returns their results. Most methods
 * first test one bit of SwordSwitches.switches18; when that bit is set and SwordProxy reports the
 * call as supported, the proxy's result is used and the normal path is skipped. The host adapter
 * must be supplied through injectAdapter before getAdapter is called. injectAdapter also hands
 * that adapter to RedDotBusiness and MissionCenterSnackBarUtil. Calls through RedDotBusiness are
 * skipped, or yield null, when its getInstance returns null, except for the lookups that assert
 * non-null.
 */
package com.tencent.wesing.reddotservice

import android.app.Activity
import android.content.Context
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.wesing.reddotservice.database.RedDotDbService
import com.tencent.wesing.reddotservice_interface.listenter.RedDotRequestListener
import com.tencent.wesing.reddotservice_interface.model.RedDotInfoCacheData
import com.tencent.wesing.reddotservice_interface.model.TaskType
import draravan.GetIndexRedDotsRsp
import draravan.MailDesc
import draravan.TipsInfo
import app.reddot.RedDotHost
import com.tencent.ralroza.reddotservice.MissionCenterSnackBarUtil
import app.reddot.RedDotService
import app.callback4.Callback
import app.callback4.UpgradeCallback
import app.reddot.check.PartyDotStore
import app.reddot.check.UpdateInfoChecker
import validity.ValidityChecker

class RedDotServiceImpl : RedDotService {

    // Set through injectAdapter; reading it through getRedDotServiceAdapter before that throws.
    @JvmField
    var redDotServiceAdapter: RedDotHost? = null

    /**
     * Set by onCreate and cleared by onDestroy.
     */
    var context: Context? = null

    override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * Clears only the context; the injected adapter and all state held by RedDotBusiness and the
     * database service stay as they are.
     */
    fun onDestroy() {
        context = null
    }

    /**
     * Validity is decided entirely by ValidityChecker for this instance, with no switch check
     * before it.
     */
    override fun getIsValid(): Boolean {
        return ValidityChecker.isValid(this)
    }

    override fun getAdapter(): RedDotHost {
        val switches18 = SwordSwitches.switches18
        // The expression (x shr 2 and 1) isolates bit 2 of the switch byte: a value of 4 gives 1,
        // so the proxy is tried, while a value of 3 gives 0, so the normal path runs.
        if (switches18 != null && (switches18[178].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42227)
            if (result.isSupported) return result.result as RedDotHost
        }
        // Defers to getRedDotServiceAdapter, which runs a second, independent switch check before
        // reading the field.
        return getRedDotServiceAdapter()
    }

    /**
     * Reached directly or through getAdapter, it returns the proxy's adapter or the injected
     * field, throwing when neither is available.
     */
    fun getRedDotServiceAdapter(): RedDotHost {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[170].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42162)
            if (result.isSupported) return result.result as RedDotHost
        }
        return redDotServiceAdapter
            ?: throw UninitializedPropertyAccessException("lateinit property redDotServiceAdapter has not been initialized")
    }

    /**
     * When the proxy handles the call, the field is left unchanged, and a later
     * getRedDotServiceAdapter still throws if nothing else set it.
     */
    fun setRedDotServiceAdapter(redDotServiceAdapter: RedDotHost) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[170].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(redDotServiceAdapter, this, 42165).isSupported) return
        this.redDotServiceAdapter = redDotServiceAdapter
    }

    /**
     * Spreads one adapter to three holders in this order: this service's field through
     * setRedDotServiceAdapter, the RedDotBusiness singleton if getInstance returns one, and
     * MissionCenterSnackBarUtil.jumpHelperAdapterService. If RedDotBusiness has no instance at
     * that moment, only the other two holders receive it, and no error is raised.
     */
    override fun injectAdapter(adapter: RedDotHost) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[178].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(adapter, this, 42226).isSupported) return
        setRedDotServiceAdapter(adapter)
        RedDotBusiness.getInstance()?.setRedDotServiceAdapter(adapter)
        MissionCenterSnackBarUtil.jumpHelperAdapterService = adapter
    }

    override fun init(uid: String) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[170].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(uid, this, 42168).isSupported) return
        // RedDotDbService.getInstance() is called without a null check, unlike the RedDotBusiness
        // calls; deleteRedDots uses the same database service.
        RedDotDbService.getInstance().init(uid)
    }

    override fun sendRedDotsRequest() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[171].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42173).isSupported) return
        // With no RedDotBusiness instance, no request is sent and the caller is not told.
        RedDotBusiness.getInstance()?.sendRedDotsRequest()
    }

    /**
     * Works like the overload above, but the TaskType is passed through unchanged so that
     * RedDotBusiness can send a request for that task type.
     */
    override fun sendRedDotsRequest(taskType: TaskType) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[171].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(taskType, this, 42175).isSupported) return
        RedDotBusiness.getInstance()?.sendRedDotsRequest(taskType)
    }

    override fun updateAppStartTime() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[171].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42172).isSupported) return
        // Goes to PartyDotStore rather than RedDotBusiness; getHasDownload and setHasAddDownload
        // below use the same store object.
        PartyDotStore.recordDotTime()
    }

    /**
     * Returns whatever PartyDotStore.getDotTimeStamp holds; setHasAddDownload overwrites that
     * value with the given Long.
     */
    override fun getHasDownload(): Long {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[177].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42222)
            if (result.isSupported) return result.result as Long
        }
        return PartyDotStore.getDotTimeStamp()
    }

    override fun setHasAddDownload(download: Long) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[177].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(download, this, 42224).isSupported) return
        PartyDotStore.setDotTimeStamp(download)
    }

    /**
     * Yields null either from the proxy or when RedDotBusiness has no instance, so callers must
     * handle null.
     */
    override fun lookupMailDesc(): MailDesc? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[174].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42199)
            if (result.isSupported) return result.result as MailDesc?
        }
        return RedDotBusiness.getInstance()?.lookupMailDesc()
    }

    override fun lookupVisitorTimeStamp(): Long {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[174].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42197)
            if (result.isSupported) return result.result as Long
        }
        // The elvis operator turns a null from the safe call into 0, so the method can keep a
        // non-null Long return type even without a RedDotBusiness instance.
        return RedDotBusiness.getInstance()?.lookupVisitorTimeStamp() ?: 0.toLong()
    }

    /**
     * Returns the cache data held by RedDotBusiness, or null; the result can be passed to
     * redDotCacheUseful to judge it.
     */
    fun getRedDotsCacheData(): RedDotInfoCacheData? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[172].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42177)
            if (result.isSupported) return result.result as RedDotInfoCacheData?
        }
        return RedDotBusiness.getInstance()?.getRedDotsCacheData()
    }

    /**
     * Does nothing when RedDotBusiness has no instance.
     */
    fun setRedDotsTimeStamp(timeStamp: Long) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[175].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(timeStamp, this, 42202).isSupported) return
        RedDotBusiness.getInstance()?.setRedDotsTimeStamp(timeStamp)
    }

    override fun getRedNum(): Long {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[175].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42204)
            if (result.isSupported) return result.result as Long
        }
        // Unlike lookupVisitorTimeStamp, there is no fallback here: the !! turns a missing
        // RedDotBusiness instance into a NullPointerException.
        return RedDotBusiness.getInstance()?.getRedNum()!!
    }


    /**
     * Resets through RedDotBusiness without a type; the overload below passes a specific
     * redDotType unchanged.
     */
    override fun resetRedDot() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[177].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42218).isSupported) return
        RedDotBusiness.getInstance()?.resetRedDot()
    }

    override fun resetRedDot(redDotType: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[177].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(redDotType, this, 42220).isSupported) return
        RedDotBusiness.getInstance()?.resetRedDot(redDotType)
    }

    /**
     * The answer arrives through the listener, not as a return value; when the proxy handles the
     * call or RedDotBusiness has no instance, this path never hands the listener on.
     */
    override fun getUpgradeReddotInfo(listener: UpgradeCallback) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[175].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 42206).isSupported) return
        RedDotBusiness.getInstance()?.getUpgradeRedDotInfo(listener)
    }

    /**
     * Registers an Activity class, not an instance, with RedDotBusiness.
     */
    override fun registerShowRedDotPage(activity: Class<out Activity>) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[171].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(activity, this, 42170).isSupported) return
        RedDotBusiness.getInstance()?.registerShowRedDotPage(activity)
    }

    override fun lookupRedDot(redDotType: Int): Int {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[174].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(redDotType, this, 42196)
            if (result.isSupported) return result.result as Int
        }
        // Uses the same !! as getRedNum, so a missing RedDotBusiness instance throws instead of
        // returning a default count.
        return RedDotBusiness.getInstance()?.lookupRedDot(redDotType)!!
    }

    override fun lookupExtraRedDot(redDotType: Int): Int {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[176].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(redDotType, this, 42209)
            if (result.isSupported) return result.result as Int
        }
        // Mirrors lookupRedDot for the extra red-dot set, including the throw when there is no
        // RedDotBusiness instance; resetExtraRedDot below is its counterpart.
        return RedDotBusiness.getInstance()?.lookupExtraRedDot(redDotType)!!
    }

    override fun resetExtraRedDot(redDotType: Int) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[176].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(redDotType, this, 42215).isSupported) return
        RedDotBusiness.getInstance()?.resetExtraRedDot(redDotType)
    }

    /**
     * Clears through RedDotBusiness, whereas deleteRedDots below goes straight to the database
     * service.
     */
    override fun clearRedDots() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[173].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42186).isSupported) return
        RedDotBusiness.getInstance()?.clearRedDots()
    }

    override fun clearRedDotsRequest(redDotType: Long, bombingPanelType: Long) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[176].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(redDotType, bombingPanelType), this, 42212).isSupported) return
        RedDotBusiness.getInstance()?.clearRedDotsRequest(redDotType, bombingPanelType)
    }

    /**
     * Bypasses RedDotBusiness and acts directly on RedDotDbService, the same service that init
     * prepared for a uid.
     */
    override fun deleteRedDots() {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[172].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 42184).isSupported) return
        RedDotDbService.getInstance().deleteRedDots()
    }

    /**
     * Registration and unregistration below both forward the same Callback type to RedDotBusiness;
     * neither is tracked in this class.
     */
    override fun registerDiscoryRetDotInfoObserver(observer: Callback) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[173].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(observer, this, 42192).isSupported) return
        RedDotBusiness.getInstance()?.registerDiscoryRetDotInfoObserver(observer)
    }

    override fun unregisterDiscoryRetDotInfoObserver(observer: Callback) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[174].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(observer, this, 42193).isSupported) return
        RedDotBusiness.getInstance()?.unregisterDiscoryRetDotInfoObserver(observer)
    }

    /**
     * Like the observer pair above, the listener is only forwarded; removeRedDotRequestListener is
     * its counterpart.
     */
    override fun registerRedDotRequestListener(listener: RedDotRequestListener) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[173].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 42188).isSupported) return
        RedDotBusiness.getInstance()?.registerRedDotRequestListener(listener)
    }

    override fun removeRedDotRequestListener(listener: RedDotRequestListener) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[173].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyOneArg(listener, this, 42190).isSupported) return
        RedDotBusiness.getInstance()?.removeRedDotRequestListener(listener)
    }

    /**
     * Null comes back from the proxy path or when RedDotBusiness has no instance.
     */
    override fun lookupRedDotsRsp(): GetIndexRedDotsRsp? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[175].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42201)
            if (result.isSupported) return result.result as GetIndexRedDotsRsp?
        }
        return RedDotBusiness.getInstance()?.lookupRedDotsRsp()
    }

    /**
     * The TipsInfo it returns, null included, can be given directly to updateInfoUseful.
     */
    fun lookupVersionInfo(): TipsInfo? {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[174].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 42194)
            if (result.isSupported) return result.result as TipsInfo?
        }
        return RedDotBusiness.getInstance()?.lookupVersionInfo()
    }


    /**
     * The whole decision lies in UpdateInfoChecker.isValidTipsInfo; a null tipsInfo is passed
     * through to it unchanged.
     */
    fun updateInfoUseful(tipsInfo: TipsInfo?): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[172].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(tipsInfo, this, 42183)
            if (result.isSupported) return result.result as Boolean
        }
        return UpdateInfoChecker.isValidTipsInfo(tipsInfo)
    }

    /**
     * Takes the cache data type that getRedDotsCacheData returns and judges it with
     * UpdateInfoChecker.isValidUpdateInfo, a different checker method from updateInfoUseful.
     */
    fun redDotCacheUseful(tipsInfo: RedDotInfoCacheData?): Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[172].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(tipsInfo, this, 42179)
            if (result.isSupported) return result.result as Boolean
        }
        return UpdateInfoChecker.isValidUpdateInfo(tipsInfo)
    }
}
