/*
 * Gson model mapping the JSON fields "config" to resConfig and "lottie" to lottieExtra, both
 * optional.
 */
package com.tencent.ralroza.giftanimation.animation.config

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class CallbackConfig(
    @SerializedName("config")
    val resConfig: AnimResConfig?,
    @SerializedName("lottie")
    val lottieExtra: LottieExtra?
)
