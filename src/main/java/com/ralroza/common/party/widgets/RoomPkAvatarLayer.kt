/*
 * Shows a room's logo, anchor nickname, state icon and room number in a vertical layout. The init
 * block inflates the children into this view, and onFinishInflate stores them in fields. Every
 * setter goes through a null-aware call, so it does nothing while its field is still null.
 * switchState turns a numeric state into a state icon, its visibility and a darkening foreground
 * on the logo by calling setStateResource, setStateViewVisible and enableAvatarShadow. Each method
 * first checks a SwordSwitches bit and returns early when the matching SwordProxy call reports
 * support.
 */
package com.ralroza.common.party.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.extension.setRoundedCorner
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R

class RoomPkAvatarLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * These fields are assigned only in onFinishInflate and stay null until it has run.
     */
    private var ivLogoView: AsyncImageView? = null
    private var tvNameView: TextView? = null
    private var ivStateView: ImageView? = null
    private var tvRoomNumberView: TextView? = null

    init {
        // Orientation is set before inflating, so the inflated children are laid out vertically.
        orientation = VERTICAL
        LayoutInflater.from(context).apply {
            // Passing this view as the root attaches the inflated children directly to this
            // LinearLayout.
            inflate(R.layout.dialog_room_pk_avatar_layer, this@RoomPkAvatarLayer)
        }
    }

    /**
     * The children are looked up here rather than in init; this runs when the layer is itself
     * inflated from XML.
     */
    override fun onFinishInflate() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[53].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 29226).isSupported
        ) {
            return
        }
        super.onFinishInflate()
        ivLogoView = findViewById(R.id.dialog_pk_wait_iv_logo)
        ivStateView = findViewById(R.id.dialog_pk_wait_iv_state)
        tvNameView = findViewById(R.id.dialog_pk_wait_tv_name)
        tvRoomNumberView = findViewById(R.id.dialog_pk_wait_tv_number)
    }

    /**
     * Loads the image URL into the logo, then passes the same view and the radius to
     * setRoundedCorner; a null logo view skips both steps.
     */
    fun setAvatarImage(imageUrl: String?, radius: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[58].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(imageUrl, radius), this, 29267).isSupported
        ) {
            return
        }
        ivLogoView?.setAsyncImage(imageUrl)
        ivLogoView?.let { setRoundedCorner(it, radius) }
    }

    fun setAnchorNickName(nickname: String?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[60].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(nickname, this, 29288).isSupported
        ) {
            return
        }
        // A null nickname is passed straight to the TextView as its text.
        tvNameView?.text = nickname
    }

    fun setNickNameVisible(visible: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[59].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(visible, this, 29280).isSupported
        ) {
            return
        }
        // Visibility is set through ViewUtils.setVisibleOrGone, the same helper the state icon and
        // room number use.
        ViewUtils.setVisibleOrGone(tvNameView, visible)
    }

    fun setStateResource(@DrawableRes resId: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[55].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(resId, this, 29247).isSupported
        ) {
            return
        }
        ivStateView?.setImageResource(resId)
    }

    fun setStateViewVisible(visible: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[56].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(visible, this, 29252).isSupported
        ) {
            return
        }
        ViewUtils.setVisibleOrGone(ivStateView, visible)
    }

    fun setRoomNumber(roomNumber: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[61].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(roomNumber, this, 29296).isSupported
        ) {
            return
        }
        // The number is shown as plain decimal digits; for example, 1024 becomes "1024" and -5
        // becomes "-5".
        tvRoomNumberView?.text = roomNumber.toString()
    }

    fun setRoomNumberVisible(visible: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[63].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(visible, this, 29305).isSupported
        ) {
            return
        }
        ViewUtils.setVisibleOrGone(tvRoomNumberView, visible)
    }

    fun enableAvatarShadow(enable: Boolean) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[54].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(enable, this, 29235).isSupported
        ) {
            return
        }
        // Picks a color resource id, the 50 percent black one when enabled and the transparent one
        // otherwise, and passes that id to setForeground.
        val foreground = if (enable)
            R.color.color_black_50_percent
        else
            R.color.transparent
        ivLogoView?.setForeground(foreground)
    }

    // 1 shows the waiting icon, 4 the refused icon, 3/5/6 the error icon; 2 hides icon and shadow
    fun switchState(state: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && ((switches13[57].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(state, this, 29257).isSupported
        ) {
            return
        }
        // Example trace: state 5 shows the error icon and the shadow, state 4 shows the refused
        // icon, and state 2 hides both. Any other value, such as 0 or 7, changes nothing and keeps
        // the previous state's look.
        when (state) {
            1 -> {
                setStateResource(R.drawable.icon_room_pk_prepare_wait)
                setStateViewVisible(true)
                enableAvatarShadow(true)
            }
            3, 5, 6, 4 -> {
                // States 3, 4, 5 and 6 share this branch, and only 4 selects the refused icon
                // instead of the error icon.
                val resId = if (state == 4) {
                    R.drawable.icon_room_pk_prepare_refuse
                } else {
                    R.drawable.icon_room_pk_prepare_error
                }
                setStateResource(resId)
                setStateViewVisible(true)
                enableAvatarShadow(true)
            }
            2 -> {
                // The icon resource is not cleared; it is only hidden, and the next state 1, 3, 4,
                // 5 or 6 replaces it before showing it again.
                setStateViewVisible(false)
                enableAvatarShadow(false)
            }
            else -> Unit
        }
    }
}
