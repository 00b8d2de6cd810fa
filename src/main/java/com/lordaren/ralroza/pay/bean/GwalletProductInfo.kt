package com.lordaren.ralroza.pay.bean

import androidx.annotation.Keep

/**
 * A store product of the vip price info; introEnjoyed is 1 once the user has used a trial.
 */
@Keep
class GwalletProductInfo {
    var productId: String = ""
    var introEnjoyed: Int = 0
}
