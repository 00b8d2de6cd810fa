/*
 * Posts a notification with a big picture built from one image URL. bigPicNotification launches on
 * the main-thread scope, creates a push channel and hands off to showBigPicNotification, which
 * loads the image, first at a resized URL and then at the given one. handleDrawable renders it on
 * the Default dispatcher into a rounded 984x558 background and a 658x558 foreground, and
 * combineBitmaps overlays the foreground centred on the background. The notification id comes from
 * the title and content, so a repeat replaces the earlier one.
 */
package com.tencent.ralroza.business.push_strategy.push_style.big_picture_style

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import app.audio.GlobalRuntime
import com.tencent.base.Global
import com.tencent.ralroza.business.utils.PushDrawableLoader
import com.tencent.ralroza.business.utils.RalroZaNotificationHelper
import com.lordaren.base.util.DrawableUtil
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
object BigPicNotificationStyleHelper : CoroutineScope {
    /**
     * Jobs started from this scope run on the main thread; only handleDrawable moves its work to
     * Dispatchers.Default.
     */
    override val coroutineContext = CoroutineScope(Dispatchers.Main).coroutineContext
    private val appContext = GlobalRuntime.getContext()

    private suspend fun showBigPicNotification(
        notificationChannelId: String?,
        title: String?,
        content: String?,
        url: String?,
        pendingIntent: PendingIntent?,
    ) {
        // If url is null, or both loads return null, the method returns without posting anything.
        val drawable: Drawable = url?.let {
            val bigPicUrl = resizeImageUrl(it)
            // 大图加载失败时直接用小图代替
            PushDrawableLoader.loadPushDrawable(bigPicUrl.orEmpty()) ?: PushDrawableLoader.loadPushDrawable(it)
        } ?: return
        // first is the rounded background and second the foreground, matching the parameter order
        // of combineBitmaps.
        val pair: Pair<Bitmap, Bitmap> = handleDrawable(drawable)
        // 组合大图
        val bitmap = combineBitmaps(pair.first, pair.second)
        // builder 构造
        val builder: NotificationCompat.Builder =
            notificationChannelId?.let { id: String -> NotificationCompat.Builder(appContext, id) }
                ?: NotificationCompat.Builder(appContext)
        builder
            .setSmallIcon(R.drawable.notification_icon)
            .setContentIntent(pendingIntent)
            .setContentTitle(title)
            .setContentText(content)
            .setStyle(NotificationCompat.BigPictureStyle().bigPicture(bitmap))
            .setWhen(0).setAutoCancel(true).setLargeIcon(drawable.toBitmap()).build()
        val notificationManager = NotificationManagerCompat.from(appContext)
        // String concatenation turns a null title or content into the text null; identical title
        // and content always give the same id, so the newer notification replaces the older.
        val notificationId = (title + content).hashCode()
        notificationManager.notify(notificationId, builder.build())
    }

    // 供外部调用
    fun bigPicNotification(
        title: String,
        content: String,
        imageUrl: String,
        sound: String?,
        pendingIntent: PendingIntent,
    ) {
        launch {
            val context = Global.getContext()
            val channelId = RalroZaNotificationHelper.createPushChannel(context, sound)
            showBigPicNotification(channelId, title, content, imageUrl, pendingIntent)
        }
    }

    // 处理Drawable，转换为Bitmap
    private suspend fun handleDrawable(drawable: Drawable): Pair<Bitmap, Bitmap> = withContext(Dispatchers.Default) {
        // Both bitmaps have height 558, so the foreground covers the background's full height; the
        // corner radius is 50dp converted to pixels.
        val smallDrawable = DrawableUtil.toSizedBitmap(drawable, 658, 558)
        val bigDrawable = drawable.toBitmap(984, 558)
        val bigBitmap = DrawableUtil.toRoundedBitmap(
            GlobalRuntime.getContext(),
            bigDrawable,
            DisplayUtil.dipToPx(50f)
        )
        bigBitmap to smallDrawable
    }

    /**
     * Example: a/b/200?x=1 becomes a/b/800?x=1 and a/b/200 becomes a/b/800; splitting off the
     * query first stops a slash inside it from being the one replaced, and a URL with no slash
     * comes back unchanged.
     */
    private fun resizeImageUrl(imageUrl: String?): String? {
        return imageUrl?.let {
            // 调整分辨率等参数，返回新的图片URL
            if (it.contains('?')) {
                val params = it.substringAfter('?')
                it.substringBefore('?').replaceAfterLast('/', "800") + "?" + params
            } else {
                it.replaceAfterLast('/', "800")
            }
        }
    }

    /**
     * The foreground is centred horizontally: with the sizes from handleDrawable, left = (984 -
     * 658) / 2 = 163. The result is ARGB_8888, which keeps the alpha channel.
     */
    private fun combineBitmaps(background: Bitmap, foreground: Bitmap): Bitmap {
        val width = background.width
        val height = background.height
        val foregroundWidth = foreground.width
        val foregroundHeight = foreground.height

        // 计算小图在大图中的位置
        val left = (width - foregroundWidth) / 2

        // 创建新的 Bitmap
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)

        // 绘制大图
        canvas.drawBitmap(background, 0f, 0f, null)

        // 绘制小图
        canvas.drawBitmap(foreground, left.toFloat(), 0f, null)

        // 保存画布
        canvas.save()
        canvas.restore()

        return result
    }
}
