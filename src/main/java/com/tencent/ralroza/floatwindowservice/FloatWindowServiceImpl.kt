/*
 * Exposes float-window operations to the rest of the app by forwarding each call to one of several
 * static back ends: FloatWindowProvider, the business-layer FloatWindowFacade, the core facade
 * imported as FloatWindowHelper, LiveGuideFloat, FloatWindowManager and RalrozaFloatWindowManager.
 * Methods that take an integer type or tag choose a back end by it: 1 selects FloatWindowProvider
 * and 2 selects the business FloatWindowFacade. Any other value does nothing or reports false. The
 * one piece of shared state is the host given to injectAdapter, which is stored on the instance
 * and in the companion so that static code can read it. Companion readers see null until
 * injectAdapter has run. Many methods apply !! to nullable parameters and throw
 * NullPointerException when those are null.
 */
package com.tencent.ralroza.floatwindowservice

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import view.callback.ViewEventListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.tencent.karaoke.common.floatwindow.FloatAnimParam
import com.tencent.karaoke.common.routingcenter.FloatWindowService
import com.tencent.ralroza.floatwindowservice.business.manager.DetailActiveZalmeNo
import com.tencent.ralroza.floatwindowservice.business.manager.FloatWindowFacade
import com.tencent.ralroza.floatwindowservice.business.manager.LiveActiveZalmeNo
import com.tencent.ralroza.floatwindowservice.business.manager.EvbeRoSocialActiveZalmeNo
import com.tencent.ralroza.floatwindowservice.business.manager.RalrozaFloatWindowManager
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatAnimator
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatRoomController
import com.tencent.ralroza.floatwindowservice_interface.interfaces.FloatWidgetListener
import com.tencent.ralroza.floatwindowservice_interface.interfaces.ViewFloatAnimator
import floatanim.FloatAnimController
import floatanim.FloatAnimController2
import floatwindowcore.FloatWindowFacade as FloatWindowHelper
import floatwindow3.AnimParams
import floatwindow3.FloatPositionStore
import floatwindow3.ViewAnimParams
import app.floatwindow3.FloatWindowApi
import app.floatwindow3.FloatWindowHost
import app.floatwindow3.FloatWindowInfo
import floatwindow.FloatWindowManager
import java.lang.ref.WeakReference
import app.floatwindow.FloatWindowProvider
import app.floatwindow.LiveGuideFloat
import app.floatwindow.LiveRoomFloatWindowApi

/**
 * A router lookup of this path resolves to this class.
 */
@Route(path = "/service_floatwindow/floatwindow_service")
class FloatWindowServiceImpl : FloatWindowApi, FloatWindowService {

    /**
     * Null until injectAdapter runs; the private setter means only this class can replace it.
     */
    var ralrozaFloatWindowAdapter: FloatWindowHost? = null
        private set
    private var context: Context? = null

    override fun onCreate(context: Context?) {
        this.context = context
    }

    /**
     * Each call overwrites both the instance field and the companion field, so the host passed
     * last is the one every reader sees.
     */
    override fun injectAdapter(adapter: FloatWindowHost) {
        ralrozaFloatWindowAdapter = adapter
        // 将 adapter 存放静态变量
        sharedAdapter = adapter
    }

    /**
     * With a null activity nothing happens, and the same holds for resumeFloatWindow and
     * unbindActivity.
     */
    override fun bindActivity(activity: Activity?) {
        activity?.let { RalrozaFloatWindowManager.showActivityDebugFloat(it) }
    }

    /**
     * The flag is passed unchanged to the business facade's enterRoom.
     */
    override fun setFloatWindowEnabled(enabled: Boolean) {
        FloatWindowFacade.enterRoom(enabled)
    }

    /**
     * FloatWindowHelper is the core floatwindowcore facade under an import alias, a different
     * object from the business FloatWindowFacade.
     */
    override fun showWindowForTag(activity: Activity?, tag: String?) {
        FloatWindowHelper.showWindowForTag(activity, tag)
    }

    override fun resumeFloatWindow(activity: Activity?) {
        activity?.let { RalrozaFloatWindowManager.showPartyActivityDebugFloat(it) }
    }

    override fun pauseFloatWindow(activity: Activity?) {
        FloatWindowFacade.closeFloat(activity)
    }

    override fun unbindActivity(activity: Activity?) {
        activity?.let { RalrozaFloatWindowManager.showLiveActivityDebugFloat(it) }

    }

    override fun recycleFloatWindows() {
        FloatWindowFacade.closeFloat()
    }

    override fun onFloatWindowCommand(cmd: String, errCode: Int?, errMsg: String) {
        RalrozaFloatWindowManager.recordFailedJce(cmd, errCode, errMsg)
    }

    override fun releaseFloatWindows() {
        FloatWindowProvider.closeFloat()
    }

    /**
     * asNonNull passes along the same reference object, retyped, and orEmpty turns a null message
     * into an empty one before the controller is built.
     */
    override fun createFloatWindow(activityReflect: WeakReference<Activity?>, extraMsg: String?): FloatRoomController? {
        return DetailActiveZalmeNo(activityReflect.asNonNull(), extraMsg.orEmpty())
    }

    /**
     * For example, tag 1 asks FloatWindowProvider, tag 2 asks the business facade, and tag 3
     * returns false without consulting either.
     */
    override fun isFloatWindowShowing(tag: Int, activity: Activity?): Boolean {
        return when (tag) {
            1 -> FloatWindowProvider.isFloatWindowShowing(activity)
            2 -> FloatWindowFacade.isFloatWindowShowing(activity)
            else -> {
                false
            }
        }
    }

    override fun showFragmentFloatWindow(fragment: Fragment) {
        FloatWindowHelper.showFragmentFloatWindow(fragment)
    }

    /**
     * Types other than 1 and 2 match no branch, so nothing is closed.
     */
    override fun hideFloatWindow(type: Int, activity: Activity?) {
        when (type) {
            1 -> FloatWindowProvider.closeFloat(activity)
            2 -> FloatWindowFacade.closeFloat(activity)
        }
    }

    /**
     * The live and party room float windows show or hide as they are; hiding one closes nothing.
     * The window manager shows and hides without an animation choice, so animate changes nothing.
     */
    override fun setFloatWindowVisible(visible: Boolean, animate: Boolean) {
        // Two windows are handled by name: the live-room constant and the party-room literal, each
        // shown or hidden through FloatWindowManager.
        for (windowName in arrayOf(LiveRoomFloatWindowApi.TAG_LIVE_ROOM_FLOAT_WINDOW, "party_room_float_window_tag")) {
            if (visible) FloatWindowManager.showWindow(windowName) else FloatWindowManager.hideWindow(windowName)
        }
    }

    /**
     * The !! checks run only inside a matched branch, so for type 1 or 2 a null activity or
     * callback throws, while any other type returns without checking.
     */
    override fun requestFloatWindow(type: Int, roomId: String, floatType: Int, activity: Activity?, onFloatCallbacks: ViewEventListener?) {
        when (type) {
            1 -> FloatWindowProvider.createFloat(roomId, floatType, activity!!, onFloatCallbacks!!)
            2 -> FloatWindowFacade.createFloat(roomId, floatType, activity!!, onFloatCallbacks!!)
        }
    }

    /**
     * The mode value becomes the argument of LiveGuideFloat.dismissFloat.
     */
    override fun setDisplayMode(mode: Int) {
        LiveGuideFloat.dismissFloat(mode)
    }

    /**
     * Routed by the same 1/2 codes as hideFloatWindow, and unmatched types are ignored.
     */
    override fun setWindowSize(windowType: Int, windowSize: Int) {
        when (windowType) {
            1 -> FloatWindowProvider.dismissFloat(windowSize)
            2 -> FloatWindowFacade.dismissFloat(windowSize)
        }
    }

    /**
     * roomid and onFloatCallbacks must be non-null or !! throws; activity is already non-null by
     * its type.
     */
    override fun showWindowAt(roomid: String?, extra: Int, activity: Activity, onFloatCallbacks: ViewEventListener?) {
        LiveGuideFloat.createQuariDorFloat(roomid!!, extra, activity, onFloatCallbacks!!)
    }

    override fun clearFloatWindows() {
        FloatWindowFacade.closeFloat()
    }

    override fun refreshFloatWindow() {
        LiveGuideFloat.show()
    }

    override fun cancelFloatWindowAnimation() {
        LiveGuideFloat.hide()
    }

    /**
     * The parameter comes only from FloatWindowProvider, the type 1 back end.
     */
    override fun getFloatAnimParam(activity: Activity?): FloatAnimParam? {
        return FloatWindowProvider.getAnimParam(activity)
    }

    override fun getLayerView(activity: Activity?): View? {
        return LiveGuideFloat.getGuideView(activity)
    }

    override fun getFloatWindowFragment(): Fragment? {
        return FloatWindowHelper.getFloatWindowFragment()
    }

    /**
     * Counts only what the business facade holds.
     */
    override fun getFloatWindowCount(): Int {
        return FloatWindowFacade.getFloatSize()
    }

    override fun getActivityReference(): WeakReference<Activity?>? {
        // A new WeakReference is built around the current referent. If the guide holds no
        // reference the result is null, and if its activity has already been collected the new
        // reference is empty.
        return LiveGuideFloat.getActivityRef()?.let { WeakReference<Activity?>(it.get()) }
    }

    override fun getCurrentActivity(): Activity? {
        return FloatWindowFacade.getCurrentActivity()
    }

    override fun getQuariDorFloatView(activity: Activity?): View? {
        return FloatWindowFacade.getFloatView(activity)
    }

    /**
     * The orientation value is forwarded as the argument of the business facade's dismissFloat.
     */
    override fun setOrientation(orientation: Int) {
        FloatWindowFacade.dismissFloat(orientation)
    }

    /**
     * The margin is forwarded as the argument of FloatWindowProvider.dismissFloat.
     */
    override fun setWindowMargin(marginDp: Int) {
        FloatWindowProvider.dismissFloat(marginDp)
    }

    override fun getFloatWindowView(activity: Activity?, tag: String?): View? {
        return FloatWindowHelper.getFloatWindowView(activity, tag)
    }

    override fun setWindowConfig(builder: FloatWindowInfo?) {
        FloatWindowHelper.setWindowConfig(builder)
    }

    override fun checkWindowShown(activity: Activity?, tag: String?): Boolean? {
        return FloatWindowHelper.checkWindowShown(activity, tag)
    }

    /**
     * Each call returns a new controller wrapping the given parameters, and the same holds for
     * createWindowLayer.
     */
    override fun createWindowProxy(builder: ViewAnimParams?): FloatAnimator? {
        return FloatAnimController(builder)
    }

    override fun createWindowLayer(builder: AnimParams?): ViewFloatAnimator {
        return FloatAnimController2(builder)
    }

    override fun getWindowConfig(activity: Activity): FloatWindowInfo {
        return FloatWindowHelper.getWindowConfig(activity)
    }

    /**
     * Gives the same answer as isFloatWindowShowing with tag 1, and the next method matches tag 2.
     */
    override fun isLiveRoomFloatWindowShow(activity: Activity?): Boolean {
        return FloatWindowProvider.isFloatWindowShowing(activity)
    }

    override fun isQuariDorFloatWindowShow(activity: Activity?): Boolean {
        return FloatWindowFacade.isFloatWindowShowing(activity)
    }

    /**
     * windowName, contentView and locationStrategy must be non-null or !! throws; the listener may
     * be null, and the manager's Boolean result is returned as is.
     */
    override fun addFloatWindow(windowName: String?, contentView: View?, windowListener: FloatWidgetListener?, needShow: Boolean, locationStrategy: FloatPositionStore?): Boolean {
        return FloatWindowManager.createWindow(windowName!!, contentView!!, windowListener, needShow, locationStrategy!!)
    }

    /**
     * Whatever the name suggests, this forwards to FloatWindowManager.showWindow, and a null name
     * throws.
     */
    override fun removeFloatWindow(windowName: String?) {
        FloatWindowManager.showWindow(windowName!!)
    }

    override fun hideFloatWindow(windowName: String?) {
        FloatWindowManager.hideWindow(windowName!!)
    }

    override fun resetFloatWindows() {
        FloatWindowFacade.backToRoom()
    }

    override fun getExcludedActivities(): Array<Class<out Activity>> {
        return FloatWindowManager.exclusiveActivities
    }

    /**
     * The name and tag are passed to FloatWindowManager.removeWindow, and a null name throws.
     */
    override fun setWindowTag(windowName: String?, tag: Int) {
        FloatWindowManager.removeWindow(windowName!!, tag)
    }

    /**
     * The container views are passed straight through.
     */
    override fun createLayerWindow(activityReflect: WeakReference<Activity?>, extraMsg: String?, layerContainerView: FrameLayout?, lotteryContainer: ViewGroup?): FloatRoomController? {
        // Both containers are checked with !!, so a null layer container or lottery container
        // throws before the controller is created.
        return LiveActiveZalmeNo(activityReflect.asNonNull(), extraMsg.orEmpty(), layerContainerView!!, lotteryContainer!!)
    }

    override fun createActivityWindow(activityReflect: WeakReference<Activity?>, extraMsg: String?): FloatRoomController? {
        return EvbeRoSocialActiveZalmeNo(activityReflect.asNonNull(), extraMsg.orEmpty())
    }

    /**
     * Static access point, so code without a service instance can reach the injected host.
     */
    companion object {

        /**
         * Written only by injectAdapter and shared by every instance of the class.
         */
        private var sharedAdapter: FloatWindowHost? = null

        fun getAdapter(): FloatWindowHost? {
            return sharedAdapter
        }

        /** getAdapter under the names the float windows and lottery holders read it by. */
        val adapter: FloatWindowHost?
            @JvmName("adapterProperty") get() = sharedAdapter

        fun getHost(): FloatWindowHost? = getAdapter()

        fun getFloatWindowHost(): FloatWindowHost? = getAdapter()
    }
}

/** The activity reference as the float controllers take it: the same referent, typed non-null. */
@Suppress("UNCHECKED_CAST")
private fun WeakReference<Activity?>.asNonNull(): WeakReference<Activity> = this as WeakReference<Activity>
