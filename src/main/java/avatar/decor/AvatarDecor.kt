/*
 * Base class for avatar decorations: each holds its host view and redraws itself in refresh.
 */
package avatar.decor

import android.content.Context
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView

internal abstract class AvatarDecor(val avatarView: CommonAvatarView) {

    val context: Context = avatarView.context

    abstract fun refresh()
}
