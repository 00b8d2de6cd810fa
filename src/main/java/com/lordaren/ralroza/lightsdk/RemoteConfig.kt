package com.lordaren.ralroza.lightsdk

// 远端配置数据结构
data class RemoteConfig(
    var version: String,
    var videosRes: String,
    var abilityList: List<AbilityRemoteConf>
) {
    // 远端能力配置
    data class AbilityRemoteConf(
        var id: String,
        var resUrl: String
    )

    // 远端贴图配置
    data class StickerRemoteConf(
        var id: Int,       // 资源id
        var coverUrl: String,   // 资源封面url
        var resUrl: String,     // 资源下载地址
        var isVip: Boolean = false, // 是否为vip资源
    )
}
