/*
 * Describes one timeline asset by type, path, timing, crop and filter, with an identity string
 * made on demand.
 */
package meltevel

import anufilter.AnuFilterConfig
import com.tencent.intoo.effect.movie.AnuAssetType
import com.tencent.intoo.story.config.CropConfig
import java.util.UUID

data class AnuAsset(
    // 类型
    val type: AnuAssetType,
    //路径
    val path: String,
    //开始时间
    var beginTimeMs: Long,
    //结束时间
    var endTimeMs: Long,
    //时长
    var durationMs: Long,
    //裁剪
    var cropConfig: CropConfig? = null,
    //滤镜
    var filterConfig:AnuFilterConfig? = null,
    private var uuidHolder: String? = null

) {

    /**
     * Synchronized so concurrent first reads share one random UUID; a uuidHolder given at
     * construction is kept and counts in equals.
     */
    @get:Synchronized
    val uuid: String
        get() {
            if (uuidHolder == null) {
                uuidHolder = UUID.randomUUID().toString()
            }
            return uuidHolder!!
        }
}
