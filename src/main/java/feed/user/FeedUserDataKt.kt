/*
 * Derives the avatar type shown for a feed user from its activeType.
 */
package feed.user

import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView

fun FeedUserData?.getAvatarType(): Int {
    // A null receiver yields 0 without calling the mapper.
    if (this == null) return 0
    return CommonAvatarView.mapActiveType(activeType, true)
}
