/*
 * Bundles what one notification needs: text, sound, tap intent, channel, small and large images,
 * and grouping, style, button and JSON settings. Getters expose some fields under other names.
 * Only the channel id can change after construction.
 */
package com.tencent.ralroza.business.utils

import android.app.PendingIntent
import android.graphics.drawable.Drawable

data class NotificationParams(val title:String?, val content :String?,val sound :String?, val pendingIntent:PendingIntent?,
                              var notificationChannelId:String?,
                              val smallDrawble:Drawable?,val bigDrawabl : Drawable?,val groupType :Int,
                              val style: Int?, val button_Text: String?, val configJson:String?,
                              val iconResId: Int? = null, val description: String? = null, val pushId: String? = null) {
    /** The fields under the names that the notification builder reads. */
    val contentIntent: PendingIntent?
        get() = pendingIntent
    /**
     * Reads the mutable field on each access, so reassigning notificationChannelId changes what
     * this returns.
     */
    val channelId: String?
        get() = notificationChannelId
    val icon: Drawable?
        get() = smallDrawble
    val image: Drawable?
        get() = bigDrawabl
}
