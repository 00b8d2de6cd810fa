package com.tencent.karaoke.common.routingcenter

import android.app.Notification
import android.app.Service
import android.content.Context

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
}
