/*
 * Draws a full-size background image, taken from key 12 of the host's mapAuth. refresh shows it
 * only when decorsFlag has bit value 2 and the url is non-empty, creating the ImageView on first
 * need. Otherwise it clears the image but keeps the view. hasBackgroundUrl runs the same url check
 * without looking at the flag.
 */
package avatar.decor

import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import app.imageloader.ImageLoader

internal class BackgroundDecor(avatarView: CommonAvatarView) : AvatarDecor(avatarView) {

    var backgroundView: ImageView? = null

    override fun refresh() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[5].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48041).isSupported
        ) {
            return
        }
        val bgUrl = avatarView.mapAuth?.get(12) // 12 表示头像背景包
        // A null mapAuth gives a null url, which TextUtils.isEmpty treats as empty, so the
        // background is cleared.
        if ((avatarView.decorsFlag and 2) > 0 && !TextUtils.isEmpty(bgUrl)) {
            if (backgroundView == null) {
                createBackgroundView()
            }
            backgroundView?.apply {
                ImageLoader.getInstance().setImageUrl(this, bgUrl)
                // Scale is reset to 1 on every load, so after refresh the background always shows
                // at its natural size.
                scaleX = 1f
                scaleY = 1f
            }
        } else {
            // The view stays attached with no drawable rather than being hidden or removed.
            backgroundView?.apply {
                setImageDrawable(null)
            }
        }
    }

    fun hasBackgroundUrl(): Boolean {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[3].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 48031)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        return !TextUtils.isEmpty(avatarView.mapAuth?.get(12))
    }

    fun createBackgroundView() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[6].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48049).isSupported
        ) {
            return
        }
        backgroundView = ImageView(context)
        val backgroundLp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        backgroundView?.layoutParams = backgroundLp
        // Index 1 places the background above the host's first child. It needs at least one
        // existing child, or addView throws IndexOutOfBoundsException.
        avatarView.addView(backgroundView, 1)
    }
}
