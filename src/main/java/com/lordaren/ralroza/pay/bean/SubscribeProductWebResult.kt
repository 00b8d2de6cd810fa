package com.lordaren.ralroza.pay.bean

import androidx.annotation.Keep

/**
 * The subscription products handed to the web pay page as JSON.
 */
@Keep
class SubscribeProductWebResult {
    var data: List<ProductInfoItem>? = null
}
