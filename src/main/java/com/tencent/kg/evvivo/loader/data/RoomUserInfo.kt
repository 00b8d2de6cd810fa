package com.tencent.kg.evvivo.loader.data

import androidx.annotation.Keep

@Keep
data class RoomUserInfo(
        var uid: Long = 0,//用户UID
        var timestamp: Long = 0,//时间戳
        var nick: String? = "",//用户昵称
        var age: Int = 0,//用户年龄
        var city: String? = "",//用户城市
        var gender: Int = 0,//用户性别
        var level: Long = 0//用户等级
);
