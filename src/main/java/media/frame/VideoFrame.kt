/*
 * Mutable container for one video frame held as a GLES texture, a byte array or a ByteBuffer, with
 * size, rotation and timestamp. bufferType and pixelFormat are numeric codes named through
 * PixelFormatNames.
 */
package media.frame

import app.media.format.PixelFormatNames
import java.nio.ByteBuffer

/**
 * 视频帧数据
 */
class VideoFrame constructor(
        var bufferType: Int = 0,  // 数据类型
        var pixelFormat: Int = 0,  // 像素格式
        var textureId: Int = 0,  // GLES 纹理 ID
        var eglContext: Any? = null,  // GLES eglContext
        var data: ByteArray? = null,  // 视频的字节数组
        var buffer: ByteBuffer? = null,  // 视频的字节Buffer
        var timestamp: Long = 0,  // 当前时间戳
        var width: Int = 0,
        var height: Int = 0,  // 视频的宽高
        var rotation: Int = 0  // 视频的角度
) {

    /**
     * Recomputed on every read from the current bufferType.
     */
    val bufferTypeName: String
        get() = PixelFormatNames.bufferTypeName(bufferType)

    val pixelFormatName: String
        get() = PixelFormatNames.pixelFormatName(pixelFormat)

    /**
     * Logs the byte array's size rather than its contents.
     */
    override fun toString(): String {
        return "TMEVideoFrame(bufferType=$bufferType, pixelFormat=$pixelFormat, textureId=$textureId, " +
                "data=${data?.size}, buffer=$buffer, timestamp=$timestamp, width=$width, height=$height, rotation=$rotation)"
    }
}
