/*
 * Holds the video upload settings as plain ints; equality and hashing cover all four fields, and
 * toString shows the resolution by name through a lookup map.
 */
package rtc.data

/**
 * 上行视频参数
 *
 * @param videoResolution 视频分辨率
 * @param videoBitrate 视频目标码率
 * @param videoFps 视频帧率
 * @param videoQosPreference 推流网络不佳的情况下“优先保清晰”或“优先保流畅”
 */

data class VideoUploadStreamParam(
    var videoResolution: Int,
    var videoBitrate: Int,
    var videoFps: Int,
    var videoQosPreference: Int
) {
    /**
     * Keys 0-3 name the square sizes, while 100-104 and 1000-1005 name the other sizes; a code
     * outside these keys has no entry.
     */
    companion object {
        // 分辨率编号到名称的映射，用于 toString
        val resolutionNames = mapOf(
            0 to "VIDEO_RESOLUTION_120_120",
            1 to "VIDEO_RESOLUTION_160_160",
            2 to "VIDEO_RESOLUTION_270_270",
            3 to "VIDEO_RESOLUTION_480_480",
            100 to "VIDEO_RESOLUTION_320_240",
            101 to "VIDEO_RESOLUTION_400_300",
            102 to "VIDEO_RESOLUTION_480_360",
            103 to "VIDEO_RESOLUTION_640_480",
            104 to "VIDEO_RESOLUTION_960_720",
            1000 to "VIDEO_RESOLUTION_320_180",
            1001 to "VIDEO_RESOLUTION_480_270",
            1002 to "VIDEO_RESOLUTION_640_360",
            1003 to "VIDEO_RESOLUTION_960_540",
            1004 to "VIDEO_RESOLUTION_1280_720",
            1005 to "VIDEO_RESOLUTION_1920_1080"
        )
    }

    /**
     * Two instances are equal only when all four ints match, the same fields the data class would
     * compare.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoUploadStreamParam) return false
        return this.videoResolution == other.videoResolution
                && this.videoBitrate == other.videoBitrate
                && this.videoFps == other.videoFps
                && this.videoQosPreference == other.videoQosPreference
    }

    /**
     * Starts from videoResolution and folds in each further field with a factor of 31; for
     * resolution 1, bitrate 2, fps 3 and preference 4 it gives 1, then 33, then 1026, then 31810.
     */
    override fun hashCode(): Int {
        var hash = videoResolution
        hash = 31 * hash + videoBitrate
        hash = 31 * hash + videoFps
        hash = 31 * hash + videoQosPreference
        return hash
    }

    /**
     * An unmapped resolution code prints as null, since the map lookup returns null for an absent
     * key.
     */
    override fun toString(): String {
        return "TMERTCVideoUploadStreamParam(videoResolution=${resolutionNames[videoResolution]}, videoBitrate=$videoBitrate," +
                " videoFps=$videoFps, videoQosPreference=$videoQosPreference)"
    }
}
