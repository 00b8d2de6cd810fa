/*
 * Draws a round avatar image and paints an auth badge over its bottom-right corner.
 * setMapAuthAndRefresh stores the auth map. refreshBadge turns entry 10 of that map into an auth
 * type and a badge drawable, then invalidates. onDraw lets the parent class paint the image and
 * then calls drawBadge. The badge appears only while showAuthEnable is true.
 */
package com.tencent.ralroza.lib_common_ui.widget.avatar

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import avatar.AvatarAuthHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.RoundAsyncImageViewWithMask
import com.belrinor.singpal.R

class SimpleAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundAsyncImageViewWithMask(context, attrs, defStyleAttr) {

    private var authType: Int = 0
    /**
     * Set only by refreshBadge; while it is null, no badge is drawn.
     */
    private var badgeDrawable: Drawable? = null
    private var mapAuth: Map<Int, String>? = null

    var showAuthEnable: Boolean = false
        set(value) {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[3].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 48028).isSupported) {
                return
            }
            field = value
            refreshBadge()
        }

    init {
        // Shows the default header image until another image replaces it.
        setImageResource(R.drawable.default_header)
    }

    fun drawBadge(canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[7].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 48058).isSupported) {
            return
        }
        if (showAuthEnable && badgeDrawable != null) {
            // Example: if getScaledAvatarSize returned 30 for a 100 by 100 view, the badge would
            // fill (70, 70, 100, 100).
            val avatarSize = AvatarAuthHelper.getScaledAvatarSize(width)
            badgeDrawable?.setBounds((width - avatarSize).toInt(), (height - avatarSize).toInt(), width, height)
            badgeDrawable?.draw(canvas)
        }
    }

    fun refreshBadge() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[5].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 48044).isSupported) {
            return
        }
        // auth map entry 10 holds the auth type
        val authTypeStr = mapAuth?.get(10)

        // A missing or non-numeric entry gives auth type 0.
        authType = if (TextUtil.isNumeric(authTypeStr) && authTypeStr != null) authTypeStr.toInt() else 0
        badgeDrawable = AvatarAuthHelper.getAuthDrawable(authType)
        // invalidate schedules onDraw, so the new badge is painted.
        invalidate()
    }

    fun setMapAuthAndRefresh(mapAuth: Map<Int, String>?): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[4].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(mapAuth, this, 48034)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }

        this.mapAuth = mapAuth
        refreshBadge()

        // Always true unless the proxy supplies the result.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[6].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyOneArg(canvas, this, 48053).isSupported) {
            return
        }

        super.onDraw(canvas)

        // Drawn after super so the badge sits above the image.
        drawBadge(canvas)
    }
}
