package com.lordaren.ralroza.pay.bean

import androidx.annotation.Keep

/**
 * The vip products handed to the web pay page as JSON.
 */
@Keep
class VipInfoForEvvivo {
    var data: List<GwalletProductInfo>? = null
}
