/*
 * Shows an auth badge in the avatar's bottom-end corner when decorsFlag has bit value 1 and the
 * host is not in an active state. The drawable comes from AvatarAuthHelper, using the numeric
 * value at mapAuth key 10. Taps on the badge pass through dispatchClick to whatever clickListener
 * the page has set, so the listener can be set or replaced at any time after the view exists.
 */
package avatar.decor

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import avatar.AvatarAuthHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.lordaren.base.extension.setVisibleOrGone

internal class BadgeDecor(avatarView: CommonAvatarView) : AvatarDecor(avatarView) {

    var iconView: ImageView? = null

    /**
     * Holds the last parsed badge code, or 0 when key 10 is missing or not numeric. Only refresh
     * sets it.
     */
    var iconRes: Int = 0
        private set

    /**
     * click listener for the badge icon
     */
    var clickListener: View.OnClickListener? = null

    override fun refresh() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[2].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48023).isSupported
        ) {
            return
        }
        val hasBadge = (avatarView.decorsFlag and 1) > 0
        // state is masked to its low 10 bits, the same mask StateDecor uses. While the state is
        // active, StateDecor's icon uses the same corner and the badge is hidden.
        if (hasBadge && !avatarView.isActiveState(avatarView.state and 0x3ff)) {
            if (iconView == null) {
                createIconView()
            }
            val authStr: String? = avatarView.mapAuth?.get(10) // 10 表示头像右下角认证icon
            // The null check enables the smart cast to String. For example, "3" gives iconRes 3,
            // while "abc" or null gives 0.
            iconRes = if (TextUtil.isNumeric(authStr) && authStr != null) {
                authStr.toInt()
            } else {
                0
            }
            iconView?.apply {
                setVisibleOrGone(this, true)
            }
            iconView?.setImageDrawable(AvatarAuthHelper.getAuthDrawable(iconRes))
        } else {
            iconView?.apply {
                setVisibleOrGone(this, false)
            }
        }
    }

    fun createIconView() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[4].toInt() shr 3 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48036).isSupported
        ) {
            return
        }
        iconView = ImageView(context)
        val iconSize = AvatarAuthHelper.getScaledAvatarSize(avatarView.size).toInt()
        val iconViewLp = FrameLayout.LayoutParams(iconSize, iconSize)
        iconViewLp.gravity = Gravity.BOTTOM or Gravity.END

        iconView?.layoutParams = iconViewLp
        // Index childCount appends the badge last, so it draws above every existing child.
        avatarView.addView(iconView, avatarView.childCount)

        // 这个icon把绑定的点击事件传递出去，由页面控制点击行为
        iconView?.setOnClickListener {
            dispatchClick(this, it)
        }
    }

    private fun dispatchClick(decor: BadgeDecor, v: View) {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[6].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf(decor, v), null, 48051).isSupported
        ) {
            return
        }
        // With no listener set, the tap does nothing.
        decor.clickListener?.onClick(v)
    }
}
