package com.lordaren.ralroza.pay.bean

import androidx.annotation.Keep

/**
 * The store's eligibility of a product: how many intro-price and free-trial periods the user has
 * had, as numbers in text.
 */
@Keep
class GwalletEligibilityInfo {
    var productid: String = ""
    var intro_num: String = "0"
    var freetrail_num: String = "0"
}
