package com.lordaren.ralroza.pay.bean

import androidx.annotation.Keep

/**
 * A product the user is eligible to buy, as the vip price info lists it.
 */
@Keep
class EligibilityInfo {
    var productid: String = ""
}
