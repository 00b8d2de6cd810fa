/*
 * Exposes the party room float window API through a companion object, so callers can use the class
 * name directly without holding an instance. Each FloatWindowApi method forwards unchanged to the
 * QuariDorFloatWindowApi singleton. The first use of that singleton runs its init block, which
 * starts activity tracking. enterRoom is not part of the interface, so it calls the singleton by
 * name. getFloatSize returns a pixel size computed once from 104 dip, using the global runtime
 * context.
 */
package com.tencent.ralroza.floatwindowservice.business.manager

import android.app.Activity
import android.view.View
import view.callback.ViewEventListener
import displayutil.DisplayUtil
import floatapi.FloatWindowApi
import app.audio.GlobalRuntime

class FloatWindowFacade {

    companion object : FloatWindowApi {

        /**
         * Computed once, when the companion is first initialised, so GlobalRuntime must already
         * hold a context at that moment.
         */
        private val floatSize = DisplayUtil.dipToPxWithContext(GlobalRuntime.getContext(), 104f)

        val delegate = QuariDorFloatWindowApi

        override fun isFloatWindowShowing(activity: Activity?): Boolean {
            return delegate.isFloatWindowShowing(activity)
        }

        override fun getFloatView(activity: Activity?): View? {
            return delegate.getFloatView(activity)
        }

        override fun closeFloat() {
            delegate.closeFloat()
        }

        override fun closeFloat(activity: Activity?) {
            delegate.closeFloat(activity)
        }

        override fun createFloat(roomid: String, floatType: Int, activity: Activity, onFloatCallbacks: ViewEventListener) {
            delegate.createFloat(roomid, floatType, activity, onFloatCallbacks)
        }

        override fun dismissFloat(exitCode: Int) {
            delegate.dismissFloat(exitCode)
        }

        override fun backToRoom() {
            delegate.backToRoom()
        }

        fun enterRoom(isLiveOn: Boolean) {
            QuariDorFloatWindowApi.enterRoom(isLiveOn)
        }

        override fun getCurrentActivity(): Activity? {
            return delegate.getCurrentActivity()
        }

        fun getFloatSize(): Int {
            return floatSize
        }
    }
}
