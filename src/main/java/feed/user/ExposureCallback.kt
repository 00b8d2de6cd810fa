/*
 * Receives the FeedUserData of an avatar once that avatar has been exposed.
 */
package feed.user

interface ExposureCallback {
    /**
     * 头像被曝光了
     */
    fun onExpose(data: FeedUserData)
}
