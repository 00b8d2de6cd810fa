/*
 * Shows two overlapping avatar images when decorsFlag has the bit with value 8 set, and hides them
 * otherwise. refresh creates the pair on first need through createAvatars, then loads the host's
 * url and hcUrl and their auth maps into them. createAvatars adds the secondary view before the
 * primary one, so the primary draws on top. It builds only the views that are still null.
 */
package avatar.decor

import android.graphics.Color
import android.widget.FrameLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.avatar.SimpleAvatarView
import com.lordaren.base.extension.setVisibleOrGone

internal class AuthAvatarDecor(avatarView: CommonAvatarView) : AvatarDecor(avatarView) {

    /**
     * Both views stay null until createAvatars runs, and refresh tests only primaryAvatar to
     * decide whether to create them.
     */
    var primaryAvatar: SimpleAvatarView? = null
    var secondaryAvatar: SimpleAvatarView? = null
    override fun refresh() {
        // When this switch bit is set and the proxy call reports itself supported, refresh returns
        // without touching any view.
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[6].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48050).isSupported
        ) {
            return
        }
        // SingleAvatarDecor checks the same bit value 8 to hide the host's single avatar, so that
        // avatar and this pair replace each other.
        val show = (avatarView.decorsFlag and 8) > 0
        if (show) {
            // createAvatars skips any view that already exists, so calling it again adds no
            // duplicate children.
            if (primaryAvatar == null) {
                createAvatars()
            }
            primaryAvatar?.apply {
                setVisibleOrGone(this, true)
            }
            secondaryAvatar?.apply {
                setVisibleOrGone(this, true)
            }

            // Images and auth maps are applied on every refresh, not only at creation, so a
            // changed url or hcUrl takes effect.
            primaryAvatar?.setAsyncImage(avatarView.url)
            secondaryAvatar?.setAsyncImage(avatarView.hcUrl)

            primaryAvatar?.setMapAuthAndRefresh(avatarView.mapAuth)
            primaryAvatar?.showAuthEnable = true

            secondaryAvatar?.setMapAuthAndRefresh(avatarView.hcMapAuth)
            secondaryAvatar?.showAuthEnable = true
        } else {
            // Hiding leaves both views attached, so a later refresh with the flag set reuses them.
            primaryAvatar?.apply {
                setVisibleOrGone(this, false)
            }
            secondaryAvatar?.apply {
                setVisibleOrGone(this, false)
            }
        }
    }

    fun createAvatars() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[8].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48069).isSupported
        ) {
            return
        }
        // With a host size of 100, the secondary view is 60x60 with top and start margins of 40,
        // which places it in the bottom-end corner.
        val secondarySize = (avatarView.size * 0.6f).toInt()
        if (secondaryAvatar == null) {
            secondaryAvatar = SimpleAvatarView(context)
            val secondaryAvatarLp = FrameLayout.LayoutParams(secondarySize, secondarySize)
            secondaryAvatarLp.topMargin = avatarView.size - secondarySize
            secondaryAvatarLp.marginStart = avatarView.size - secondarySize
            secondaryAvatar?.layoutParams = secondaryAvatarLp
            avatarView.addView(secondaryAvatar)
        }

        if (primaryAvatar == null) {
            primaryAvatar = SimpleAvatarView(context)
            // The primary view is the secondary size plus a border of 2.5% of the host size. With
            // a size of 100 that gives a 62x62 view at the top-start corner with a 2 px white
            // border, overlapping the secondary view.
            val primaryBorder = (avatarView.size * 0.025f).toInt()
            val primaryAvatarLp = FrameLayout.LayoutParams(
                primaryBorder + secondarySize,
                primaryBorder + secondarySize,
            )
            primaryAvatar?.layoutParams = primaryAvatarLp
            primaryAvatar?.setBorderColor(Color.WHITE)
            primaryAvatar?.setBorderWidth(primaryBorder)
            avatarView.addView(primaryAvatar)
        }
    }
}
