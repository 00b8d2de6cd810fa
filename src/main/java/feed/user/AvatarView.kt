/*
 * Lets callers set a feed avatar's state, its animation switch and its exposure callback.
 */
package feed.user

interface AvatarView {
    /**
     * 设置头像状态
     */
    fun setAvatarState(type: Int)

    /**
     * 设置头像动画的开关
     */
    fun setAvatarAnimEnabled(enabled: Boolean)

    fun setExposureCallback(callback: ExposureCallback)
}
