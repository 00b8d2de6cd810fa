/*
 * Hosts the party room screen as a container activity, passing lifecycle, result and busy-state
 * queries to the shared QuariDorEventDispatcher singleton and its data manager, which hold the
 * room state. When the theme follows the system dark mode, onCreate creates a dark-mode layout
 * factory, and that factory later receives update units and a flush on configuration change. One
 * TouchInterceptor slot, set and cleared by callers, can swallow ACTION_DOWN events before normal
 * dispatch. Each method body first checks one bit of SwordSwitches.switches3; when that bit is set
 * and SwordProxy reports support, the proxy's result replaces the rest of the body.
 */
package com.tencent.ralroza.party.ui.page

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.WindowManager
import androidx.annotation.RequiresApi
import androidx.core.view.LayoutInflaterCompat
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateRegistry
import com.tencent.karaoke.darktheme.autoupdate.AutoUpdateUnit
import com.tencent.karaoke.darktheme.autoupdate.DarkModeSenseFactory2
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.party.game.DatingGameType
import com.tencent.ralroza.uiframework.container.KtvContainerActivity
import app.ipc2.MainProcessIpcApi
import app.share.api.ShareUiService
import app.theme.DarkThemeManager
import event.EvbeRoNewIntentEvent
import eventbus.dispatch.EventBusFacade
import service.ServiceLocator
import page.BusyAwarePage
import action.ActionRegistry

/**
 * Exposes isPageBusy and getCurrentPopupPageType through BusyAwarePage, and takes dark-mode update
 * units through AutoUpdateRegistry.
 */
class QuariDorActivity : KtvContainerActivity(), BusyAwarePage, AutoUpdateRegistry {
    /**
     * Set only by createLayoutFactory, and only when the dark theme follows the system; while it
     * is null, addAutoUpdateUnit and the flush in onConfigurationChanged do nothing.
     */
    private var darkModeSenseFactory: DarkModeSenseFactory2? = null
    /**
     * Holds one interceptor: setOnTouchIntercept replaces it and removeTouchIntercept clears it,
     * so no more than one interceptor sees touches.
     */
    private var touchInterceptor: TouchInterceptor? = null

    override fun addAutoUpdateUnit(autoUpdateUnit: AutoUpdateUnit) {
        val switches3 = SwordSwitches.switches3
        // Example: if switches3[222] is 0x08, shifting right by 3 leaves bit 0 set, so the proxy
        // is consulted, and a supported proxy skips registering the unit.
        if (switches3 != null && ((switches3[222].toInt() shr 3) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(autoUpdateUnit, this, 6580)
            if (swordProxy.isSupported) {
                return
            }
        }

        // Units added before createLayoutFactory runs, or when the theme does not follow the
        // system, are dropped.
        darkModeSenseFactory?.let {
            it.addUpdateUnit(autoUpdateUnit)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[219].toInt() shr 4) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(ev, this, 6557)
            if (swordProxy.isSupported) {
                return swordProxy.result as Boolean
            }
        }

        // Only the down event goes to the interceptor; even after it claims a down, later moves
        // and ups of the same gesture still go through super.dispatchTouchEvent.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            touchInterceptor?.run {
                // Inside run the interceptor is the innermost receiver, so this calls its
                // dispatchTouchEvent, not the activity's; true consumes the down and skips normal
                // dispatch.
                if (dispatchTouchEvent(ev)) {
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun finish() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[225].toInt() shr 0) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6601)
            if (swordProxy.isSupported) {
                return
            }
        }

        super.finish()
        MainProcessIpcApi.finishAllSelreVelActivities()

        // With no dispatcher instance the method returns here and room state is not touched.
        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
        if (!isFinishing && dispatcher.isRoomEntered()) {
            dispatcher.finishPage(false, "activityReclaimBySystem")
            LogUtil.i("QuariDorActivity", "finishPage on activity reclaim.")
        }
    }

    /**
     * Reaches Activity's private mActivityInfo by reflection and sets its screenOrientation to
     * SCREEN_ORIENTATION_UNSPECIFIED, returning true on success; any reflection failure is printed
     * and gives false. onCreate calls it only on API 26, where Android is well known to reject a
     * fixed orientation on translucent or floating activities.
     */
    @SuppressLint("SoonBlockedPrivateApi")
    @RequiresApi(26)
    fun fixOrientation(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[224].toInt() shr 3) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6596)
            if (swordProxy.isSupported) {
                return swordProxy.result as Boolean
            }
        }

        try {
            val activityClass = Activity::class.java
            val field = activityClass.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val activityInfo = field.get(this) as ActivityInfo
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Maps the current game type to a popup page type: CP gives 104, SOLO 103 and KTV 102; any
     * other type, or a missing dispatcher or data manager, gives 0.
     */
    override fun getCurrentPopupPageType(): Int {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[220].toInt() shr 1) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6562)
            if (swordProxy.isSupported) {
                return swordProxy.result as Int
            }
        }

        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dataManager = dispatcher?.dataManager
        if (dataManager == null) {
            return 0
        }
        if (dataManager.getGameType() == DatingGameType.CP) {
            return 104
        }
        if (dataManager.getGameType() == DatingGameType.SOLO) {
            return 103
        }
        if (dataManager.getGameType() == DatingGameType.KTV) {
            return 102
        }

        return 0
    }

    /**
     * Builds the dark-mode factory only when DarkThemeManager.isSwitchDarkBySystem is true and
     * stores it in darkModeSenseFactory before returning it; each call replaces the stored
     * factory, and a null return means onCreate installs none.
     */
    fun createLayoutFactory(): LayoutInflater.Factory2? {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[215].toInt() shr 4) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6525)
            if (swordProxy.isSupported) {
                return swordProxy.result as LayoutInflater.Factory2?
            }
        }

        if (DarkThemeManager.isSwitchDarkBySystem) {
            darkModeSenseFactory = DarkModeSenseFactory2(this, null)
            return darkModeSenseFactory
        }
        return null
    }

    /**
     * The page counts as busy when the user is on mic or singing, or when the PVP game state
     * equals 1; without a dispatcher or data manager it is never busy.
     */
    override fun isPageBusy(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[220].toInt() shr 6) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6567)
            if (swordProxy.isSupported) {
                return swordProxy.result as Boolean
            }
        }

        val dispatcher = QuariDorEventDispatcher.getInstance()
        val dataManager = dispatcher?.dataManager
        if (dataManager == null) {
            return false
        }
        val isMic = dataManager.isOnMicOrSinging()
        val isPvpEscape = dataManager.getPvpGameState() == 1
        return isMic || isPvpEscape
    }

    /**
     * Reads the theme's Window attributes through the hidden styleable array and passes them to
     * the hidden static ActivityInfo.isTranslucentOrFloating; any reflection or call failure is
     * printed and leaves the result false.
     */
    fun isTranslucentOrFloating(): Boolean {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[222].toInt() shr 7) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6584)
            if (swordProxy.isSupported) {
                return swordProxy.result as Boolean
            }
        }

        var result = false
        var ta: TypedArray? = null
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableClass.getField("Window")
            val styleableIntArray = windowField.get(null) as IntArray
            //这里比较特殊，类型是R.styleable，系统内部的styleable无法直接访问(和包名没关系)，可以用反射得到这个int数组
            ta = obtainStyledAttributes(styleableIntArray)
            val method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            method.isAccessible = true
            // The target is null because the reflected method is static.
            result = method.invoke(null, ta) as Boolean
            method.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally so the TypedArray is released even when the reflective call
            // throws; it is still null if obtaining it failed.
            ta?.recycle()
        }
        return result
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[217].toInt() shr 1) and 1) > 0) {
            val swordProxy = SwordProxy.proxyMoreArgs(arrayOf(requestCode, resultCode, data), this, 6538)
            if (swordProxy.isSupported) {
                return
            }
        }

        // The dispatcher gets the result only after super has handled it, and never when no
        // dispatcher instance exists.
        super.onActivityResult(requestCode, resultCode, data)
        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
        dispatcher.onActivityResult(requestCode, resultCode, data)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[216].toInt() shr 2) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(newConfig, this, 6531)
            if (swordProxy.isSupported) {
                return
            }
        }

        super.onConfigurationChanged(newConfig)
        // Passes the configuration change on to the dark-mode factory; nothing happens when no
        // factory was created.
        darkModeSenseFactory?.flush()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[213].toInt() shr 6) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(savedInstanceState, this, 6511)
            if (swordProxy.isSupported) {
                return
            }
        }

        // The orientation is cleared only on API 26 and only for translucent or floating themes,
        // before super.onCreate, so it is already unspecified while the activity is set up.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            val result = fixOrientation()
            LogUtil.i("QuariDorActivity", "onCreate fixOrientation when Oreo, result = $result")
        }

        // Closes any open share dialog before this page is built; if ShareUiService is not found
        // the call is skipped.
        ServiceLocator.getInstance().getService(ShareUiService::class.java)?.dismissShareDialog(ShareUiService.api.first)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        // The factory goes in before super.onCreate so views inflated during creation pass through
        // it; LayoutInflater takes a Factory2 only once, so a later call could throw.
        createLayoutFactory()?.apply {
            LayoutInflaterCompat.setFactory2(layoutInflater, this)
        }
        super.onCreate(savedInstanceState)

        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    override fun onDestroy() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[225].toInt() shr 4) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6605)
            if (swordProxy.isSupported) {
                return
            }
        }

        super.onDestroy()
        MainProcessIpcApi.finishAllSelreVelActivities()

        val dispatcher = QuariDorEventDispatcher.getInstance() ?: return
        // isFinishing is false when the activity is destroyed without finish(), as when the system
        // reclaims it; if the room is still entered, the dispatcher closes the page with reason
        // activityReclaimBySystem.
        if (!isFinishing && dispatcher.isRoomEntered()) {
            dispatcher.finishPage(false, "activityReclaimBySystem")
            LogUtil.i("QuariDorActivity", "finishPage on activity reclaim.")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[215].toInt() shr 0) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(intent, this, 6521)
            if (swordProxy.isSupported) {
                return
            }
        }

        super.onNewIntent(intent)
        // Passes the new intent to event bus subscribers, which handle it; the intent may be null.
        EventBusFacade.postEvent(EvbeRoNewIntentEvent(intent))
    }

    override fun onPause() {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[218].toInt() shr 1) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(null, this, 6546)
            if (swordProxy.isSupported) {
                return
            }
        }

        super.onPause()
        LogUtil.d("QuariDorActivity", "onPause")
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[214].toInt() shr 7) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(savedInstanceState, this, 6520)
            if (swordProxy.isSupported) {
                return
            }
        }

        super.onPostCreate(savedInstanceState)
        // Enables the TYPE_KTV action in ActionRegistry only after creation has fully completed.
        ActionRegistry.setActionEnabled("TYPE_KTV", true)
    }

    fun removeTouchIntercept(onTouchIntercept: TouchInterceptor) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[219].toInt() shr 1) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(onTouchIntercept, this, 6554)
            if (swordProxy.isSupported) {
                return
            }
        }

        // Clears the one slot no matter which interceptor is passed.
        this.touchInterceptor = null
    }

    fun setOnTouchIntercept(onTouchIntercept: TouchInterceptor) {
        val switches3 = SwordSwitches.switches3
        if (switches3 != null && ((switches3[218].toInt() shr 5) and 1) > 0) {
            val swordProxy = SwordProxy.proxyOneArg(onTouchIntercept, this, 6550)
            if (swordProxy.isSupported) {
                return
            }
        }

        // Replaces any interceptor already set; the new one is asked on the next ACTION_DOWN.
        this.touchInterceptor = onTouchIntercept
    }

    companion object {

    }

    /**
     * Implementations see only ACTION_DOWN events; returning true stops the activity from
     * dispatching that event any further.
     */
    interface TouchInterceptor {
        fun dispatchTouchEvent(ev: MotionEvent): Boolean
    }
}
