package com.tencent.karaoke.common.routingcenter

import android.app.Notification
import android.app.Service
import android.app.NotificationManager
import android.content.Context
import app.audio.GlobalRuntime
import push.notification.NotificationLocalStorer

/**
 * 推送模块
 */
interface PushService : BaseService {
    /**
     * 显示锁屏推送功能
     */
    fun showPushNotification(context: Context, openId: String, tietuiVusable: Boolean)

    // 清空所有通知
    fun clearNotifications()

    /**
     * Cancels the shown notifications of one push group (1 message, 2 excitation, 3 relation,
     * 4 consume), the group's summary included, and forgets their stored ids.
     */
    fun clearNotification(group: Int) {
        val manager = GlobalRuntime.getAppContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        while (NotificationLocalStorer.getNotificationCount(group) > 0) {
            manager.cancel(NotificationLocalStorer.removeFirstNotificationId(group))
        }
        manager.cancel(group)
    }

    /**
     * 启动推送服务
     */
    fun startPushService()

    /**
     * 显示通知
     *
     * @param content  消息内容
     * @param title    标题
     * @param type     消息类型
     * @param imageUrl 图片地址
     * @param roomId   房间id
     * @return 是否展示成功
     */
    fun showNotification(
        content: String,
        title: String,
        type: Int,
        imageUrl: String,
        roomId: String
    ): Boolean

    /**
     * 构建推送通知
     */
    suspend fun buildNotification(
        content: String,
        title: String,
        type: Int,
        imageUrl: String,
        roomId: String
    ): Notification?

    /**
     * 是否打开了推送开关
     */
    fun isPushEnabled(): Boolean


    /**
     * 开启前台推送服务
     * @param service 当前的服务
     */
    fun startForegroundPush(service: Service)

    /** Reports what the user did with a notification (an action a web page tells of). */
    fun reportNotificationAction(context: Context?, action: String?, fromWeb: Boolean)
}
