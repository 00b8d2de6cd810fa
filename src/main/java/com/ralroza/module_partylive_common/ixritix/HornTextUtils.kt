/*
 * Holds stateless helpers for building horn text. They pick a gift image URL, parse a color string
 * with a fallback, tint a gradient background and its border, and color one substring of a
 * spannable.
 */
package com.ralroza.module_partylive_common.ixritix

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.tencent.karaoke.common.live.GiftInfo
import displayutil.DisplayUtil
import app.audio.GlobalRuntime
import util.text.StringUtils
import app.url.URLUtil2

object HornTextUtils {
    /**
     * A null gift gives an empty string. Otherwise BigLogo is used when it is non-empty and
     * GiftLogo when it is not, and both go through URLUtil2.getGiftPicUrl.
     */
    fun getGiftLogoUrl(mGiftInfo: GiftInfo?): String {
        if (mGiftInfo == null) {
            return ""
        } else if (!TextUtils.isEmpty(mGiftInfo.BigLogo)) {
            return URLUtil2.getGiftPicUrl(mGiftInfo.BigLogo)
        } else {
            return URLUtil2.getGiftPicUrl(mGiftInfo.GiftLogo)
        }
    }

    /**
     * Falls back to defaultColor when color is empty or cannot be parsed. defaultColor itself is
     * parsed without a catch, so it must be a valid color.
     */
    fun parseColorOrDefault(color: String?, defaultColor: String): Int {
        if (StringUtils.instance.isEmpty(color)) {
            return Color.parseColor(defaultColor)
        } else {
            return try {
                Color.parseColor(color)
            } catch (e: Exception) {
                Color.parseColor(defaultColor)
            }
        }
    }

    fun applyGradientColors(drawable: Drawable?, startColor: Int, endColor: Int, strokeColor: Int) {
        // A null drawable, or one that is not a GradientDrawable, is left unchanged.
        val gd = drawable as? android.graphics.drawable.GradientDrawable
        gd?.setColors(intArrayOf(startColor, endColor))
        gd?.setStroke(DisplayUtil.dipToPx(1f), strokeColor)
    }

    fun highlightSpan(span: SpannableString, name: String, textStr: String, colorRes: Int) {
        // Only the first match is colored. For example, "Al" in "Hi Al" starts at 3, so indexes 3
        // to 5 get the color.
        val start = textStr.indexOf(name)
        if (start >= 0 && start + name.length <= textStr.length) {
            span.setSpan(ForegroundColorSpan(ContextCompat.getColor(GlobalRuntime.getContext(), colorRes)), start, start + name.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }
}
