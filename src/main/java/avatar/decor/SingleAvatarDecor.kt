/*
 * Toggles the host's built-in single avatar. It is hidden when decorsFlag has bit value 8, which
 * is when AuthAvatarDecor shows its two-avatar pair. Otherwise it is shown and reloaded from the
 * host's url.
 */
package avatar.decor

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.lordaren.base.extension.setVisibleOrGone

internal class SingleAvatarDecor(avatarView: CommonAvatarView) : AvatarDecor(avatarView) {
    override fun refresh() {
        val switches21 = SwordSwitches.switches21
        if (switches21 != null && (switches21[4].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 48033).isSupported
        ) {
            return
        }
        val show = (avatarView.decorsFlag and 8) > 0
        if (show) {
            setVisibleOrGone(avatarView.singleAvatarView, false)
        } else {
            setVisibleOrGone(avatarView.singleAvatarView, true)
            avatarView.singleAvatarView.setAsyncImage(avatarView.url)
        }
    }
}
