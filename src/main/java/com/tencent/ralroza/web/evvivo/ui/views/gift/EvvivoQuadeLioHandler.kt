/*
 * Opens a gift panel over the host activity when a matching IntentReportEvent arrives. The init
 * block adds the handler as a lifecycle observer. ON_CREATE then registers it on the event bus,
 * and ON_DESTROY releases any panel and unregisters it. An event matches only when its reportType
 * equals the id given to setInstanceId. For a matching event, a panel is built through
 * QuadeLioService and configured from the event, and buildParams maps the event's fields into
 * GiftSendData.
 */
package com.tencent.ralroza.web.evvivo.ui.views.gift

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.tencent.karaoke.module.quadelio.ui.QuadeLioView
import com.tencent.karaoke.module.quadelio.ui.GiftSendData
import app.live.model.IntentReportEvent
import eventbus.dispatch.EventBusFacade
import quadelio.QuadeLioService
import org.greenrobot.eventbus.ThreadMode
import ralvibex.UserInfo
import service.ServiceLocator2
import org.greenrobot.eventbus.Subscribe

class EvvivoQuadeLioHandler(private val activity: AppCompatActivity): LifecycleObserver {
    /**
     * Until setInstanceId is called, only events whose reportType is -1 match.
     */
    private var instanceId = -1

    private var panel: QuadeLioView? = null

    val isShowing: Boolean
        get() = panel?.isShowing() ?: false


    init {
        // If the activity is already past CREATED, the lifecycle delivers ON_CREATE at once, so
        // bus registration still happens.
        activity.lifecycle.addObserver(this)
    }

    fun setInstanceId(id: Int) {
        instanceId = id
    }

    /** setInstanceId under the name the web fragment calls it (with its activity's hash). */
    fun bind(id: Int) = setInstanceId(id)

    /**
     * MAIN delivery means the panel is always built on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleOpenQuadeLio(event: IntentReportEvent?) {
        // Only events addressed to this handler's instance open the panel
        if (event == null || event.reportType != instanceId) {
            return
        }

        // Each matching event builds a new panel and replaces the reference. The previous panel
        // is released first.
        panel?.onDestroy()
        panel = (ServiceLocator2.get<QuadeLioService>(QuadeLioService::class)).createGiftDisplay(activity).also {
            it.setOnSendListener(DetailGiftActionImpl(event))
            it.setPageIndex(1)
            it.setFromPage(2299)
            it.selectTab(event.tabIndex)
            it.setSoundEnabled(true)
            // The GiftSendData is built from the same event that opened the panel.
            it.setOnGiftSelected(buildParams(event))
            it.setLoading(true)
            it.roomId = event.roomId
            it.showRechargeDialog(activity, 0, 0)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        EventBusFacade.register(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // The panel is released before unregistering, and the reference is cleared so isShowing
        // reports false afterwards.
        panel?.onDestroy()
        panel = null
        EventBusFacade.unregister(this)
    }

    fun buildParams(event: IntentReportEvent): GiftSendData {
        val giftSendData = GiftSendData()
        // ugcUserId fills both giftId and the UserInfo id.
        giftSendData.giftId = event.ugcUserId
        giftSendData.roomId = event.ugcId
        giftSendData.showId = event.songName
        giftSendData.userInfo = UserInfo(event.ugcUserId, event.avatarTimestamp, event.nickName)
        return giftSendData
    }

    companion object
}
