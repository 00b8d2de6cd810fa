/*
 * Helpers for drawing push notification images and filtering duplicate pushes. getPaletteColors
 * samples a drawable with Palette and maps its vibrant hue to one of twelve 30-degree sectors,
 * returning a bright and a muted color from two parallel tables, or a fixed light and dark pair
 * for dull images. toMagicBitmapV2 fills a density-scaled bitmap with a gradient built from the
 * muted color. Other top-level functions turn drawables into plain, circular or rounded-corner
 * bitmaps. PushUtil's companion formats bytes as hex and decides whether a push is a repeat by
 * checking its two ids in an LRU cache, then recording them.
 */
package com.tencent.ralroza.business.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils

import androidx.annotation.WorkerThread
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette

import com.bumptech.glide.load.resource.gif.GifDrawable
import com.tencent.base.Global
import cache.LruCacheManager
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.business.source.data.PushInfo
import com.lordaren.base.util.BitmapUtil
import com.lordaren.base.util.DrawableUtil
import app.math.RoundingUtil
import displayutil.DisplayUtil

import kotlinx.coroutines.CompletableDeferred

/**
 * Indexed by hue sector: entry i covers hues from 30*i up to 30*(i+1) degrees. MUTED_HUE_COLORS
 * must keep the same length and order.
 */
val BRIGHT_HUE_COLORS = arrayOf(
    "#FFE62724",
    "#FFE0903F",
    "#FFD1D136",
    "#FF7DB842",
    "#FF52B352",
    "#FF54B886",
    "#FF59C2C2",
    "#FF2485E6",
    "#FF2E2DF1",
    "#FF793BB8",
    "#FFC22BC2",
    "#FFCC498B"
)
val MUTED_HUE_COLORS = arrayOf(
    "#FF8A302F",
    "#FF995818",
    "#FFA3923B",
    "#FF6D8F4A",
    "#FF428061",
    "#FF3F8A65",
    "#FF1E7373",
    "#FF1C67B3",
    "#FF282899",
    "#FF4E227A",
    "#FF993799",
    "#FF8C275A"
)
/**
 * This pair is returned as (bright, muted) when no usable hue exists.
 */
val LIGHT_TEXT_COLOR = Color.parseColor("#FFC8CCDB")
val DARK_TEXT_COLOR = Color.parseColor("#FF1F253D")

@WorkerThread
suspend fun getPaletteColors(drawable: Drawable?): Pair<Int, Int> {
    // The drawable is scaled to 120x120 before sampling. Palette's listener form of generate runs
    // asynchronously, so the deferred carries its callback result back into this suspend function.
    val bitmap = DrawableUtil.drawableToBitmap(drawable, 120, 120)
    val deferred = CompletableDeferred<Pair<Int, Int>>()
    Palette.from(bitmap)
        .maximumColorCount(16)
        .generate { palette ->
            if (palette == null) {
                deferred.complete(Pair(LIGHT_TEXT_COLOR, DARK_TEXT_COLOR))
                return@generate
            }
            // The default is 0 when there is no vibrant swatch. Color 0 converts to saturation 0
            // and value 0, so that case takes the neutral fallback below.
            val dominantColor = palette.getVibrantColor(0)
            val hsv = FloatArray(3)
            Color.colorToHSV(dominantColor, hsv)
            // low saturation or low value falls back to the neutral colors
            val result =
                if (hsv[1] < 0.15f || hsv[2] < 0.22f) {
                    Pair(LIGHT_TEXT_COLOR, DARK_TEXT_COLOR)
                } else {
                    val (brightTextColor, mutedTextColor) = getHueColorPair(hsv[0])
                    Pair(brightTextColor, mutedTextColor)
                }
            deferred.complete(result)
        }
    return deferred.await()
}

/**
 * Picks the bright and muted colors of the 30-degree hue sector that contains [hue].
 */
fun getHueColorPair(hue: Float): Pair<Int, Int> {
    // Example: hue 95 gives 95/30 = 3.16, truncated to index 3; hue 29.9 gives index 0.
    val colorIndex = (hue / 30).toInt()
    return Color.parseColor(BRIGHT_HUE_COLORS[colorIndex]) to Color.parseColor(MUTED_HUE_COLORS[colorIndex])
}

/**
 * Returns null when conversion throws. An AnimationDrawable contributes only its first frame, and
 * the cast throws if that frame is not a BitmapDrawable, which lands in the catch.
 */
fun toBitmap(drawable: Drawable): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        when (drawable) {
            is BitmapDrawable -> {
                bitmap = drawable.bitmap
            }
            is GifDrawable -> {
                bitmap = drawable.firstFrame
            }
            is AnimationDrawable -> {
                val drawableOne = drawable.getFrame(0) as BitmapDrawable
                bitmap = drawableOne.bitmap
            }
            else -> {
                bitmap = drawable.toBitmap()
            }
        }
    } catch (e: Exception) {
        LogUtil.i("RalroZaNotificationHelper", "setRemoteViews(), Exception: $e")
    }
    return bitmap
}

/**
 * Crops to a circle only when both sizes are given. A non-positive value in either size falls back
 * to a 28dp square, and a null size returns the bitmap uncropped.
 */
fun toResizedBitmap(drawable: Drawable, width: Int?, height: Int?): Bitmap? {
    var bitmap: Bitmap? = toBitmap(drawable)
    if (width != null && height != null) {
        if (width > 0 && height > 0) {
            bitmap = BitmapUtil.createCircleBitmap(bitmap, width, height)
        } else {
            bitmap = BitmapUtil.createCircleBitmap(
                bitmap,
                DisplayUtil.dipToPx(28f),
                DisplayUtil.dipToPx(28f)
            )
        }
    }
    return bitmap
}

/**
 * Corner radius is 48dp. On OutOfMemoryError the square bitmap from drawableToBitmap is returned.
 */
fun toNotificationBitmap(drawable: Drawable?, width: Int, height: Int): Bitmap? {
    var bitmap: Bitmap? = DrawableUtil.drawableToBitmap(drawable, width, height)
    try {
        bitmap = DrawableUtil.getRoundedCornerBitmap(
            Global.getContext(),
            bitmap,
            DisplayUtil.dipToPx(48f)
        )
    } catch (e: OutOfMemoryError) {
        // keep the bitmap without rounded corners
    }
    return bitmap
}

/**
 * Width and height are multiplied by screen density and rounded, so 100x50 at density 3 makes a
 * 300x150 bitmap. Any exception, including one from palette sampling, yields null.
 */
suspend fun toMagicBitmapV2(drawable: Drawable?, width: Int, height: Int): Bitmap? {
    return try {
        // Only the second, muted color of the pair is used.
        val (_, dominantColor) = getPaletteColors(drawable)
        val gradientColors = intArrayOf(
            DrawableUtil.blendColor(
                0.7f,
                dominantColor
            ),
            DrawableUtil.blendColor(
                0.7f,
                dominantColor
            )
        )
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, gradientColors)
        val density = Global.getContext().resources.displayMetrics.density
        val bitmap = Bitmap.createBitmap(
            RoundingUtil.roundFloatToInt(width * density),
            RoundingUtil.roundFloatToInt(height * density),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The bounds span the whole canvas, so the gradient fills the bitmap.
        gradientDrawable.setBounds(0, 0, canvas.width, canvas.height)
        gradientDrawable.draw(canvas)
        bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

class PushUtil {


    companion object {


        /**
         * Each byte is masked to 0..255 and left-padded to two lowercase digits, so bytes 0x0A,
         * 0xFF give "0aff". Null or empty input returns an empty string.
         */
        fun toHexString(src: ByteArray?): String {
            val sBuilder = StringBuilder("")
            if (src == null || src.isEmpty()) {
                return ""
            }
            for (b in src) {
                val str: String? = Integer.toHexString(0xFF and (b.toInt()))
                if ((str?.length ?: 0) < 2) {
                    sBuilder.append(0)
                }
                sBuilder.append(str)
            }
            return sBuilder.toString()
        }


        /**
         * 判断是否为重复的推送消息
         * 通过:pushRepeatId和wnsPushId来标识
         */
        @Synchronized
        fun isRepeatPush(info: PushInfo, from: Int?): Boolean {
            // When neither id is set, a push is never treated as a repeat and nothing is recorded.
            if (TextUtils.isEmpty(info.pushRepeatId) && TextUtils.isEmpty(info.wnsPushId)) {
                return false
            }

            LogUtil.d("PushUtil", "push repeatb id is :${info.pushRepeatId}")

            try {
                // Either id already in the cache marks a repeat, and in that case the ids are not
                // recorded again.
                if (!TextUtils.isEmpty(info.pushRepeatId) && LruCacheManager.isCached(info.pushRepeatId)) {
                    LogUtil.w("PushUtil", "push has receive the same repeat id : " + info.pushRepeatId)
                    return true
                }
                if (!TextUtils.isEmpty(info.wnsPushId) && LruCacheManager.isCached(info.wnsPushId)) {
                    LogUtil.w("PushUtil", "push has receive the same wnsPushId : " + info.wnsPushId)
                    return true
                }
            } catch (e: Exception) {
                // If the cache lookup throws, the push is still recorded and let through.
                LogUtil.e("PushUtil", "get push info e : $e")
                e.printStackTrace()
                recordPushIds(info)
                return false
            }
            // On first sighting, both ids are stored so that a later push carrying either id is
            // rejected.
            recordPushIds(info)
            return false
        }

        /**
         * Each id is saved in its own try, so a failure on one does not skip the other.
         */
        fun recordPushIds(info: PushInfo) {
            try {
                if (!TextUtils.isEmpty(info.pushRepeatId)) {
                    LruCacheManager.saveToCache(info.pushRepeatId)
                }
            } catch (e: Exception) {
                LogUtil.e("PushUtil", "set push info e : $e")
                e.printStackTrace()
            }
            try {
                if (!TextUtils.isEmpty(info.wnsPushId)) {
                    LruCacheManager.saveToCache(info.wnsPushId)
                }
            } catch (e: Exception) {
                LogUtil.e("PushUtil", "set push info e : $e")
                e.printStackTrace()
            }
        }

    }


}
