/*
 * Holds everything needed to show one card: the target page, an id, the displayed content and the
 * auto-dismiss settings. It also carries the listener and the dismiss runnable, which
 * DiversionViewController reads or fills in while the card is up. The page is held through a
 * WeakReference, so the options do not keep a finished Activity alive, and readers check get() for
 * null. CardData, CoverShape and ButtonType describe what the card draws.
 */
package com.tencent.karaoke.diversioncard

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import ralroza.common.profile.Profile

/**
 * 弹框参数
 * @param popupId 弹框id
 * @param data 卡片ui数据
 * @param autoDismiss 是否自动消失
 * @param autoDismissDuration 自动消失时长
 */
public class PopupOptions(
    public val pageRef: WeakReference<Activity>, //  弹出目标页面
    public val popupId: String, //  弹框id
    public val data: CardData, //  详情数据
    private val autoDismiss: Boolean = true, //  是否展示后自动收起
    public val autoDismissDuration: Long = 5 * 1000L, //  自动收起保持的时长（autoDismiss = true 时，这个值才生效）
) {
    /**
     * Read-only view of autoDismiss; the controller creates a dismiss task only when this is true
     * and autoDismissDuration is above zero.
     */
    public val isAutoDismiss: Boolean get() = autoDismiss

    /**
     * onShow fires on expand; each of the other callbacks corresponds to one collapse tag in
     * DiversionViewController.
     */
    public interface PopupListener {
        public fun onShow() //  卡片展开展示
        public fun onDismissWithoutAction() //  卡片在无点击操作时消失
        public fun onPositiveClick() //  卡片被点击
        public fun onDragDismiss() //  卡片被拖拽消失，不跳转
    }

    // 回调事件监听
    public var listener: PopupListener? = null

    /**
     * Set by showPopup, and stopDismissTimer cancels only the instance stored here at the time it
     * runs.
     */
    public var dismissRunnable: Runnable? = null

    override fun toString(): String {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[188].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 42312)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }

        // Only the id and the title are printed; this string appears in the success log of
        // showPopup.
        return "PopupOptions(popupId='$popupId', cardTitleText=${data.cardTitleText})"
    }

    public companion object {}

    public class CardData constructor(
        val cardIconUrl: String?, //  卡片图标
        val cardTitleText: String?,
        val contentText: String?, // 卡片文案
        val coverUrl: String?, // 封面图片
        val coverType: CoverShape = CoverShape.Square, // 封面形状
        val buttonType: ButtonType = ButtonType.DEFAULT,
        val buttonNavigationUrl: String? = null, // 点击跳转地址
        val relativeUsers: List<Profile.Basic>? = emptyList(),   //  关联用户信息
        val descText: String? = null,   //  额外的描述文案
    )

    public enum class CoverShape {
        Round,
        Square
    }

    /**
     * DEFAULT and JOIN carry the same text and the same icon.
     */
    public enum class ButtonType(@StringRes val text: Int, @DrawableRes val icon: Int) {
        DEFAULT(R.string.diversion_card_join, R.drawable.icon_diversion_go_automirrored),
        JOIN(R.string.diversion_card_join, R.drawable.icon_diversion_go_automirrored),
        DUET(R.string.diversion_card_duet, R.drawable.icon_diversion_duet)
    }
}
