/*
 * Builds an avatar widget from an inner SimpleAvatarView, padded inside this FrameLayout, and five
 * AvatarDecor helpers, each built with a reference to this view. The avatar setters store the url,
 * auth maps and state on this view and adjust the decorsFlag bits. setAvatarData, setAvatarWithHc
 * and setAuthValue then call notifyHelpers, which refreshes the helpers in list order.
 * mapActiveType and parseAuthFlags turn an active type or an auth map into the state bits that
 * setAvatarData consumes. The styling setters pass straight through to the inner view. Many
 * methods first test a bit in SwordSwitches.switches21 and return without running their own body
 * when SwordProxy reports the call as supported.
 */
package com.tencent.ralroza.lib_common_ui.widget.avatar

import BRIVERO.UserInfo
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import avatar.decor.AuthAvatarDecor
import avatar.decor.AvatarDecor
import avatar.decor.BackgroundDecor
import avatar.decor.BadgeDecor
import avatar.decor.SingleAvatarDecor
import avatar.decor.StateDecor
import app.url.URLUtil2
import displayutil.DisplayUtil
import com.tencent.karaoke.R
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches

class CommonAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val primaryHelper = SingleAvatarDecor(this)
    private val authHelper = BadgeDecor(this)
    private val stateHelper = BackgroundDecor(this)
    private val frameHelper = AuthAvatarDecor(this)
    private val detachHelper = StateDecor(this)

    /**
     * notifyHelpers refreshes the decors in this order, which differs from the field order above:
     * the BackgroundDecor runs before the BadgeDecor.
     */
    private val helpers = arrayListOf<AvatarDecor>(primaryHelper, stateHelper, authHelper, frameHelper, detachHelper)

    /**
     * Fills this view, less avatarPadding on each side. The image, border, default image and
     * content description calls below are forwarded to it.
     */
    internal val singleAvatarView: SimpleAvatarView

    val stateTextSize: Int

    val stateMarginBottom: Int

    /**
     * Read from the styled attributes in init to set the inner view's margins; setAvatarPadding
     * changes those margins without updating this field.
     */
    private var avatarPadding: Int

    /**
     * Taken from layout_width in init, so it is -1 or -2 for match_parent or wrap_content. A value
     * of 0 is replaced by the measured width from a posted runnable.
     */
    var size: Int = 0 // avatar size

    var state: Int = 0      // flags built by mapActiveType

    var isStateAnimateEnable: Boolean = true

    var url: String? = null

    var hcUrl: String? = null
    var mapAuth: Map<Int, String>? = null
    var hcMapAuth: Map<Int, String>? = null

    /**
     * The avatar setters write this bit set: setAvatarData manages bits 1, 2 and 4 and clears 8,
     * setAvatarWithHc sets it to exactly 8, and setAuthValue sets it to exactly 1.
     */
    internal var decorsFlag = 0

    var asyncImage: String? = null
        set(value) {
            // When this switch bit is set and SwordProxy reports the call as supported, the
            // assignment is dropped and neither the field nor url changes.
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[18].toInt() shr 4 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 48149).isSupported) {
                return
            }

            // Only the url and the inner image change here; mapAuth, state and decorsFlag keep
            // their values and the decors are not refreshed.
            field = value
            url = value
            singleAvatarView.setAsyncImage(value)
        }

    /**
     * True only for the plain values 1 through 5. A state carrying the 0x400 bit, such as 0x401
     * from mapActiveType(4, true), is not active here.
     */
    fun isActiveState(state: Int): Boolean {
        return state == 4
            || state == 1
            || state == 2
            || state == 5
            || state == 3
    }

    fun notifyHelpers() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[16].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 48136).isSupported) {
            return
        }

        // setAvatarData, setAvatarWithHc and setAuthValue end here after updating the shared
        // fields, so each refresh sees their new values.
        helpers.forEach { it.refresh() }
    }

    init {
        @Suppress("LeakingThis")
        clipChildren = false
        // getLayoutDimension returns the pixel size for an exact width, the negative MATCH_PARENT
        // or WRAP_CONTENT constant, or the default 0 when the attribute is absent.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.layout_width)).run {
            size = getLayoutDimension(0, 0)
            recycle()
        }

        // Indices 1, 0 and 4 are read with defaults of 7dp, 1dp and 4dp. The array is recycled
        // before the inner view is built, so no read may follow recycle.
        val appearance = context.obtainStyledAttributes(attrs, R.styleable.CommonAvatarView, defStyleAttr, 0)
        stateTextSize = appearance.getDimensionPixelSize(
            1,
            DisplayUtil.dipToPx(7f))
        stateMarginBottom = appearance.getDimensionPixelSize(
            0,
            DisplayUtil.dipToPx(1f))

        avatarPadding = appearance.getDimensionPixelSize(
            4, DisplayUtil.dipToPx(4f))

        appearance.recycle()

        @Suppress("LeakingThis")
        singleAvatarView = SimpleAvatarView(context).apply {
            // MATCH_PARENT with equal margins centres the image with avatarPadding of room on
            // every side.
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                setMargins(avatarPadding, avatarPadding, avatarPadding, avatarPadding)
            }
        }
        addView(singleAvatarView)

        // Only a width of 0 takes this path; the -1 and -2 of match_parent and wrap_content are
        // kept as they are.
        if (size == 0) {
            post {
                val switches21 = SwordSwitches.switches21
                if (switches21 != null && (switches21[36].toInt() shr 3 and 1) > 0
                    && SwordProxy.proxyOneArg(this, null, 48292).isSupported) {
                    return@post
                }

                // Runs later from the message queue, when width reflects a layout pass if one has
                // happened; size stays 0 until then.
                size = width
            }
        }
    }

    companion object {
        @JvmOverloads
        fun mapActiveType(activeType: Long, stateAndFrameCoexist: Boolean = false): Int {
            var mask = 0
            if (activeType == 4L) {
                mask = 1 shl 0
            } else if (activeType == 2L) {
                mask = 1 shl 1
            } else if (activeType == 1L) {
                mask = 1 shl 2
            }
            // 0x400: state is shown together with the avatar frame
            if (stateAndFrameCoexist) {
                return mask or 0x400
            }

            return mask
        }

        /** mapActiveType for an int type, the form the message rows call. */
        fun resolveType(activeType: Int, stateAndFrameCoexist: Boolean): Int =
            mapActiveType(activeType.toLong(), stateAndFrameCoexist)

        /**
         * Always passes coexist as true. For example, "4" gives 0x401 and a null map or missing
         * entry gives 0x400, while a non-numeric value throws NumberFormatException and yields 0.
         */
        fun parseAuthFlags(mapAuth: Map<Int, String>?): Int {
            val switches21 = SwordSwitches.switches21
            if (switches21 != null && (switches21[0].toInt() shr 3 and 1) > 0) {
                val result: SwordProxyResult = SwordProxy.proxyOneArg(mapAuth, this, 48004)
                if (result.isSupported) {
                    return result.result as Int
                }
            }
            return try {
                // auth map entry 28 holds the active type
                mapActiveType(mapAuth?.get(28)?.toLong() ?: 0L, true)
            } catch (e: NumberFormatException) {
                0
            }
        }
    }

    /**
     * Builds the default avatar url from uid and timestamp and takes the state from
     * uAvatarShowStatus, with hasTag as the coexist flag; animation is always off.
     */
    fun setUserInfo(userInfo: UserInfo, hasTag: Boolean) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[15].toInt() shr 3 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(userInfo, hasTag), this, 48124).isSupported) {
            return
        }

        setAvatarData(
            URLUtil2.getDefaultAvatarUrl(userInfo.uid, userInfo.timestamp),
            userInfo.mapAuth,
            mapActiveType(userInfo.uAvatarShowStatus, hasTag),
            false)
    }

    /** As setUserInfo(userInfo, hasTag), with the auth marks of [mapAuth] in place of the user's. */
    fun setUserInfo(userInfo: UserInfo, mapAuth: Map<Int, String>?, hasTag: Boolean) {
        setAvatarData(
            URLUtil2.getDefaultAvatarUrl(userInfo.uid, userInfo.timestamp),
            mapAuth,
            mapActiveType(userInfo.uAvatarShowStatus, hasTag),
            false)
    }

    /**
     * Same as setUrlAndMapAuth for an auth map whose values may be null; null values are dropped.
     */
    fun setAvatar(url: String?, mapAuth: Map<Int, String?>?) {
        // Example: {10 to "3", 28 to null} becomes {10 to "3"}, and a null map stays null.
        setUrlAndMapAuth(url, mapAuth?.entries?.mapNotNull { e -> e.value?.let { e.key to it } }?.toMap())
    }

    /** The avatar from its url alone, with no auth marks (Kotlin callers; Java's setAsyncImage is asyncImage's setter). */
    @JvmName("setAsyncImageUrl")
    fun setAsyncImage(url: String?) = setUrlAndMapAuth(url, null)

    fun setUrlAndMapAuth(url: String?, mapAuth: Map<Int, String>?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[11].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, mapAuth), this, 48090).isSupported) {
            return
        }
        // State 0 sends setAvatarData into its else branch: decorsFlag gains 1 and 2 and loses 4
        // and 8.
        setAvatarData(url, mapAuth, 0, false)
    }

    fun getAuthType():Int{
        val switches21 = SwordSwitches.switches21
        // When proxied, the proxy's result is returned as the Int in place of the icon resource.
        if (switches21 != null && (switches21[21].toInt() shr 0 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 48169)
            if (result.isSupported) {
                return result.result as Int
            }
        }

        // The BadgeDecor's iconRes, not a value stored on this view.
        return authHelper.iconRes
    }

    fun getAvatarDrawable(): Drawable? {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[26].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(null, this, 48210)
            if (result.isSupported) {
                return result.result as Drawable?
            }
        }

        // The inner view's current drawable, which may be its default or failure image rather than
        // a loaded avatar.
        return singleAvatarView.getDrawable()
    }

    fun setAvatarData(url: String?, mapAuth: Map<Int, String>?, state:Int, animate: Boolean) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[13].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, mapAuth, state, animate), this, 48109).isSupported) {
            return
        }

        // All four values are stored before notifyHelpers runs, so each refresh comes after them.
        this.url = url
        this.mapAuth = mapAuth
        this.state = state
        isStateAnimateEnable = animate

        // The coexist bit is removed from the stored state when the BackgroundDecor has no
        // background url. The branch below reads the argument, so it still sees 0x400.
        if (!stateHelper.hasBackgroundUrl()) {
            this.state = this.state and 0x400.inv()
        }

        // Bit 8 is cleared on every call, undoing the flag left by setAvatarWithHc.
        decorsFlag = decorsFlag and 8.inv()

        // Example: 0x402 leaves 4 and 2 set and 1 clear, and 2 leaves only 4 of the three. Both 0
        // and a bare 0x400 take the else branch, which sets 2 and 1 and clears 4. Other bits of
        // decorsFlag are kept.
        if (state != 0 && (state xor 0x400) != 0) {
            decorsFlag = (decorsFlag or 4 or 2) and 1.inv()
            // without the coexist flag the frame is not drawn
            if ((state and 0x400) == 0) {
                decorsFlag = decorsFlag and 2.inv()
            }
        } else {
            decorsFlag = (decorsFlag and 4.inv()) or 2 or 1
        }

        notifyHelpers()
    }

    fun setAvatarWithHc(url: String?, mapAuth: Map<Int, String>?, hcUrl: String?, hcMapAuth: Map<Int, String>?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[10].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, mapAuth, hcUrl, hcMapAuth), this, 48083).isSupported) {
            return
        }
        this.url = url
        this.hcUrl = hcUrl
        this.mapAuth = mapAuth
        this.hcMapAuth = hcMapAuth

        // 8 and 1.inv() equals 8, so all other bits are dropped. The stored state is left as the
        // previous call set it.
        decorsFlag = 8 and 1.inv()
        notifyHelpers()
    }

    fun setAvatarByAuthFlag(url: String?, mapAuth: Map<Int, String>?, hasAuthFlag: Boolean) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[11].toInt() shr 6 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, mapAuth, hasAuthFlag), this, 48095).isSupported) {
            return
        }
        if (hasAuthFlag) {
            // With the flag, the state comes from entry 28 through parseAuthFlags; without it,
            // setUrlAndMapAuth passes state 0.
            setAvatarData(url, mapAuth, parseAuthFlags(mapAuth), false)
        } else {
            setUrlAndMapAuth(url, mapAuth)
        }
    }

    override fun onDetachedFromWindow() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[32].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 48262).isSupported) {
            return
        }

        super.onDetachedFromWindow()
        // Runs after the parent's detach handling.
        detachHelper.cancelAnimations()
    }

    fun setAuthValue(mapAuth: Map<Int, String>?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[19].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyOneArg(mapAuth, this, 48158).isSupported) {
            return
        }
        this.mapAuth = mapAuth

        // Replaces the whole flag set with 1; url and state are left untouched.
        this.decorsFlag = 1
        notifyHelpers()
    }

    fun setAvatarPadding(padding: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[31].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(padding, this, 48250).isSupported) {
            return
        }

        (singleAvatarView.layoutParams as LayoutParams).setMargins(padding, padding, padding, padding)
        // requestLayout makes the new margins take effect. The cast holds because init added the
        // inner view with FrameLayout params.
        singleAvatarView.requestLayout()
    }

    fun setBorderColor(borderColor: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[30].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(borderColor, this, 48242).isSupported) {
            return
        }
        singleAvatarView.setBorderColor(borderColor)
    }

    fun setBorderWidth(borderWidth: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[28].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(borderWidth, this, 48232).isSupported) {
            return
        }
        singleAvatarView.setBorderWidth(borderWidth)
    }

    fun setContentDescription(contentDescription: String?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[28].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(contentDescription, this, 48227).isSupported) {
            return
        }

        singleAvatarView.setContentDescription(contentDescription)
    }

    fun setDefaultImage(@DrawableRes defaultImgRes: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[25].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(defaultImgRes, this, 48202).isSupported) {
            return
        }
        // If the resource yields no drawable, nothing changes.
        ResourcesCompat.getDrawable(resources, defaultImgRes, null)?.let { defaultCover ->
            setDefaultImageDrawable(defaultCover)
        }
    }

    fun setDefaultImageDrawable(drawable: Drawable) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[24].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(drawable, this, 48194).isSupported) {
            return
        }
        // The same drawable serves as both the failure image and the default image.
        singleAvatarView.setAsyncFailImage(drawable)
        singleAvatarView.setAsyncDefaultImage(drawable)
    }

    fun setImageDrawable(drawable: Drawable?) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[22].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyOneArg(drawable, this, 48179).isSupported) {
            return
        }
        singleAvatarView.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[23].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(resId, this, 48186).isSupported) {
            return
        }
        singleAvatarView.setImageResource(resId)
    }
}
