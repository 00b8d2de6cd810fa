package com.tencent.intoo.intonation.parser

import app.effect.Position

/**
 * 等级连击特效配置
 *
 * @param name               特效名称
 * @param ixmeLioTextureDir  等级连击素材路径
 * @param rankLevelCount        等级个数
 * @param backgroundTextureDirPrefix 背景素材路径前缀
 * @param backgroundTextureCount 背景帧数
 *
 */
data class IxmeLioConfig(val name: String,
                           val ixmeLioTextureDir: String,
                           val ixmeLioTextureFilePrefix: String,
                           val rankLevelCount: Int,
                           val backgroundTextureDirPrefix: String,
                           val backgroundTextureCount: Int,
                           val duration: Long,
                           val rankPosition: Position
)
