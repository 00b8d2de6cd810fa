package com.lordaren.rif.config.song

import com.lordaren.rif.config.Config

/**
 * 歌曲配置
 */
interface SongConfig : Config {

    /**
     * 伴奏缓存目录大小限制
     */
    val accompanyCacheLimit: Long
}
