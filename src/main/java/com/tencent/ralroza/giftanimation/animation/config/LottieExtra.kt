/*
 * Seven nullable fields; when built without arguments, the numbers are 0 and the strings null.
 */
package com.tencent.ralroza.giftanimation.animation.config

import androidx.annotation.Keep

@Keep
class LottieExtra(
    val nm: String? = null,
    val fr: Int? = 0,
    val h: Int? = 0,
    val w: Int? = 0,
    val v: String? = null,
    val ip: Int? = 0,
    val op: Int? = 0
)
