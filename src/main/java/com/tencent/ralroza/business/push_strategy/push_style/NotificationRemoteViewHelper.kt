/*
 * Builds the RemoteViews for a common push's custom layout from one params object. Title, app name
 * and description go through setText, which hides any view whose text is null or empty. The cover
 * slot shows a drawable as a bitmap, else an album resource id, else it is hidden.
 */
package com.tencent.ralroza.business.push_strategy.push_style

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import app.audio.GlobalRuntime
import com.belrinor.singpal.R

/**
 * The custom content view of a common push: title and text, the app name, and the push's
 * pictures. A part that is missing is hidden.
 */
object NotificationRemoteViewHelper {

    data class RemoteViewParams(
        val title: String?,
        val appName: String?,
        val pushTime: Drawable?,
        val cover: Drawable?,
        val album: Int?,
        val desc: String?,
        val pushId: String?
    )

    fun createRemoteViews(params: RemoteViewParams): RemoteViews {
        val remoteViews = RemoteViews(GlobalRuntime.getContext().packageName, R.layout.notification_push_common)
        setText(remoteViews, R.id.notification_title, params.title)
        setText(remoteViews, R.id.notification_app_name, params.appName)
        setText(remoteViews, R.id.notification_desc, params.desc)
        /**
         * pushTime takes precedence over cover, so when both are non-null only pushTime is drawn;
         * album is used only when neither drawable is given.
         */
        val picture = params.pushTime ?: params.cover
        when {
            picture != null -> {
                remoteViews.setImageViewBitmap(R.id.notification_cover, picture.toBitmap())
                remoteViews.setViewVisibility(R.id.notification_cover, View.VISIBLE)
            }
            params.album != null -> {
                remoteViews.setImageViewResource(R.id.notification_cover, params.album)
                remoteViews.setViewVisibility(R.id.notification_cover, View.VISIBLE)
            }
            else -> remoteViews.setViewVisibility(R.id.notification_cover, View.GONE)
        }
        return remoteViews
    }

    private fun setText(remoteViews: RemoteViews, viewId: Int, text: String?) {
        remoteViews.setTextViewText(viewId, text ?: "")
        // An empty string is handled like null: "" is set and the view is GONE, so it takes no
        // space in the layout.
        remoteViews.setViewVisibility(viewId, if (text.isNullOrEmpty()) View.GONE else View.VISIBLE)
    }
}
